/*
 * Defines a passive metal-type mob that flees players, pets and two hostile mob types, drifts by
 * random teleports and drops enchanted books. Its damage handler is the core: it swaps direct
 * player or pet hits for a helper-computed value and ignores most other sources. A hit from either
 * hostile type makes the server remove it and spawn three copies of that attacker. Every teleport,
 * timed or caused by touching liquid, goes through one private method that posts a Forge event
 * first.
 */
package velterel.nikkorimod.entity.mob.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityMetalSmile extends EntityMob implements IMetalMob
{
	/**
	 * Set once in the constructor; all methods of this class read the world through this field.
	 */
	World field_70170_p = null;

	public EntityMetalSmile(World world)
	{
		super(world);
		this.field_70170_p = world;

		this.field_70728_aV = 250;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_184651_r()
	{
		// Lower priority numbers run first, so fleeing the two hostile types and tamed pets (8
		// blocks) beats fleeing players (7 blocks), which beats wandering and looking.
		field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityNikkoriOfCrazy.class, 8.0F, 1.0D, 1.0D) );
		field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityWickedNikkori.class, 8.0F, 1.0D, 1.0D) );
		field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityTameable.class, 8.0F, 1.0D, 1.0D) );
		field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity(this, EntityPlayer.class, 7.0F, 1.0D, 1.0D) );
		field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 1.0D, 0.0F) );
		field_70714_bg.func_75776_a(3, new EntityAILookIdle(this) );
		field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F) );
		field_70714_bg.func_75776_a(4, new EntityAISwimming(this) );
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_METAL;
	}

	//Mobの基本属性
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		//Mobの移動速度
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.39999999999999997D);
		//最大体力
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5D);
		// The attack attribute is only set when it is registered, so a missing attribute does not
		// cause a null dereference.
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);}//Mobの攻撃力
	}


	@Override
	public final boolean func_70097_a(DamageSource source, float damage)
	{
		//プレイヤーが直接ダメージを与えたら
		if ( source.func_76346_g() instanceof EntityPlayer  && source.func_76364_f() instanceof EntityPlayer ) {
			// The incoming damage is discarded and replaced by the value the helper computes from
			// the attacking player.
			return super.func_70097_a(source, NCustomDamageSource.calPlayerAttackVsMetal((EntityPlayer) source.func_76346_g()));
		}
		//ペットが直接ダメージを与えたら
		if ( source.func_76346_g() instanceof EntityTameable  && source.func_76364_f() instanceof EntityTameable ) {
			// Same replacement as for players, computed from the pet.
			return super.func_70097_a(source, NCustomDamageSource.calPlayerAttackVsMetal((EntityLivingBase) source.func_76346_g()));
		}

		//悪性ニッコリから攻撃された場合
		if (source.func_76346_g() instanceof EntityWickedNikkori && !field_70170_p.field_72995_K) {

			EntityWickedNikkori wickedNikkori = new EntityWickedNikkori(field_70170_p);
			EntityWickedNikkori wickedNikkori1 = new EntityWickedNikkori(field_70170_p);
			EntityWickedNikkori wickedNikkori2 = new EntityWickedNikkori(field_70170_p);

			if (wickedNikkori != null && wickedNikkori1 != null && wickedNikkori2 != null)//Mobが存在したら
			{
				//int型に変換したEntity側の座標を参照
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;

				//位置を設定する
				wickedNikkori.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
				wickedNikkori1.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
				wickedNikkori2.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);

				this.func_184185_a((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect")), 1.0F, 1.0F);

				// The mob is marked dead before the three replacements are added, and the
				// 999-damage call below still runs the normal damage path.
				this.func_70106_y();

				this.field_70170_p.func_72838_d(wickedNikkori);
				this.field_70170_p.func_72838_d(wickedNikkori1);
				this.field_70170_p.func_72838_d(wickedNikkori2);
				return super.func_70097_a(source, 999);//自身にダメージを与えて死亡させる
			}
			return false;
		}

		//EntityNikkoriOfCrazyから攻撃された場合
		else if (source.func_76346_g() instanceof EntityNikkoriOfCrazy && !field_70170_p.field_72995_K) {

			// Mirrors the branch above, spawning three of this attacker's type instead.
			EntityNikkoriOfCrazy wickedNikkori = new EntityNikkoriOfCrazy(field_70170_p);
			EntityNikkoriOfCrazy wickedNikkori1 = new EntityNikkoriOfCrazy(field_70170_p);
			EntityNikkoriOfCrazy wickedNikkori2 = new EntityNikkoriOfCrazy(field_70170_p);

			if (wickedNikkori != null && wickedNikkori1 != null && wickedNikkori2 != null)//Mobが存在したら
			{
				//int型に変換したEntity側の座標を参照
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;

				//位置を設定する
				wickedNikkori.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
				wickedNikkori1.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
				wickedNikkori2.func_70012_b(x, y, z, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);

				this.func_184185_a((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect")), 1.0F, 1.0F);

				this.func_70106_y();

				this.field_70170_p.func_72838_d(wickedNikkori);
				this.field_70170_p.func_72838_d(wickedNikkori1);
				this.field_70170_p.func_72838_d(wickedNikkori2);
				return super.func_70097_a(source, 999);//自身にダメージを与えて死亡させる
			}
			return false;
		}

		//それ以外のダメージは一切受け付けない 奈落ダメージのみ受ける
		else if (source != DamageSource.field_76380_i) {return false;}
		else {return super.func_70097_a(source, damage);}
	}

	@Override
	public boolean func_70601_bi()
	{
		// Adds a 1 in 2 roll on top of the inherited spawn check, halving how often a spawn
		// attempt succeeds.
		return this.field_70146_Z.nextInt(2) == 0 && super.func_70601_bi();
	}

	@Override
	public final void func_70636_d()
	{
		// Particles are drawn only on the client and only while the mob is alive.
		if (this.field_70170_p.field_72995_K && !this.field_70128_L)
		{
			for (int i = 0; i < 2; ++i)
			{
				// The x offset is (r - 0.7) × width, so it spans from -0.7 to +0.3 widths; z spans
				// ±0.5 widths.
				this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N, this.field_70163_u + 1.5D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, new int[0]);
			}
		}

		// Checked every update on the server, so the mob keeps teleporting as long as its bounding
		// box touches liquid.
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_72953_d(func_174813_aQ()))//液体に触れていれば液体用テレポート
		{
			liquidteleportRandomly();
		}

		// The jump flag is cleared before the inherited update reads it.
		this.field_70703_bu = false;
		super.func_70636_d();
	}

	@Override
	protected void func_70619_bc()
	{
		// A float in [0, 150) falls below 1 with chance 1/150 per call.
		if (this.field_70146_Z.nextFloat() * 150.0F < 1.0F) {
			this.teleportRandomly();
		}
		super.func_70619_bc();
	}

	protected final boolean teleportRandomly()
	{//ランダムテレポート
		// x and z move by up to ±32 blocks; y moves by an integer from -32 to +31.
		double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
		double y = this.field_70163_u + (this.field_70146_Z.nextInt(64) - 32);
		double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
		return this.teleportTo(x, y, z);
	}

	protected final boolean liquidteleportRandomly()
	{//液体用ランダムテレポート
		// Twice the horizontal reach of the normal teleport (±64 blocks); the vertical range is
		// the same.
		double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 128.0D;
		double y = this.field_70163_u + (this.field_70146_Z.nextInt(64) - 32);
		double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 128.0D;
		return this.teleportTo(x, y, z);
	}

	private boolean teleportTo(double x, double y, double z) {
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0.0f);
		// A cancelled event stops the teleport; otherwise the event's target coordinates are used,
		// so listeners may redirect it.
		if (MinecraftForge.EVENT_BUS.post(event)) {return false;}
		else {
			boolean teleported = func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());
			if (teleported)
			{
				// The first sound plays at the previous position for nearby listeners and the
				// second at the new spot; the path is then cleared so the mob does not walk back
				// toward its old target.
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.teleport")), this.func_184176_by(), 3.0F, 1.0F);
				this.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.teleport")), 1.0F, 1.0F);
				this.func_70661_as().func_75499_g();
			}
			return teleported;
		}
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);

		// Every drop needs the mob to have been hit recently by a player; this roll gives the item
		// with chance 1/8.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(8) == 0) {
			this.func_145779_a(NCustomItem.egaozium, 1);//1/8でエガオジウム
		}

		// With chance 1/4 a batch of books drops: one book, or two with chance 1/5.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(4) == 0) {
			int drop = 1;
			if (this.field_70146_Z.nextInt(5) == 0) {drop = 2;}

			for (int c = 0; c < drop; ++c) {

				// Each book is an SP book with chance 1/3. nextInt(100) >= 50 is true for 50 of
				// 100 values, picking weapon type 0 or magic type 1, and the level argument is 26
				// to 35.
				if (this.field_70146_Z.nextInt(3) == 0) {
					ItemStack item = new ItemStack(NCustomItem.SPweaponenchantbook);
					//50%の確率で
					if (this.field_70146_Z.nextInt(100) >= 50) {
						item = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, item, 0, this.field_70146_Z.nextInt(10)+26);
					}
					else {
						item = new ItemStack(NCustomItem.SPmagicenchantbook);
						item = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, item, 1, this.field_70146_Z.nextInt(10)+26);
					}
					this.func_70099_a(item, 1.0F);//SP限定魔法書かSP限定武器書
				}
				else {
					//50%の確率で
					if (this.field_70146_Z.nextInt(100) >= 50) {
						this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);//上級武器書
					}
					else {
						this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);//上級魔法書
					}
				}
			} //ドロップここまで
		}

	}

	@Override
	public int func_70641_bl()
	{
		return 2;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.land"));
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast"));
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {}

	@Override
	protected float func_70599_aP() {
		return 1.0F;
	}




}
