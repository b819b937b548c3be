/*
 * Hammer item that adds a fixed attack modifier in the main hand and, when its use is released
 * after a full charge, raises rings of EntityStoneTrap entities around the player. func_77659_a
 * starts the use, and func_77615_a turns the 72000-long use into a charge through
 * getArrowVelocity. On a full charge the server side calls quakeSpell, which walks rings of 4, 8
 * and 16 points and hands each point to spawnStoneTraps. spawnStoneTraps scans downward from just
 * above the player and spawns one trap where it finds a landing spot.
 */
package velterel.nikkorimod.item.weapon;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityStoneTrap;

public class ItemNikkoriGolemHammer extends Item
{
    /**
     * 6.0, read by getDamageVsEntity and used as the main-hand attack modifier in func_111205_h.
     */
    private float attackDamage;
    public double posX;
    public double posY;
    public double posZ;
    World worldObj;

    public ItemNikkoriGolemHammer() {
        this.field_77777_bU = 1;
        this.func_77656_e(300);
        this.func_77655_b("NikkoriGolemHammer");
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.attackDamage = 6.0F;
    }

    public float getDamageVsEntity() {
        return this.attackDamage;
    }

    /**
     * Returns 15 for Blocks.field_150321_G, 1.5 for the five listed materials and 1.0 for
     * everything else.
     */
    public float getStrVsBlock(ItemStack stack, IBlockState state) {

        Block block = state.func_177230_c();

        if(block == Blocks.field_150321_G) {
            return 15.0F;
        } else {
            Material material = state.func_185904_a();
            return material != Material.field_151585_k && material != Material.field_151582_l && material != Material.field_151589_v && material != Material.field_151584_j && material != Material.field_151572_C ? 1.0F : 1.5F;
        }
    }

    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {

        EntityPlayer playerIn = (EntityPlayer) entityLiving;
        int i = this.func_77626_a(stack) - timeLeft;
        // Returns before velocity is computed, so a negative charge also skips the stat call.
        if(i < 0) return;

        float velocity = getArrowVelocity(i);

        // A full charge needs at least 20; the func_184811_cZ call with 100 then runs on both
        // sides, while the spell runs only where field_72995_K is false.
        if(velocity >= 1.0F) {
            if(!worldIn.field_72995_K) {

                // Each enchantment level adds 3: level 0 gives 5 and level 2 gives 11.
                int atk = 5 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 3;

                stack.func_77972_a(3, playerIn);

                this.quakeSpell(worldIn, playerIn, atk);
            }

            playerIn.func_184811_cZ().func_185145_a(this, 100);
        }

        // Outside the charge check, so any release with a non-negative charge records the stat,
        // even one that casts nothing.
        playerIn.func_71029_a(StatList.func_188057_b(this));
    }

    protected void quakeSpell(World worldIn, EntityPlayer caster, int atk) {

        double maxhigh = 20.0;
        double downspeed = 3.0;

        //プレイヤーから半径 大 小 で生成範囲を場合分け

        double px = caster.field_70165_t;
        double py = caster.field_70163_u;
        double pz = caster.field_70161_v;

        // The scan runs from 3 above to about 20 below the player: at py 64, sky is 67 and ground
        // is 44.
        double ground = py - maxhigh;
        double sky = py + 3.0;

        double x, z;
        float f0 = 3.0f;

        //内側小
        float f1a = 3.0f;
        double f1s = 1.4;
        int n1 = 4;
        for(int i = 0; i < n1; i++) {
            // Angles start at 3.0 radians and step by 2π/n; here n1 = 4 gives a step of π/2, so
            // the points are at 3.0, 4.57, 6.14 and 7.71 on a radius of 1.4.
            f1a = 3.0f + (float)i * (float)Math.PI / ((float)n1 / 2.0f);
            f0 = f1a;

            x = px + MathHelper.func_76134_b(f0) * f1s;
            z = pz + MathHelper.func_76126_a(f0) * f1s;
            spawnStoneTraps(worldIn, caster, x, z, ground, sky, f0, 0, atk);
        }

        //まあ半径
        float f2a = 3.0f;
        double f2s = 3.2;
        int n2 = 8;
        for(int i = 0; i < n2; i++) {
            // Eight points a step of π/4 apart on a radius of 3.2.
            f2a = 3.0f + (float)i * (float)Math.PI / ((float)n2 / 2.0f);
            f0 = f2a;

            x = px + MathHelper.func_76134_b(f0) * f2s;
            z = pz + MathHelper.func_76126_a(f0) * f2s;
            spawnStoneTraps(worldIn, caster, x, z, ground, sky, f0, 0, atk);
        }

        //外側大
        float f3a = 3.0f;
        double f3s = 5.5;
        int n3 = 16;
        for(int i = 0; i < n3; i++) {
            // Sixteen points a step of π/8 apart, rotated by a further 1.2566371 radians, on a
            // radius of 5.5; these pass rate 3 where the inner rings pass 0.
            f3a = 3.0f + (float)i * (float)Math.PI / ((float)n3 / 2.0f) + 1.2566371F;
            f0 = f3a;

            x = px + MathHelper.func_76134_b(f0) * f3s;
            z = pz + MathHelper.func_76126_a(f0) * f3s;
            spawnStoneTraps(worldIn, caster, x, z, ground, sky, f0, 3, atk);
        }
    }

