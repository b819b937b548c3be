/*
 * Defines an item that knocks back what it hits and, when its use is released after a full charge,
 * spawns an EntityLeviosa projectile aimed from the player's two angle fields. func_77659_a starts
 * the use and reports SUCCESS. func_77626_a fixes the use length at 72000, so func_77615_a reads
 * the charge as 72000 minus timeLeft. getArrowVelocity turns that charge into a value that reaches
 * 1.0 at a charge of 20. onUsingTick plays a charge sound once during the hold, and the other
 * overrides return fixed values.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityLeviosa;

public class ItemLeviosa extends Item
{
    /**
     * Set to 1.0 in the constructor and only read back by getDamageVsEntity.
     */
    private float attackDamage;
    /**
     * Lives on the item object, not the stack, and is set to 25 before every server-side launch,
     * so each EntityLeviosa receives 25.
     */
    int flytime;

    public ItemLeviosa()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(18);
        this.func_77655_b("Leviosa");
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.attackDamage = 1.0F;
    }

    public float getDamageVsEntity() {
        return this.attackDamage;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {

        // Base knockback strength; a squid that passes the func_70090_H check gets 15 and an extra
        // 1.5 added to field_70181_x instead.
        int kb = 6;

        if(target instanceof EntitySquid && target.func_70090_H()) {
            ((EntitySquid)((Object)target)).field_70181_x += 1.5;
            kb = 15;
        }

        stack.func_77972_a(1, attacker);
        // The push is scaled by kb * 0.5, with the angle converted from degrees by π/180: with kb
        // 6 and an angle of 0 it is (0, 0.1, 3), and for the squid case it is (0, 0.1, 7.5).
        if(target.func_184222_aU()) {
            target.func_70024_g((double)(-MathHelper.func_76126_a(attacker.field_70177_z * 3.1415927F / 180.0F) * (float)kb * 0.5F), (double)0.1, (double)(MathHelper.func_76134_b(attacker.field_70177_z * 3.1415927F / 180.0F) * (float)kb * 0.5F));
            // Multiplying by 1.0 leaves both fields as they were.
            target.field_70159_w *= (double)1.0F;
            target.field_70179_y *= (double)1.0F;
        }

        return true;
    }

    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {

        EntityPlayer playerIn = (EntityPlayer) entityLiving;
        // Charge held so far, because func_77626_a always returns 72000; timeLeft 71980 gives i =
        // 20.
        int i = this.func_77626_a(stack) - timeLeft;

        float velocity = getArrowVelocity(i);

        // velocity is already computed at this point, but a negative charge exits before it is
        // used.
        if(i < 0) {
            return;
        } else {
            // Needs a charge of at least 20, since getArrowVelocity caps at 1.0; a shorter hold
            // returns with no launch, sound or stat.
            if(velocity >= 1.0D) {
                // Only the spawn is gated on field_72995_K being false; the sound and stat below
                // run on both sides.
                if(!worldIn.field_72995_K) {

                    stack.func_77972_a(1, playerIn);
                    flytime = 25;

                    // velocity is always exactly 1.0 in this branch, so tmpyaw is always 220 and
                    // f2 is a constant launch scale.
                    double tmpyaw = 120.0 + 100.0 * velocity;
                    float f2 = MathHelper.func_76129_c(MathHelper.func_76133_a(tmpyaw)) * 0.5F;
                    double motionX = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * f2);
                    // getInaccuracy is added only to the vertical term; it returns 0 here.
                    double motionY = (double)(-MathHelper.func_76126_a((playerIn.field_70125_A + this.getInaccuracy()) / 180.0F * 3.1415927F) * f2);
                    double motionZ = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * 3.1415927F) * f2);

                    EntityLeviosa energymagic = new EntityLeviosa(worldIn, playerIn, motionX, motionY, motionZ, this.flytime, 0, 1.0F);
                    // Overrides the spawn height to the player's field_70163_u plus half of
                    // field_70131_O plus 0.3.
                    energymagic.field_70163_u = playerIn.field_70163_u + (double)(playerIn.field_70131_O / 2.0F) + 0.3D;
                    worldIn.func_72838_d(energymagic);
                }

                // The pitch is 1/(random*0.4+1.2) + 0.5, which lands between about 1.125 and 1.333
                // because velocity is 1.0 here.
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magic01")), SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
                playerIn.func_71029_a(StatList.func_188057_b(this));
            }

        }

    }

    /**
     * Hook for subclasses to tilt the vertical aim in func_77615_a.
     */
    protected float getInaccuracy()
    {
        return 0.0F;
    }

    /**
     * Eases the charge as (f² + 2f) / 3 with f = charge / 20: a charge of 10 gives (0.25 + 1) / 3
     * ≈ 0.417, 20 gives 1.0, and anything above 20 is capped at 1.0.
     */
    public static float getArrowVelocity(int charge)
    {
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;

        if (f > 1.0F)
        {
            f = 1.0F;
        }

        return f;
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {

        // Fires on the single tick where count equals stack.func_77988_m() minus 18.
        if(count == stack.func_77988_m() - 18) {
            player.func_184185_a((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magiccharge.lv3")), 0.1F, 1.0F);
        }

    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.boss", new Object[0])).func_150260_c());
        tooltip.add("§e右クリック溜めで§c許されざる魔法§eを放て、");
        tooltip.add("§e殴った相手を吹き飛ばすこともできる。");
        tooltip.add("§eただしボス等どちらも効かない相手もいる。");
        tooltip.add("§8※エンチャント不可");
    }

    public boolean onBlockDestroyed(ItemStack stack, World worldIn, Block blockIn, BlockPos pos, EntityLivingBase playerIn)
    {
        return false;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    public int func_77626_a(ItemStack stack) {

        // Use length that func_77615_a subtracts timeLeft from to get the charge.
        return 72000;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Begins the held use, which later ends in func_77615_a.
        playerIn.func_184598_c(handIn);

        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    public int func_77619_b()
    {
        return 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }

    public String getToolMaterialName()
    {
        return "egaozium";
    }

    /**
     * Rejects every repair pairing.
     */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        return false;
    }

}
