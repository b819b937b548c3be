/*
 * A hostile mob that targets three smile mobs and players. It removes itself either at random
 * while field_72935_r() holds on the server, or 20 ticks after setWasKillPlayer(true). Its melee
 * hook deals 999 damage to an EntityWither. Solar_earrings worn on the target's head repel it,
 * which hurts this mob and stuns every EntityNikkoriOfCrazy near the wearer. Damage from an
 * EntityWickedNikkori replaces it with a new EntityWickedNikkori. wasKillPlayer and despawnTime
 * are shared between the melee hook, the per-tick countdown and NBT save and load, so a reloaded
 * mob resumes its countdown.
 */
package velterel.nikkorimod.entity.mob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.ai.EntityAINikkoriAttack;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.passive.EntityDiaSmile;
import velterel.nikkorimod.entity.mob.passive.EntityGoldSmile;
import velterel.nikkorimod.entity.mob.passive.EntityMetalSmile;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomEnumParticleTypes;
import velterel.nikkorimod.util.NCustomParticleSpawner;

public class EntityNikkoriOfCrazy extends EntityMob{
	/**
	 * Holds the world given to the constructor; every world access in this class goes through this
	 * field.
	 */
	World field_70170_p;
	/**
	 * Ticks left before self-removal once wasKillPlayer is true; starts at 20, is decremented once
	 * per server call of func_70636_d, and is saved as a short under "despawntime".
	 */
	private int despawnTime;
	/**
	 * When true, func_70652_k returns false before any attack logic and func_70636_d runs the
	 * despawn countdown; it is changed only by setWasKillPlayer and NBT load.
	 */
	private boolean wasKillPlayer;

	public EntityNikkoriOfCrazy(World world) {
		super(world);
		this.field_70170_p = null;
		this.field_70170_p = world;
		this.field_70728_aV = 30;
		this.field_70178_ae = false;
        this.func_94061_f(false);
        this.wasKillPlayer = false;
        this.despawnTime = 20;
	}

