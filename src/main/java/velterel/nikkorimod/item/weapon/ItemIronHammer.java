/*
 * Turns a right-click hold into a charged ground shockwave. func_77659_a starts the hold,
 * onUsingTick plays a charge sound, and func_77615_a handles the release. A release held at least
 * 20 ticks hits grounded nearby mobs on the side where field_72995_K is false, or spawns cloud
 * particles where it is true. Both sides play a blast sound and record the stat.
 * NCustomEnchantmentHelper.getPoweredWaveLevel on the stack scales both the item wear and the
 * shockwave damage. attackDamage feeds getDamageVsEntity and the main-hand attribute map.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;

public class ItemIronHammer extends Item
{
	/**
	 * Fixed at 8 by the constructor; it is the amount of the first main-hand attribute modifier.
	 */
	private float attackDamage;
	public double posX;
	public double posY;
	public double posZ;
	World worldObj;

	//MeleeHammer
	public ItemIronHammer()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(400);
		this.func_77655_b("IronHammer");
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 8F;
	}

    public float getDamageVsEntity()
	{
		return this.attackDamage;
	}
	
	
	
	/**
	 * Returns 15 for Blocks.field_150321_G, 1.5 when the material is any of the five listed, and
	 * 1.0 for every other material.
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
	
	//charge打撃
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        EntityPlayer playerIn = (EntityPlayer)entityLiving;
        // Ticks held, since func_77626_a is 72000; f is computed before the sign check, but only
        // used once i is zero or more.
        int i = this.func_77626_a(stack) - timeLeft;
        float f = getArrowVelocity(i);
        if(i < 0)
        {
        	return;
        }
        else if(f >= 1F)
        {
        	if(!worldIn.field_72995_K)
        	{
            	// Wear grows with the enchantment level: level 0 gives 5, level 2 gives 5 + 2 * 2
            	// = 9.
            	int itemdamage = 5 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 2;
            	stack.func_77972_a(itemdamage, playerIn);
            	
            	// The search box is the player's box widened by 6 horizontally and 2 vertically on
            	// each side; the distance test below narrows it further.
            	AxisAlignedBB axisalignedbb = playerIn.func_174813_aQ().func_72314_b(6D, 2D, 6D);
            	List<EntityLivingBase> list1 = worldIn.<EntityLivingBase>func_72872_a(EntityLivingBase.class, axisalignedbb);
            	if (!list1.isEmpty())
            	{
            		for(EntityLivingBase entitylivingbase : list1)
            		{
            			double d0 = playerIn.func_70068_e(entitylivingbase);
            			// Keeps only entities whose func_70068_e value from the player is below
            			// 36.
            			if(d0 < 36.0D)
            			{
            				// Players, including the user, and EntityNikkoriminator are never hit.
            				if(!(entitylivingbase instanceof EntityPlayer || entitylivingbase instanceof EntityNikkoriminator))
                        	{
                        		// Only entities with field_70122_E set take the wave, as the
                        		// tooltip describes.
                        		if(entitylivingbase.field_70122_E)
                        		{
                        			// Damage also scales with level: level 0 gives 2, level 2
                        			// gives 2 + 2 * 3 = 8.
                        			int damage = 2 + NCustomEnchantmentHelper.getPoweredWaveLevel(stack) * 3;
                        			// field_70181_x is set to 0.3 before func_70097_a and
                        			// func_70604_c are called on the same entity.
                        			entitylivingbase.field_70181_x = 0.3D;
                        			entitylivingbase.func_70097_a(DamageSource.field_76379_h, damage);
                        			entitylivingbase.func_70604_c(playerIn);
                        		}
                        	}
            			}
            		}
            	}
        	}
        	else
        	{
        		// When field_72995_K is true, 40 cloud particles are spread over a 12 by 12 area
        		// around the player. Each starts 0.5 to 1.5 above the player's y, with an upward
        		// speed of 0.4 to 1.4.
        		for(int j = 0; j < 40; j++)
        		{
        			worldIn.func_175688_a(EnumParticleTypes.CLOUD, 
    						playerIn.field_70165_t + (field_77697_d.nextDouble() * 12.0D - 6.0D), 
    						playerIn.field_70163_u + field_77697_d.nextDouble() + 0.5D, 
    						playerIn.field_70161_v + (field_77697_d.nextDouble() * 12.0D - 6.0D), 
    						0.0D, field_77697_d.nextDouble() + 0.4D, 0.0D, 
    		                new int[0]);
        		}
        	}
        	
        	// Played on both sides with a null player argument. With f at 1 the pitch is 1 / (1.2
        	// to 1.6) + 0.5, about 1.13 to 1.33.
        	worldIn.func_184148_a((EntityPlayer)null, 
    				playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 
    				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.explode")), 
    				SoundCategory.PLAYERS, 1.0F, 
    				1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
        	// Reached only inside the full-charge branch, so an undercharged release records
        	// nothing.
        	playerIn.func_71029_a(StatList.func_188057_b(this));
        }
    }
	
	public static float getArrowVelocity(int charge)
    {
        // Same curve as ItemGelHammer: c = ticks / 20, then (c*c + 2c) / 3, capped at 1; 20 ticks
        // give exactly 1.
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if(f > 1.0F)
        {
            f = 1.0F;
        }
        return f;
    }
	
	/**
     * Returns the squared distance to the entity. Args: entity
     */
    public double getDistanceSq(Entity entityIn)
    {
        // Measures from this item's posX, posY and posZ fields and returns the squared distance.
        double d0 = this.posX - entityIn.field_70165_t;
        double d1 = this.posY - entityIn.field_70163_u;
        double d2 = this.posZ - entityIn.field_70161_v;
        return d0 * d0 + d1 * d1 + d2 * d2;
    }
	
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
        // Fires on one tick only, 20 below the func_77988_m value, which is the hold length at
        // which f in func_77615_a reaches 1.
        if(count == stack.func_77988_m() - 20)
        {
        	player.func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magiccharge.lv3")), 0.4F, 1.0F);
        }
    }
	
	//アイテムの情報
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// A translation key gives the first line; the coloured lines after it are fixed text.
    	tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.melee", new Object[0])).func_150260_c());
    	tooltip.add("§e右クリック溜めで衝撃波攻撃！");
    	tooltip.add("§e地上にいる敵にダメージを与える。");
    }
	
	public boolean func_179218_a(ItemStack stack,
			World worldIn,
			IBlockState state,
			BlockPos pos,
			EntityLivingBase entityLiving)
    {
        // Costs 2 through func_77972_a unless func_185887_b is exactly 0; always returns true.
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
        // func_77615_a subtracts timeLeft from this 72000 to recover the ticks held.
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
        // Only Blocks.field_150321_G qualifies, the same block that getStrVsBlock rates at 15.
        return blockIn == Blocks.field_150321_G;
    }
	
	/**
     * Return the enchantability factor of the item, most of the time is based on material.
     */
    public int func_77619_b()
    {
        // Returns 1, unlike ItemGelHammer's 0; NCustomEnchantmentHelper reads an enchantment level
        // from the stack in func_77615_a.
        return 1;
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
	
	 @Override
	 @SuppressWarnings("deprecation")
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
	    {
	        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

	        // Only the main hand gains attackDamage and the -2.7 modifier; other slots keep the
	        // parent map as is.
	        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
	        {
	            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.attackDamage, 0));
	            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.7000000953674315D, 0));
	        }

	        return multimap;
	    }
}
