/*
 * A hostile mob that gets a color type from 0 to 5 when it spawns, keeps it in synced entity data,
 * and uses it to choose a potion effect when it first gains a target. At that point it sets the
 * synced INRAGE flag and jumps. The private ikari flag mirrors INRAGE so the effect is applied
 * only once per rage. Rage clears once the target is gone or dead. A color-2 mob that still holds
 * its seed may, once, scatter a fan of seed entities and lose the seed. The color, both rage flags
 * and the seed flag go through NBT so they survive a reload.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.ai.EntityAINikkoriGrassAttack;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityNikkoriGrassSeed;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityNikkoriGrass extends EntityMob {

	/**
	 * Shadows the inherited field of the same name; the constructor fills it with the world passed
	 * in, and every world call in this class goes through this copy.
	 */
	World field_70170_p = null;

	public EntityNikkoriGrass(World world) {
		super(world);

		field_70170_p = world;

		field_70728_aV = 5;
		field_70178_ae = false;
		func_70105_a(0.8F, 1.95F);
		func_94061_f(false);
		
		ikari = false;
		hasSeed = true;
	}

	private boolean ikari = false;
	private boolean hasSeed = true;

	/**
	 * Both keys are registered against this class; func_70088_a gives them their starting values
	 * of false and 0.
	 */
	private static final DataParameter<Boolean> INRAGE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriGrass.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> COLOR_TYPE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriGrass.class, DataSerializers.field_187192_b);
	
	@Override
    protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(INRAGE, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(COLOR_TYPE, Integer.valueOf(0));
	}
	
	public boolean getInrage() {
		return ((Boolean) this.field_70180_af.func_187225_a(INRAGE)).booleanValue();
	}
	
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new EntityAINikkoriGrassAttack(this, 0.8F, true));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70714_bg.func_75776_a(8, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	protected final void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}
	
	@Override
	public int func_70641_bl() {
		return 20;
	}
	
	@Override
	public IEntityLivingData func_180482_a (DifficultyInstance difficulty, @Nullable IEntityLivingData livingData) {
		// Distribution: 0–44 gives type 0 (45%), 45–94 gives types 1–4 (50%, 12.5% each) and 95–99
		// gives type 5 (5%); a mob already without its seed turns a rolled 2 into 4, so type 2
		// always starts with a seed.
		int r = this.field_70146_Z.nextInt(100);
		if(r <= 44) {
			r = 0;
		} else if(r < 95){
			r = this.field_70146_Z.nextInt(4) + 1;
			if(!this.hasSeed && r == 2) {
				r = 4;
			}
		} else {
			r = 5;
		}
		
		this.field_70180_af.func_187227_b(COLOR_TYPE, r);
		return super.func_180482_a(difficulty, livingData);
	}
	
	public int getColorType() {
        return ((Integer)this.field_70180_af.func_187225_a(COLOR_TYPE)).intValue();
    }
	
	@Override
	public void func_70636_d() {
		// Rage and seed logic run only while both flags are false; the superclass update below
		// runs in every case.
		if(!this.field_70170_p.field_72995_K && !this.field_70128_L) {
			// Enters rage only on the first update with a target; ikari then blocks re-entry until
			// the branch below resets it.
			if(!this.ikari && this.func_70638_az() != null) {
				this.field_70180_af.func_187227_b(INRAGE, true);
				// Gives an upward velocity, so the mob hops as it becomes enraged.
				this.field_70181_x = 0.6000000238418579D;
				
				int color = this.getColorType();
				// Durations are in ticks (300 = 15 s, 200 = 10 s) and amplifier 1 is level II; a
				// color outside 0–5, such as one read from NBT, gets no effect.
				switch(color) {
				case 0:
					this.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 300, 0));
					break;
				case 1:
					this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 1));
					break;
				case 2:
					this.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 300, 1));
					break;
				case 3:
					this.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, 1));
					break;
				case 4:
					this.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 300, 1));
					break;
				case 5:
					this.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 200, 0));
					break;
				}
				
				this.ikari = true;
			} else if(!this.field_70170_p.field_72995_K && this.ikari && (this.func_70638_az() == null || (this.func_70638_az() != null && this.func_70638_az().field_70128_L))) {
				this.field_70180_af.func_187227_b(INRAGE, false);
				this.ikari = false;
				this.func_70624_b(null);
			}
			
			// A 1-in-100 roll per update; because hasSeed goes false after a burst, this happens
			// at most once unless setHavingSeed(true) is called.
			if(this.getColorType() == 2 && this.getHavingSeed() && this.field_70146_Z.nextInt(100) == 0) {
				if(this.field_70170_p.func_175710_j(new BlockPos(this))) {
					// The loop runs seedCount + 1 times, giving 4 to 10 seeds. Each seed's offset
					// grows by 12 / seedCount with integer division. Example: seedCount 5 and
					// hosei 7 give six seeds at 7, 9, 11, 13, 15, 17.
					int seedCount = this.field_70146_Z.nextInt(7) + 3;
					int hosei = this.field_70146_Z.nextInt(13);
					if(!this.field_70170_p.field_72995_K) {
						for(int i = 0; i <= seedCount; i++) {
							if(!this.field_70128_L) {
								// The last argument lies between 0.3 and 0.5 for each seed.
								EntityNikkoriGrassSeed seed = new EntityNikkoriGrassSeed(this.field_70170_p, this, hosei, this.field_70146_Z.nextFloat() * 0.2F + 0.3F);
			                    this.field_70170_p.func_72838_d(seed);
			                    hosei = hosei + 12 / seedCount;
							}
						}
						// The pitch is 3 divided by a value from 0.8 to 1.2, so it ranges from 2.5
						// to 3.75.
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187737_v, SoundCategory.HOSTILE, 1.0F, 3.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
						
						this.hasSeed = false;
					}
				}
			}
		}
		super.func_70636_d();
	}
	
	public boolean getHavingSeed() {
		return this.hasSeed;
	}
	
	/**
	 * Setting false before the color is chosen also remaps a rolled type 2 to 4.
	 */
	public void setHavingSeed(boolean par1bool) {
		this.hasSeed = par1bool;
	}
	
	@Override
	public final boolean func_70097_a(DamageSource source, float damage) {
		// Damage from sources flagged by func_76347_k is doubled before the superclass handles it,
		// so 3 becomes 6.
		if(source.func_76347_k()) {
			return super.func_70097_a(source, damage * 2.0F);
		} else {
			return super.func_70097_a(source, damage);
		}
	}
	
	@Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// Either roll can succeed. With looting 0 each roll is 1 in 8, so the drop chance is 1 −
		// (7/8)² ≈ 23%. With looting 2 the second roll becomes nextInt(10) > 6, a 3-in-10 chance.
		// The drop is 1–2 items.
		if(this.field_70146_Z.nextInt(8) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6) {
			this.func_145779_a(NCustomItem.nikkorinium, 1 + this.field_70146_Z.nextInt(2));
		}
		// Needs a recent hit and a 1-in-25 roll. Then 1 in 8 gives the special book, built with a
		// value from 21 to 35; otherwise one plain book drops.
		if(wasRecentlyHit && this.field_70146_Z.nextInt(25) == 0) {
			if(this.field_70146_Z.nextInt(8) == 0) {
				ItemStack stack = new ItemStack(NCustomItem.SPmagicenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 1, this.field_70146_Z.nextInt(15) + 21);
				this.func_70099_a(stack, 1.0F);
			} else {
				this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
			}
		}
    }
	
	@Override
	protected Item func_146068_u() {
		return new ItemStack(Items.field_151014_N).func_77973_b();
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// The rage key is written only when true; reading a missing boolean key yields false, so
		// the two cases read back the same.
		if(((Boolean)this.field_70180_af.func_187225_a(INRAGE)).booleanValue()) {
			compound.func_74757_a("inrage", true);
		}
		compound.func_74768_a("colortype", this.getColorType());
		
		compound.func_74757_a("ikari",  this.ikari);
		
		compound.func_74757_a("hasseed", this.hasSeed);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
    	super.func_70037_a(compound);
    	this.field_70180_af.func_187227_b(INRAGE, compound.func_74767_n("inrage"));
    	this.field_70180_af.func_187227_b(COLOR_TYPE, compound.func_74762_e("colortype"));
    	
    	this.ikari = compound.func_74767_n("ikari");
    	
    	this.hasSeed = compound.func_74767_n("hasseed");
    }
	
	/**
	 * Has an empty body, so calls have no effect on this mob.
	 */
	public void setSwingingArms(boolean swingingArms) {
    }
	
	@Override
    public boolean func_70058_J() {
        // Overrides the spawn check without calling super, so only these three world tests on the
        // bounding box decide placement.
        return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this) && this.field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty() && !this.field_70170_p.func_72953_d(this.func_174813_aQ());
    }
	
	@Override
	protected SoundEvent func_184639_G() {
		return CustomSound.NIKKORIGRASS_LIVING;
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSound.NIKKORIGRASS_HURT;
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187700_dM;
	}
}