    private void spawnStoneTraps(World worldIn, EntityPlayer caster, double x, double z, double ground, double target, float angle, int rate, int atk) {

        // Starts at the sky height passed in as target.
        BlockPos blockpos = new BlockPos(x, target, z);

        boolean flag = false;

        double d0 = 0.0;

        // Stops at the first position where the block and the one below it both pass
        // func_175677_d; otherwise it steps down one block. With ground 44 it checks y 67 down to
        // 43 inclusive, 25 positions.
        do {

            if(worldIn.func_175677_d(blockpos, true) && worldIn.func_175677_d(blockpos.func_177977_b(), true)) {
                flag = true;
                break;
            }

            blockpos = blockpos.func_177977_b();

        } while(blockpos.func_177956_o() >= MathHelper.func_76128_c(ground) - 1);

        // Nothing spawns when the scan found no spot, or where field_72995_K is true.
        if(flag && !worldIn.field_72995_K)
        {
            // d0 stays 0 when func_175623_d is true or the state returns no box; otherwise it
            // takes the box's field_72337_e as the height offset for the trap.
            if(!worldIn.func_175623_d(blockpos))
            {
                IBlockState iblockstate = worldIn.func_180495_p(blockpos);
                AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(worldIn, blockpos);

                if(axisalignedbb != null) {
                    d0 = axisalignedbb.field_72337_e;
                }
            }

            EntityStoneTrap spike = new EntityStoneTrap(worldIn, x, (double)blockpos.func_177956_o() + d0, z, angle, rate, caster, atk);
            worldIn.func_72838_d(spike);
        }

    }

    /**
     * Same curve as ItemLeviosa.getArrowVelocity: a charge of 10 gives about 0.417, and 20 or more
     * gives 1.0.
     */
    public static float getArrowVelocity(int charge) {

        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;

        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {

        // Plays once, on the tick where count equals stack.func_77988_m() minus 20, which matches
        // the charge of 20 needed to cast.
        if(count == stack.func_77988_m() - 20) {
            player.func_184185_a((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magiccharge.lv3")), 0.4F, 1.0F);
        }

    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.melee", new Object[0])).func_150260_c());
        tooltip.add("§e笑顔の力で地殻変動を起こすハンマー。");
        tooltip.add("§e右クリック溜めで、自分の周りに");
        tooltip.add("§e時間差でストーントラップを発生させる。");
    }

    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {

        // Costs 2 only when func_185887_b is non-zero; a zero value costs nothing.
        if(state.func_185887_b(worldIn, pos) != 0.0D) {
            stack.func_77972_a(2, entityLiving);
        }

        return true;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    public int func_77626_a(ItemStack stack) {

        return 72000;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    public boolean canHarvestBlock(Block blockIn)
    {
        // The same single block that getStrVsBlock speeds up to 15.
        return blockIn == Blocks.field_150321_G;
    }

    public int func_77619_b()
    {
        return 1;
    }

    public String getToolMaterialName()
    {
        return "egaozium";
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        return false;
    }

    /**
     * Gets a map of item attribute modifiers, used by ItemSword to increase hit damage.
     */
    @SuppressWarnings("deprecation")
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Starts from the superclass map and, for the main hand only, adds the attackDamage
        // modifier and a -2.3 modifier, both with operation 0; other slots get the superclass map
        // unchanged.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.attackDamage, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.3000000953674316D, 0));
        }

        return multimap;
    }
}
