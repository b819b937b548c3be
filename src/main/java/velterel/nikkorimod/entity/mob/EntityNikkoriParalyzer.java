/*
 * An animal with a timed attack. Once it has a target and is not burned, it waits 20 ticks, then
 * runs a 40-tick sequence. The sequence barks and raises a leg, strikes lightning at its own
 * position, lowers the leg, drops 3 to 8 items of Blocks.field_150325_L, marks itself burned, and
 * finally clears its target. Each call to func_70615_aA heals 1 and counts recoverWoolCount down
 * until the burned flag clears. BURNED and UPPER_LEG live in the data manager. sheepTimer drives
 * the head animation: the server copies it from the eating AI, while the client starts it at 40 on
 * status byte 10 and counts it down.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.ai.EntityAIParalyzerEatGrass;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityCustomLightning;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriParalyzer extends EntityAnimal{
	World field_70170_p;
	/**
	 * Both flags are registered with false in func_70088_a, which must run before the setters and
	 * getters below read or write them.
	 */
	private static final DataParameter<Boolean> BURNED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriParalyzer.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> UPPER_LEG = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriParalyzer.class, DataSerializers.field_187198_h);
	/**
	 * Calls of func_70615_aA left before BURNED clears; starts at 3 to 6 via nextInt(4) + 3.
	 */
	private int recoverWoolCount;
	/**
	 * Ticks to wait before the attack sequence starts: 20 at construction and 40 after each
	 * completed sequence.
	 */
	private int attackIdleTimer;
	/**
	 * Step of the attack sequence, counting down from 40, the bark step, to 0, the reset step.
	 */
	private int attackTimer;
	/**
	 * Head animation timer. On the server it is copied from the eating AI in func_70619_bc; on the
	 * client it is set to 40 by status byte 10 and lowered by one per func_70636_d call.
	 */
	private int sheepTimer;
	/**
	 * Kept as a field so func_70619_bc can read its eating timer; it is created in func_184651_r
	 * before being added as a task.
	 */
	private EntityAIParalyzerEatGrass entityAIParalyzerEatGrass;

	public EntityNikkoriParalyzer(World world) {
		super(world);
		this.field_70170_p = null;
		this.field_70170_p = world;
		this.field_70728_aV = 10;
		this.func_70105_a(0.9F, 1.3F);
		this.recoverWoolCount = this.field_70146_Z.nextInt(4) + 3;
		this.attackIdleTimer = 20;
		this.attackTimer = 40;
	}

	protected void func_184651_r() {
		this.entityAIParalyzerEatGrass = new EntityAIParalyzerEatGrass(this);
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		field_70714_bg.func_75776_a(5, this.entityAIParalyzerEatGrass);
		field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	public EnumCreatureAttribute func_70668_bt(){
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

	protected void func_70088_a(){
		super.func_70088_a();
        this.func_184212_Q().func_187214_a(BURNED, false);
        this.func_184212_Q().func_187214_a(UPPER_LEG, false);
    }

	protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
        if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null){
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
            }
    }

	public void setburned(boolean armsRaised){
        this.func_184212_Q().func_187227_b(BURNED, Boolean.valueOf(armsRaised));
    }

    public boolean isBurned(){
        return ((Boolean)this.func_184212_Q().func_187225_a(BURNED)).booleanValue();
    }

    public void setLegUp(boolean armsRaised){
        this.func_184212_Q().func_187227_b(UPPER_LEG, Boolean.valueOf(armsRaised));
    }

    @SideOnly(Side.CLIENT)
    public boolean isUppedLeg(){
        return ((Boolean)this.func_184212_Q().func_187225_a(UPPER_LEG)).booleanValue();
    }

	protected void func_70619_bc(){
		this.sheepTimer = this.entityAIParalyzerEatGrass.getEatingGrassTimer();
		super.func_70619_bc();
	}

	public void func_70636_d(){
		// Clamped at 0 so the head rotation helpers return their idle values once the animation
		// ends.
		if(this.field_70170_p.field_72995_K){
			this.sheepTimer = Math.max(0, this.sheepTimer -1);
		}
		// with a target: bark and raise a leg, then strike lightning and shed its wool
		if(!this.isBurned() && this.func_70638_az() != null){
			if(this.attackIdleTimer > 0){
				--this.attackIdleTimer;
			}else{
				// At 40 it barks and raises the leg. The next condition reduces to attackTimer <=
				// 10, so 39 down to 11 do nothing. Then 10 spawns lightning on the server, 8
				// lowers the leg, sets BURNED and drops items, and 0 resets. Every step is
				// followed by the decrement at the end.
				if(this.attackTimer == 40){
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIPARALYZER_BARK, SoundCategory.VOICE, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.8F);
					this.setLegUp(true);
				}else if(this.attackTimer < 20 && (this.attackTimer > 20 || this.attackTimer <= 10)){
					if(this.attackTimer == 10){
						if(!this.field_70170_p.field_72995_K){
							EntityCustomLightning lightning = new EntityCustomLightning(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, true, 8, 3.5F, false);
							lightning.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
							this.field_70170_p.func_72942_c(lightning);
						}
					}else if(this.attackTimer == 8){
						this.setLegUp(false);
						this.setburned(true);
						// nextInt(6) + 3 gives 3 to 8 separate single-item drops.
						int i = this.field_70146_Z.nextInt(6) +3;
						for(int j = 0; j < i; j++){
							this.func_145779_a(Item.func_150898_a(Blocks.field_150325_L), 1);
						}
					}else if(this.attackTimer == 0){
						// With the target cleared and BURNED set, this whole block is skipped
						// until func_70615_aA clears BURNED.
						this.func_70624_b(null);
						this.attackIdleTimer = 40;
						// The decrement below brings the sequence back to its start at 40.
						this.attackTimer = 41;
					}
				}
				--this.attackTimer;
			}
		}
		super.func_70636_d();
	}

	public void func_70615_aA(){
		// Each call heals 1 while the count is positive. The call that brings it to 0 clears
		// BURNED, and later calls do nothing.
		if(this.recoverWoolCount > 0){
			--this.recoverWoolCount;
			this.func_70691_i(1f);
			if(this.recoverWoolCount <= 0){
				this.setburned(false);
			}
		}
	}

	protected Item func_146068_u(){
		return Item.func_150898_a(Blocks.field_150346_d);
	}

	public boolean func_70097_a(DamageSource source, float damage){
		// Any source accepted by NElements.isThunderDamage is dropped before the parent's damage
		// handling runs.
		if(NElements.isThunderDamage(source)){
			return false;
		}else{
			return super.func_70097_a(source, damage);
		}
	}

	@SideOnly(Side.CLIENT)
    public float getHeadRotationPointY(float partialTicks)
    {
        // Vertical head offset: 0 when idle, 1 for timer values 4 to 36, and linear ramps at both
        // ends. For example, timer 38 with partialTicks 0 gives -((38 - 40) - 0) / 4 = 0.5, and
        // timer 2 gives 2 / 4 = 0.5.
        if (this.sheepTimer <= 0)
        {
            return 0.0F;
        }
        else if (this.sheepTimer >= 4 && this.sheepTimer <= 36)
        {
            return 1.0F;
        }
        else
        {
            return this.sheepTimer < 4 ? ((float)this.sheepTimer - partialTicks) / 4.0F : -((float)(this.sheepTimer - 40) - partialTicks) / 4.0F;
        }
    }

    @SideOnly(Side.CLIENT)
    public float getHeadRotationAngleX(float partialTicks)
    {
        // For timer values 5 to 39, the pitch oscillates around PI/5 with amplitude 0.21991149,
        // while f falls from about 1.09 to about 0.03. Otherwise it stays at PI/5 while the timer
        // is positive, or is field_70125_A converted by PI/180 when idle.
        if (this.sheepTimer > 4 && this.sheepTimer <= 39)
        {
            float f = ((float)(this.sheepTimer - 4) - partialTicks) / 32.0F;
            return ((float)Math.PI / 5F) + 0.21991149F * MathHelper.func_76126_a(f * 28.7F);
        }
        else
        {
            return this.sheepTimer > 0 ? ((float)Math.PI / 5F) : this.field_70125_A * 0.017453292F;
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id){
        // Status byte 10 starts the client-side head animation at 40; any other id goes to the
        // parent.
        if (id == 10){
            this.sheepTimer = 40;
        }else{
            super.func_70103_a(id);
        }
    }

    protected SoundEvent func_184639_G(){
        return SoundEvents.field_187757_eG;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return SoundEvents.field_187761_eI;
    }

    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_187759_eH;
    }

    protected void func_180429_a(BlockPos pos, Block blockIn){
        this.func_184185_a(SoundEvents.field_187765_eK, 0.15F, 1.0F);
    }

	protected float func_70599_aP() {
        return 1.0F;
    }

	/**
	 * Returns null, so no child entity is produced.
	 */
	public EntityAgeable func_90011_a(EntityAgeable ageable){
		return null;
	}
}
