/*
 * Defines an invisible mob that takes no damage and stands in for the visitor boss until a player
 * comes near. On each living update on the server it counts players within 20 blocks across and 15
 * up or down of its block. If any are found, it drops an EntityNikkoriVisitor from 60 blocks
 * above, unless one already exists within 50 across and 30 up or down, and it removes itself
 * either way. With no player near, it may vanish in bright light under open sky.
 */
package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import velterel.nikkorimod.config.NConfig;

public class EntityDummyVisitor extends EntityMob implements INikkoriBoss {

	World field_70170_p = null;

	/**
	 * Half-block box, one experience point, and invisible from the moment it is built.
	 */
	public EntityDummyVisitor(World world) {
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 1;
		func_70105_a(0.5F, 0.5F);
		func_82142_c(true);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// 100 health and zero movement speed keep the marker in place.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	/**
	 * 湧き条件に関する処理
	 */
	//TODO 出現条件周りの調整
	@Override
	public final boolean func_70601_bi(){
		// Spawning also needs a view of the sky from the entity's block, on top of the normal
		// spawn rules.
		return this.field_70170_p.func_175710_j(new BlockPos(this)) && super.func_70601_bi();
	}

	@Override
	protected boolean func_184228_n(Entity entityIn)
	{
		return false;
	}

	public void func_181015_d(BlockPos pos)
	{
	}

	@Override
	public int func_70641_bl()
	{
		return 1;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		int arroundPlayerCount = this.field_70170_p.func_72872_a(EntityPlayer.class, new AxisAlignedBB(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() + 1).func_72314_b(20.0D, 15.0D, 20.0D)).size();
		if(arroundPlayerCount > 0 && !this.field_70170_p.field_72995_K) {
			int arroundVisitorCount = this.field_70170_p.func_72872_a(EntityNikkoriVisitor.class, new AxisAlignedBB(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() + 1).func_72314_b(50.0D, 30.0D, 50.0D)).size();
			if(arroundVisitorCount <= 0) {
				EntityNikkoriVisitor entity = new EntityNikkoriVisitor(this.field_70170_p);
				// The visitor gets a random yaw, a random x and z speed in [-1, 1), a downward
				// speed of 1 and the rolling state. When the config allows it, a 1 in
				// prob_MadnessBoss roll also makes it possessed.
				entity.func_70012_b(this.field_70165_t, this.field_70163_u + 60, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat()*360F, 0.0F);
				entity.field_70159_w = this.field_70146_Z.nextDouble()*2-1;
				entity.field_70179_y = this.field_70146_Z.nextDouble()*2-1;
				entity.field_70181_x = -1.0D;
				entity.setRolling(true);
				if(NConfig.autoMadnessBoss) {
					if(this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0) entity.setPossession();
				}
				this.field_70170_p.func_72838_d(entity);
			}
			this.func_70106_y();
		}
		else {
	 		float f = this.func_70013_c();
	 		// 明るさ依存
	 		if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(blockpos)) {
	 			this.func_70106_y();
	 		}
		}
	}
	/**
	 * Refuses all damage, and the empty override below ignores every potion effect.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		return false;
	}

	@Override
	public void func_70690_d(PotionEffect potioneffectIn)
	{
	}
	@Override
	public void nikkoriPossession() {
	}
	@Override
	public void setPossession() {
	}
}
