/*
 * A ranged mob whose target task picks players and whose ranged attack task drives the snowball
 * method below, which aims and spawns one projectile per throw. Damage that NElements classes as
 * ice is refused before the superclass sees it. On death it drops up to 15 of an item. It uses
 * snow golem sounds, looked up by name.
 */
package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.util.NElements;

/**
 * Snow-golem-like ally the nikkori blizzard summons. It throws snowballs at players; its hits on
 * the blizzard heal the boss instead.
 */
public class EntitySnowFriend extends EntityMob implements IRangedAttackMob {

	public EntitySnowFriend(World world) {
		super(world);
		this.func_70105_a(0.7F, 1.9F);
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Ranged attack at move speed 1.25, 20 ticks between throws, within 10 blocks.
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
		this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		// The target task picks the nearest player; true requires the mob to see it.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		// Reports the mod's own creature attribute rather than a vanilla one.
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	public float func_70047_e() {
		// Eye height 1.7 in a body 1.9 tall.
		return 1.7F;
	}

	/**
	 * Ice damage, the blizzard's own element, is refused.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Returning false before the superclass call means nothing the superclass would do for
		// this hit happens; every other source goes through unchanged.
		if (NElements.isIceDamage(source)) {
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		EntitySnowball snowball = new EntitySnowball(this.field_70170_p, this);
		// Aimed a little below the eyes, raised by a fifth of the horizontal distance for the arc.
		double d0 = target.field_70163_u + (double)target.func_70047_e() - 1.100000023841858D;
		double d1 = target.field_70165_t - this.field_70165_t;
		double d2 = d0 - snowball.field_70163_u;
		double d3 = target.field_70161_v - this.field_70161_v;
		// The lift grows with horizontal distance: a target 10 blocks away gives sqrt(100) * 0.2 =
		// 2, so the aim point is raised by 2 blocks.
		float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
		// Launched at velocity 1.6 with inaccuracy 12.
		snowball.func_70186_c(d1, d2 + (double)f, d3, 1.6F, 12.0F);
		// Pitch 0.4 / (0.8 to 1.2) varies between about 0.33 and 0.5.
		this.func_184185_a(getSound("entity.snowman.shoot"), 1.0F, 0.4F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_72838_d(snowball);
	}

	/**
	 * Empty: no arm state is kept.
	 */
	@Override
	public void func_184724_a(boolean swingingArms) {
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// nextInt(16) gives 0 to 15 items; looting plays no part in this drop.
		this.func_145779_a(Items.field_151126_ay, this.field_70146_Z.nextInt(16));
	}

	protected SoundEvent func_184639_G() {
		return getSound("entity.snowman.ambient");
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return getSound("entity.snowman.hurt");
	}

	protected SoundEvent func_184615_bR() {
		return getSound("entity.snowman.death");
	}

	private static SoundEvent getSound(String name) {
		return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(name));
	}
}