	protected void func_184651_r() {
		// Lower priority numbers win, so the custom attack at 2 takes precedence over wandering,
		// idling, swimming and watching at 4 and 5.
		field_70714_bg.func_75776_a(2, new EntityAINikkoriAttack(this, 1.0D, true));
		field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
		field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 42.0F));
		// Target selection puts the three smile mobs and retaliation at priority 1, ahead of
		// players at 2, so a visible smile is chosen before a player.
		field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityMetalSmile.class, true));
		field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityGoldSmile.class, true));
		field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityDiaSmile.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
	}

	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORIFACE;
	}

	@Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        // Sets four base attribute values; the value from NConfig.cNikkori_Attack is applied only
        // when that attribute exists, which the null check tests.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.36D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
        if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null){
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(NConfig.cNikkori_Attack);
            }
    }
	
	public void func_181015_d(BlockPos pos){
	}

	@SideOnly(Side.CLIENT)
	public int func_70070_b(){
		return 15728880;
	}

	public float func_70013_c(){
		return 1.0f;
	}

	public int func_82143_as(){
		return 10;
	}

	public boolean func_70652_k(Entity entityIn){
		// This check runs before every special case below, so once setWasKillPlayer(true) has been
		// called no hit is attempted at all.
		if(wasKillPlayer == true){
			return false;
		}
		if (entityIn instanceof EntityLivingBase){
			EntityLivingBase entitylivingbase = (EntityLivingBase)entityIn;
            ItemStack itemstack = entitylivingbase.func_184582_a(EntityEquipmentSlot.HEAD);
			// Every player inside this mob's box, grown by 50 blocks on each side, gets two chat
			// lines naming the Wither. The Wither then takes 999 damage of
			// DamageSource.field_76380_i, and control still falls through to the ordinary attack
			// at the end.
			if (entitylivingbase instanceof EntityWither) {
                AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
                List<EntityPlayer> list1 = this.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
                if (!list1.isEmpty()){
                	for (EntityPlayer entityplayer : list1){
                		entityplayer.func_145747_a(new TextComponentString("§d" + entityIn.func_70005_c_() + " に §e狂気の笑顔 §dが取りついてしまった！"));
                		entityplayer.func_145747_a(new TextComponentString("§d" + entityIn.func_70005_c_() + " は 全ての頭がおかしくなって 死んだ。 "));
                	}
                }
                entitylivingbase.func_70097_a(DamageSource.field_76380_i, 999.0F);
			} else if (itemstack != null && itemstack.func_77973_b() == NCustomItem.solar_earrings){
				boolean earringsbreak = false;
				this.func_70097_a(DamageSource.field_76380_i, 100.0F);
				// Every EntityNikkoriOfCrazy within 10 blocks of the wearer is affected, including
				// this one when in range. Each is pushed along this mob's yaw by 3 × 0.7 = 2.1
				// horizontally and 0.7 upward; for example, yaw 0 gives (0, 0.7, -2.1). Its x and
				// z motion is then scaled by 0.8.
				AxisAlignedBB axisalignedbb2 = entitylivingbase.func_174813_aQ().func_186662_g(10.0D);
                List<EntityNikkoriOfCrazy> list2 = this.field_70170_p.func_72872_a(EntityNikkoriOfCrazy.class, axisalignedbb2);
                if (!list2.isEmpty()){
                	for (EntityNikkoriOfCrazy nikkori : list2){
                		nikkori.func_70024_g(MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * 3F * 0.7F, 0.7D, -MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * 3F * 0.7F);
                    	nikkori.field_70159_w *= 0.8D;
                        nikkori.field_70179_y *= 0.8D;
                		// Each pushed mob also gets three 100-tick effects, and its current
                		// navigation path is cleared.
                		nikkori.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 20));
                		nikkori.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 250));
                		nikkori.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 1));
                        nikkori.field_70699_by.func_75499_g();
                	}
                }
                // The name is read before the stack is shrunk, so the chat lines still name the
                // item after it breaks.
                String itemname = itemstack.func_82833_r();
				// nextInt(100) yields 0 to 99, so 40 to 99 breaks the earrings: a 60% chance per
				// repelled hit.
				if (this.field_70146_Z.nextInt(100) > 39){
					entitylivingbase.func_70669_a(itemstack);
					itemstack.func_190918_g(1);
					earringsbreak = true;
				}
                // Only a player wearer is told; the second line is sent only when the earrings
                // broke.
                if (entitylivingbase instanceof EntityPlayer){
                	EntityPlayer player = (EntityPlayer) entitylivingbase;
            		player.func_145747_a(new TextComponentString("§e" + entityIn.func_70005_c_() + "§e の " + itemname + "§e が 狂気の笑顔を払いのけた！"));
            		if (earringsbreak == true){
                		player.func_145747_a(new TextComponentString("§e" + itemname + "§e は 笑顔に耐えきれなくなって 壊れてしまった。"));
                	}
                }
                return false;
			}
		}
        return super.func_70652_k(entityIn);
	}

	public final void func_70636_d(){
		// may vanish in daylight, and vanishes shortly after killing a player
		if(this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K){
			// func_70013_c always returns 1.0, so f > 0.5 holds. Each eligible tick has a 1.2 / 30
			// = 4% chance to call func_70015_d(8), and within that a 1.2 / 10 = 12% chance to
			// vanish, about 0.48% per tick overall.
			float f = this.func_70013_c();
			BlockPos blockpos = new BlockPos(this.field_70165_t, (double)Math.round(this.field_70163_u), this.field_70161_v);
			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(blockpos)){
				this.func_70015_d(8);
				if(this.field_70146_Z.nextFloat() * 10.0F < (f - 0.4F) * 2.0F && !field_70128_L){
					int i = (int)this.field_70165_t;
					int j = (int)this.field_70163_u;
					int k = (int)this.field_70161_v;
					// The removal sequence is the same as in the countdown below: func_70656_aK, a
					// sound at the truncated coordinates plus 0.5, then func_70106_y.
					this.func_70656_aK();
					this.field_70170_p.func_184148_a((EntityPlayer)null, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie_villager.cure")), SoundCategory.NEUTRAL, 0.6F, 1.0F);
					this.func_70106_y();
				}
			}
		}

		if(wasKillPlayer && !this.field_70170_p.field_72995_K){
			// Runs only on the server. Starting from 20, the mob is removed on the 20th such call
			// after wasKillPlayer becomes true, or sooner if a smaller value was loaded from NBT.
			--this.despawnTime;
			if(this.despawnTime <= 0 && !field_70128_L){
				int i = (int)this.field_70165_t;
				int j = (int)this.field_70163_u;
				int k = (int)this.field_70161_v;
				this.func_70656_aK();
				this.field_70170_p.func_184148_a((EntityPlayer)null, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie_villager.cure")), SoundCategory.NEUTRAL, 0.6F, 1.0F);
				this.func_70106_y();
			}
		}
		super.func_70636_d();
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// About one call in six spawns a particle, and only while func_70613_aW() is false. It
		// appears at a random x and z within field_70130_N of the position and 1.1 to 2.1 above
		// it, with each velocity component in [-0.2, 0.2).
		if (this.field_70146_Z.nextInt(6) == 0 && !this.func_70613_aW()){
            double d3 = this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N);
            double d4 = this.field_70163_u + 1.1F + (double)this.field_70146_Z.nextFloat();
            double d5 = this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N);
            NCustomParticleSpawner.spawnParticle(NCustomEnumParticleTypes.NIKKORI_AULA, d3, d4, d5, (this.field_70146_Z.nextFloat() - 0.5F) * 0.4F, (this.field_70146_Z.nextFloat() - 0.5F) * 0.4F, (this.field_70146_Z.nextFloat() - 0.5F) * 0.4F);
        }
	}

	protected Item func_146068_u(){
		return NCustomItem.nikkorinium;
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier){
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// Extra drops require wasRecentlyHit, and lootingModifier does not change them here;
		// egaozium drops with chance 1/20.
		if(wasRecentlyHit && this.field_70146_Z.nextInt(20) == 0){
			this.func_145779_a(NCustomItem.egaozium, 1);
		}
		// A book drops with chance 1/8. One third of those are SP books (1/24 overall) and the
		// rest N books (1/12 overall), each split evenly between weapon and magic by nextInt(100)
		// >= 50.
		if(wasRecentlyHit && this.field_70146_Z.nextInt(8) == 0){
			if(this.field_70146_Z.nextInt(3) == 0){
	            ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
				if(this.field_70146_Z.nextInt(100) >= 50){
					// The SP book is passed to NCustomEnchantmentHelper with 0 for the weapon book
					// or 1 for the magic book, and nextInt(21) + 15, a value from 15 to 35.
					stack =  NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 0, this.field_70146_Z.nextInt(21) + 15);
				}else{
					stack = new ItemStack(NCustomItem.SPmagicenchantbook);
					stack =  NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 1, this.field_70146_Z.nextInt(21) + 15);
				}
				this.func_70099_a(stack, 1.0f);
			}else if(this.field_70146_Z.nextInt(100) >= 50){
				this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
			}else{
				this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
			}
		}
	}

	protected SoundEvent func_184639_G(){
		return CustomSound.NIKKORI_OF_CRAZY_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
		return SoundEvents.field_187555_bJ;
	}

	protected SoundEvent func_184615_bR(){
		return SoundEvents.field_187708_co;
	}

	public final boolean func_70097_a(DamageSource source, float amount){
		// A source that func_180431_b rejects is ignored entirely, before the attacker is
		// examined.
		if (this.func_180431_b(source)){
			return false;
		}
		else{
			Entity entity = source.func_76346_g();
			EntityWickedNikkori sentity;
    		// Only on the server, and only when the attacker is an EntityWickedNikkori, a new one
    		// is positioned here with a random yaw. This mob is then removed, a sound plays at
    		// field_70169_q, field_70167_r, field_70166_s, and the new mob is added. The damage is
    		// still passed to the parent afterwards.
    		if (entity instanceof EntityWickedNikkori && !this.field_70170_p.field_72995_K){
    			sentity = new EntityWickedNikkori(this.field_70170_p);
    			if(sentity != null){
                    sentity.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                    this.func_70106_y();
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187945_hs, this.func_184176_by(), 3.0F, 1.0F);
                    this.field_70170_p.func_72838_d(sentity);
    			}
    		}
			return super.func_70097_a(source, amount);
		}
	}

	protected float func_70599_aP(){
		return 1.5f;
	}

	public void setWasKillPlayer(boolean state){
		this.wasKillPlayer = state;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74777_a("despawntime", (short) this.despawnTime);
		compound.func_74757_a("waskillplayer", this.wasKillPlayer);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// The field is assigned only when the stored flag is true, so a missing or false tag
		// leaves the constructor's false in place.
		if (compound.func_74767_n("waskillplayer")) {
			this.wasKillPlayer = compound.func_74767_n("waskillplayer");
		}
		// Type 99 matches any numeric tag, so the short written above is found; without the key,
		// the constructor's 20 remains.
		if (compound.func_150297_b("despawntime", 99)) {
			this.despawnTime = compound.func_74765_d("despawntime");
		}
	}
}
