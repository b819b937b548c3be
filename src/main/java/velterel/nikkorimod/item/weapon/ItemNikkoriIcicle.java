/*
 * A magic weapon that raises rows of icicles on the ground in front of the caster. shootMagic,
 * overridden from AbstractItemMagicWeapon, reads the Wide Burn level and hands the spell values to
 * iceSpell. iceSpell works out a horizontal angle from the caster's rotation and walks up to eight
 * points along it, adding two side rows for levels 1 and 2. spawnTargets drops each point to the
 * first spot with footing and spawns an EntityNikkoriIcicleMagic there on the server. Each icicle
 * gets a delay that grows with its distance from the caster, and a higher speed shortens it.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityNikkoriIcicleMagic;
import velterel.nikkorimod.sound.CustomSound;

public class ItemNikkoriIcicle extends AbstractItemMagicWeapon {

	public ItemNikkoriIcicle(){
		super(1,1.0F,5.0F,0.5F,1.0F,1.0F,3.0F,0.0F,0,0);
		this.func_77656_e(250);
		this.func_77655_b("NikkoriIcicle");
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Three fixed §e lines and one translated line come before the lines super.func_77624_a
		// appends.
		tooltip.add("§e" + "右クリック溜めで強力な氷柱を生成する。");
		tooltip.add("§e" + "非透過ブロック上にしか生成されない。");
		tooltip.add("§e" + "満腹度を消費する為お腹に注意。");
		tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.magicamphalf", new Object[0])).func_150260_c());
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	protected void shootMagic(ItemStack stack, World worldIn, EntityPlayer playerIn
			, int magicDamage, int criticalChance, float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {
		int wideburn = NCustomEnchantmentHelper.getWideBurnLevel(stack);
		// magicSpeed is truncated to int before iceSpell turns it into the per-point delay step.
		iceSpell(worldIn,  playerIn, magicDamage, (int)magicSpeed, wideburn, criticalChance, hasSafetyMagic);
	}

	@Override
	protected int getCriticalPlusBase() { return 5; }

    @Override
    protected void playShootSound(World worldIn, EntityPlayer playerIn, float chargeTime) {
        // Played at the caster's position with volume 0.8 and a pitch of 1/(0.4r+1.2), between
        // 0.625 and about 0.83.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v
        		, CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F));
    }

	/**
	 * 術者の前方に氷柱を一列に並べて生成する。Wide Burn のレベルに応じて左右にも列を追加する。
	 */
	protected void iceSpell(World worldIn, EntityPlayer caster, int magicdamage, int speed, int wideburn, int criticalChance, boolean hasSafetyMagic){
		// The ground search window spans 4 blocks above and below caster.field_70163_u.
		double minY = caster.field_70163_u - 4.0D;
		double maxY = caster.field_70163_u + 4.0D;
		double range = 220.0D;
		// Both direction components get the same positive factor f2, about 1.93 for a range of
		// 220.
		float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(range)) * 0.5f;
		double sa = -MathHelper.func_76126_a(caster.field_70177_z / 180.0F * (float)Math.PI)
				* MathHelper.func_76134_b(caster.field_70125_A / 180.0F * (float)Math.PI) * f2;
		double togo = MathHelper.func_76134_b(caster.field_70177_z / 180.0F * (float)Math.PI)
				* MathHelper.func_76134_b(caster.field_70125_A / 180.0F * (float)Math.PI) * f2;
		float f3 = (float)MathHelper.func_181159_b(togo, sa);
		// This is the delay step per point: a speed of 1 makes i equal 4, giving delays 0, 4, 8
		// and so on up to 28; a speed of 5 makes every delay 0.
		int i = 5 - speed;
		int j;
		if (wideburn == 0) {
			for (j = 0; j < 8; ++j) {
				// Points sit 1.75 blocks apart, from 1.75 to 14.0 away from the caster along angle
				// f3.
				double d7 = 1.75D * (double)(j + 1);
				int b = i * j;
				if (!this.spawnTargets(worldIn, caster, caster.field_70165_t + (double)MathHelper.func_76134_b(f3) * d7
						, caster.field_70161_v + (double)MathHelper.func_76126_a(f3) * d7, minY, maxY, f3, b , magicdamage, criticalChance,hasSafetyMagic)) {
					// With no Wide Burn, the first point without footing ends the whole spell, so
					// nothing further along the row is placed.
					return;
				}
			}
		} else if(wideburn == 1) {
			// Level 1 places three rows of eight. j = 0 is the centre row; j = 1 and j = 2 shift
			// their rows by 0.75 along field_70177_z plus 180 or 360 degrees, which puts them on
			// opposite sides of the centre row.
			for (j = 0; j < 3; ++j) {
				for(int k = 0; k < 8; ++k) {
	                double d9 = 1.75D * (double)(k + 1);
	    			int c = i * k;
					if (j == 0) {
						// Here a failed point stops only its own row; the remaining rows still
						// run.
						if (!this.spawnTargets(worldIn, caster, caster.field_70165_t + (double)MathHelper.func_76134_b(f3) * d9
								,caster.field_70161_v + (double)MathHelper.func_76126_a(f3) * d9
								, minY, maxY, f3, c, magicdamage, criticalChance,hasSafetyMagic)) break;
					} else {
						if (!this.spawnTargets(worldIn, caster, caster.field_70165_t + MathHelper.func_76134_b(((float)(caster.field_70177_z) + 180 * j) * 0.017453292F) * 0.75F + (double)MathHelper.func_76134_b(f3) * d9
								,caster.field_70161_v + MathHelper.func_76126_a(((float)(caster.field_70177_z) + 180 * j) * 0.017453292F) * 0.75F + (double)MathHelper.func_76126_a(f3) * d9
								, minY, maxY, f3, c, magicdamage, criticalChance,hasSafetyMagic)) break;
					}
				}
			}
		} else if(wideburn == 2) {
			// Level 2 repeats level 1 with the side rows 1.55 instead of 0.75 from the centre row;
			// any level above 2 matches no branch and spawns nothing.
			for (j = 0; j < 3; ++j) {
				for(int m = 0; m < 8; ++m) {
	                double e1 = 1.75D * (double)(m + 1);
	    			int c2 = i * m;
					if (j == 0) {
						if (!this.spawnTargets(worldIn, caster,caster.field_70165_t + (double)MathHelper.func_76134_b(f3) * e1
								, caster.field_70161_v + (double)MathHelper.func_76126_a(f3) * e1
								, minY, maxY, f3, c2, magicdamage, criticalChance,hasSafetyMagic)) break;
					} else {
						if (!this.spawnTargets(worldIn, caster, caster.field_70165_t + (double)MathHelper.func_76134_b(((float)(caster.field_70177_z) + 180 * j) * 0.017453292F) * 1.55F + (double)MathHelper.func_76134_b(f3) * e1
								,caster.field_70161_v + (double)MathHelper.func_76126_a(((float)(caster.field_70177_z) + 180 * j) * 0.017453292F) * 1.55F + (double)MathHelper.func_76126_a(f3) * e1
								, minY, maxY, f3, c2, magicdamage, criticalChance,hasSafetyMagic)) break;
					}
				}
			}
		}
	}

    /**
     * Searches downward from maxY to minY for a standable block and spawns an
     * icicle on top of it. Returns false if no spot was found or on the client.
     */
	private boolean spawnTargets(World worldIn, EntityPlayer caster, double fangX, double fangZ
    		, double minY, double maxY, float rotation, int delay, int magicdamage, int criticalChance, boolean hasSafetyMagic)
    {
		// The search starts at the block holding maxY and moves down one block per step until Y
		// falls below floor(minY) - 1. For a caster at Y 64.0 it checks 68 down to 59, ten blocks.
		BlockPos blockpos = new BlockPos(fangX, maxY, fangZ);
		boolean flag = false;
		double d0 = 0.0D;

		do {
			// A spot qualifies when func_175677_d is false for it and either true for the block
			// below or the spot itself is Blocks.field_150432_aD; the first match from the top
			// wins.
			if (!worldIn.func_175677_d(blockpos, true) && (worldIn.func_175677_d(blockpos.func_177977_b(), true) || worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150432_aD)) {
				// If func_175623_d is false for the spot, the top of its collision box
				// (field_72337_e) is added to the spawn height; a null box leaves the offset at 0.
				if (!worldIn.func_175623_d(blockpos)) {
					IBlockState iblockstate = worldIn.func_180495_p(blockpos);
					AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(worldIn, blockpos);
					if (axisalignedbb != null) d0 = axisalignedbb.field_72337_e;
				}
				flag = true;
				break;
			}
			blockpos = blockpos.func_177977_b();
		} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

		// Only the server spawns the entity. On the client the method returns false even when a
		// spot was found, which in the no-Wide-Burn case ends iceSpell after one call.
		if (flag && !worldIn.field_72995_K) {
			EntityNikkoriIcicleMagic ice = new EntityNikkoriIcicleMagic(worldIn, fangX, (double)blockpos.func_177956_o() + d0
					, fangZ, rotation, delay, caster, magicdamage, criticalChance, hasSafetyMagic);
			worldIn.func_72838_d(ice);
			return true;
		}
		return false;
    }
}
