/*
 * Turns a right-click hold into a charged area spell. func_77659_a starts the hold, onUsingTick
 * plays a charge sound, and func_77615_a runs on release. It converts the ticks held into a charge
 * with getArrowVelocity. At full charge, and only when worldIn.field_72995_K is false,
 * thunderTargetSpell lays out three rings of points around the player. spawnTargets then drops
 * each point onto ground before spawning an EntityTargetThunder there. attackDamage is set once in
 * the constructor and feeds both getDamageVsEntity and the main-hand attribute map.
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
import net.minecraft.entity.Entity;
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

import velterel.nikkorimod.entity.item.EntityTargetThunder;

public class ItemGelHammer extends Item
{
	/**
	 * Fixed at 7 by the constructor; read by getDamageVsEntity and added as a main-hand attribute
	 * modifier in func_111205_h.
	 */
	private float attackDamage;
	public double posX;
	public double posY;
	public double posZ;
	World worldObj;

	public ItemGelHammer()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(500);
		this.func_77655_b("GelHammer");
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 7F;
	}

	public float getDamageVsEntity()
	{
		return this.attackDamage;
	}
	
	/**
	 * Gives 15 for Blocks.field_150321_G, 1.5 when the material matches any of the five listed,
	 * and 1.0 otherwise; the ternary yields 1.0 only when the material differs from all five.
	 */
	public float getStrVsBlock(ItemStack stack, IBlockState state)
    {
        Block block = state.func_177230_c();
        if(block == Blocks.field_150321_G)
        {
        	return 15F;
        }
        Material material = state.func_185904_a();
        return
            material != Material.field_151585_k && material != Material.field_151582_l && 
            material != Material.field_151589_v && material != Material.field_151584_j && 
            material != Material.field_151572_C ? 1.0F : 1.5F;
    }
	
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        EntityPlayer playerIn = (EntityPlayer)entityLiving;
        // func_77626_a always returns 72000, so subtracting timeLeft gives the ticks held; for
        // example, timeLeft 71975 gives i = 25.
        int i = this.func_77626_a(stack) - timeLeft;
        if(i < 0)
        {
        	return;
        }
        else
        {
            float f = getArrowVelocity(i);

            // getArrowVelocity reaches 1.0 at 20 ticks, so any shorter hold skips the spell and
            // its 600 call but still records the stat below.
            if(f >= 1.0F)
            {
                // Item wear and the spell run only when field_72995_K is false, so entities are
                // spawned once, not on both sides.
                if (!worldIn.field_72995_K)
                {
                	int itemdamage = 5;
                	stack.func_77972_a(itemdamage, playerIn);
                	this.thunderTargetSpell(worldIn, playerIn);
                }  
                // Runs on both sides, outside the field_72995_K check, so both see the 600 value
                // for this item.
                playerIn.func_184811_cZ().func_185145_a(this, 600);
            }
        }
        
        // Reached for every release with i of zero or more, charged or not; only a negative i
        // returns early.
        playerIn.func_71029_a(StatList.func_188057_b(this));
    }
	
	// Three rings of thunder targets around the caster
	protected void thunderTargetSpell(World worldIn, EntityPlayer caster)
	{
		// Vertical search window for spawnTargets: it starts 20 blocks above the caster and stops
		// about 20 below.
		double d0 = caster.field_70163_u - 20.0D;
		double d1 = caster.field_70163_u + 20.0D;
		float p = 3.0F;
		float p1 = 3.0F;
		// Ten points 7 blocks out with angle steps of pi/5, covering a full circle from 3 radians.
		// For j = 0, f = 3, cos 3 is about -0.99 and sin 3 about 0.14, so the point sits near x -
		// 6.93, z + 0.99.
		for (int j = 0; j < 10; ++j)
        {
            float f = 3.0F + (float)j * (float)Math.PI / 5.0F;
            double d4 = caster.field_70165_t + (double)MathHelper.func_76134_b(f) * 7.0D;
            double d5 = caster.field_70161_v + (double)MathHelper.func_76126_a(f) * 7.0D;
            this.spawnTargets(worldIn, caster, d4, d5, d0, d1, f, 0);
        }
        // Middle ring: 14 points at radius 10.8, steps of pi/7, rotated a further 0.4 pi and
        // passed delay 3 so they lag the inner ring.
        for (int k = 0; k < 14; ++k)
        {
            float f = 3.0F + (float)k * (float)Math.PI / 7.0F + 0.4F * (float)Math.PI;
            double d4 = caster.field_70165_t + (double)MathHelper.func_76134_b(f) * 10.8D;
            double d5 = caster.field_70161_v + (double)MathHelper.func_76126_a(f) * 10.8D;
            this.spawnTargets(worldIn, caster, d4, d5, d0, d1, f, 3);
        }
        // Outer ring: 14 points at radius 12.8, rotated 0.8 pi and passed delay 6, giving 38
        // spawnTargets calls in all.
        for (int l = 0; l < 14; ++l)
        {
            float f = 3.0F + (float)l * (float)Math.PI / 7.0F + 0.8F * (float)Math.PI;
            double d4 = caster.field_70165_t + (double)MathHelper.func_76134_b(f) * 12.8D;
            double d5 = caster.field_70161_v + (double)MathHelper.func_76126_a(f) * 12.8D;
            this.spawnTargets(worldIn, caster, d4, d5, d0, d1, f, 6);
        }
	}
	
	/**
	 * Finds ground for one target. It steps down one block at a time from maxYIn until a position
	 * fails func_175677_d and the block below it passes, then spawns an EntityTargetThunder there. If
	 * nothing passes before the bottom bound, nothing is spawned.
	 */
	private void spawnTargets(World worldIn, EntityPlayer caster, double x, double z, double minY, double maxYIn, float index, int delayIn)
    {
        BlockPos blockpos = new BlockPos(x, maxYIn, z);
        boolean flag = false;
        double d0 = 0.0D;
        do
        {
            // The hit needs a pair: func_175677_d false at this position and true at the position
            // one below it.
            if (!worldIn.func_175677_d(blockpos, true) && worldIn.func_175677_d(blockpos.func_177977_b(), true))
            {
                // When func_175623_d is false, the block's own box top, field_72337_e, is added to
                // the spawn height, so the target sits on its upper face; otherwise the offset
                // stays 0.
                if (!worldIn.func_175623_d(blockpos))
                {
                    IBlockState iblockstate = worldIn.func_180495_p(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(worldIn, blockpos);

                    if (axisalignedbb != null)
                    {
                        d0 = axisalignedbb.field_72337_e;
                    }
                }

                flag = true;
                break;
            }

            blockpos = blockpos.func_177977_b();
        }
        while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

        // Nothing spawns when the column search failed or when field_72995_K is true.
        if (flag && !worldIn.field_72995_K)
        {
        	// The angle f is passed through as index and the ring's delay as delayIn, so each
        	// target knows its ring and its place on it.
        	EntityTargetThunder target = new EntityTargetThunder(worldIn, x, (double)blockpos.func_177956_o() + d0, z, index, delayIn, caster, 10, 2.5F);
        	worldIn.func_72838_d(target);
        }
    }
	
	/**
     * Returns the squared distance to the entity. Args: entity
     */
    public double getDistanceSq(Entity entityIn)
    {
        // Uses the item's own posX, posY and posZ fields, not any entity's position, and returns
        // the squared sum without a square root.
        double d0 = this.posX - entityIn.field_70165_t;
        double d1 = this.posY - entityIn.field_70163_u;
        double d2 = this.posZ - entityIn.field_70161_v;
        return d0 * d0 + d1 * d1 + d2 * d2;
    }
	
	public static float getArrowVelocity(int charge)
    {
        // Charge curve: c = ticks / 20, then (c*c + 2c) / 3, capped at 1. At 10 ticks, c = 0.5
        // gives (0.25 + 1) / 3, about 0.42; at 20 ticks it gives exactly 1.
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;

        if (f > 1.0F)
        {
            f = 1.0F;
        }
        
        return f;
    }
	
	/**
	 * Each hit passes 1 to func_77972_a; returning true is the value this override reports.
	 */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        stack.func_77972_a(1, attacker);
        return true;
    }
	
	/**
     * Plays the charge sound once the item has been held for 20 ticks.
     */
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
        // The equality matches a single tick, so the sound plays once per hold; its 20 is the same
        // hold length at which getArrowVelocity reaches full charge.
        if(count == stack.func_77988_m() - 20) {
        	player.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magiccharge.lv3")), 0.4F, 1.0F);
        }
    }
	
	//アイテムの情報
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// The first line comes from a translation key; the rest are fixed text whose section-sign
    	// codes set their colour.
    	tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.boss", new Object[0])).func_150260_c());
    	tooltip.add("§eプラズマジェルがこびりついたハンマー。");
    	tooltip.add("§e右クリック溜めで広範囲に雷を落とす。");
    	tooltip.add("§e雷の威力はとてつもないが、連続では落とせない。");
    	tooltip.add("§8※エンチャント不可");
    }
	
	public boolean func_179218_a(ItemStack stack,
			World worldIn,
			IBlockState state,
			BlockPos pos,
			EntityLivingBase entityLiving)
    {
        // A func_185887_b value of exactly 0 costs nothing; any other value passes 2 to
        // func_77972_a.
        if ((double)state.func_185887_b(worldIn, pos) != 0.0D)
        {
        	stack.func_77972_a(2, entityLiving);
        }
        
        return true;
    }
	
	/**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        // A very large duration, so the hold effectively lasts until release, and func_77615_a can
        // use it to turn timeLeft back into ticks held.
        return 72000;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used.
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }
	
	/**
     * Called when the equipped item is right clicked
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }
    
    /**
     * Check whether this Item can harvest the given Block
     */
	public boolean canHarvestBlock(Block blockIn)
    {
        return blockIn == Blocks.field_150321_G;
    }
	
	/**
     * Return the enchantability factor of the item, most of the time is based on material.
     */
    public int func_77619_b()
    {
        // A value of 0 here, together with isBookEnchantable returning false, matches the
        // tooltip's last line.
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
     * Return whether this item is repairable in an anvil.
     */
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        return false;
    }
	
	/**
     * Gets a map of item attribute modifiers, used by ItemSword to increase hit damage.
     */
	 @Override
	 @SuppressWarnings("deprecation")
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
	    {
	        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

	        // Only MAINHAND gets the two extra modifiers; other slots return the parent map
	        // unchanged.
	        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
	        {
	            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.attackDamage, 0));
	            // Operation 0 adds the amount to the base value, so this hammer applies -2.4 where
	            // ItemIronHammer uses -2.7.
	            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
	        }

	        return multimap;
	    }
}
