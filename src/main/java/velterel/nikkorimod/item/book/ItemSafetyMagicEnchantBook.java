package velterel.nikkorimod.item.book;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;

/**
 * Use happens in two steps. The right-click handler checks the off-hand weapon, and the
 * use-finished handler runs the same check again before applying anything. The upgrade flag is a
 * field on the item instance, not on the stack.
 */
public class ItemSafetyMagicEnchantBook extends Item
{
	public boolean canEnchantUpgrade;

	public ItemSafetyMagicEnchantBook()
    {
		super();
		this.func_77656_e(0);
		this.field_77777_bU = 64;
		this.func_77655_b("SafetyMagicEnchantBook");
		this.func_77637_a(CreativeTabs.field_78037_j);
    }

    /**
     * Return the enchantability factor of the item, most of the time is based on material.
     */
    public int func_77619_b()
    {
        return 0;
    }

    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block)
    {
        return 1.0F;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }

    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    /**
     * Return an item rarity from EnumRarity
     */
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.RARE;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    	super.func_77624_a(stack, worldIn, tooltip, flagIn);
    	
    	tooltip.add("§eやさしさにあふれた書物。");
    	tooltip.add("§e魔法武器に「セーフティマジック」の");
    	tooltip.add("§eエンチャントを付与することが出来る。");
    	tooltip.add("§e付与された魔法武器は、魔法がプレイヤーや");
    	tooltip.add("§eオオカミなどを傷つけなくなる。");
    	tooltip.add("§7【使用方法】");
    	tooltip.add("§7オフハンド(標準設定だと左手)に");
    	tooltip.add("§7魔法武器を持って右クリック長押し");
    	tooltip.add("§7（エンチャント済み武器でも使用可能！)");
    	
	}

    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
    	// Does nothing unless the current off-hand weapon passes the right-click checks again.
    	if (entityLiving instanceof EntityPlayer && canEnchantWeapon(worldIn, (EntityPlayer)entityLiving))
        {
            EntityPlayer playerIn = (EntityPlayer)entityLiving;

            if (!worldIn.field_72995_K)
            {
            	ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);
            	String weaponName = "§3";
            	String enchName = "§3";
            	
            	if(!weapon.func_190926_b()){
            		Map<Enchantment, Integer> weaponmap = EnchantmentHelper.func_82781_a(weapon);
            		
            		// Adds the enchantment at level 1 only if the weapon lacks it, so the map
            		// never gets a second entry. The book is still consumed below.
            		if(!weaponmap.containsKey(NCustomEnchantment.safetymagic)){
            			weapon.func_77966_a(NCustomEnchantment.safetymagic,1);
            		}
            		
            		weaponName += weapon.func_82833_r();
            		
            		stack.func_190918_g(1);
            	}
            	
            	playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice0", new Object[] {weaponName}));
            	playerIn.func_71029_a(StatList.func_188057_b(this));
            }
            else
            {
            	entityLiving.func_184185_a(SoundEvents.field_190021_aL, 1.0F, 1.0F);
            }

			// This sits outside the field_72995_K check, so it runs in both branches.
			playerIn.func_184811_cZ().func_185145_a(this, 15);
	    }
	    
	    return stack;
    }

    /**
     * Called when the equipped item is right clicked.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
    	ItemStack itemstack = playerIn.func_184586_b(handIn);
    	
    	// The book must be in the main hand so the off hand can hold the weapon. Right-clicking it
    	// from the off hand always fails.
    	if(handIn != EnumHand.MAIN_HAND){
    		return new ActionResult(EnumActionResult.FAIL, itemstack);	
    	}
    	
    	if(!canEnchantWeapon(worldIn, playerIn)) return new ActionResult(EnumActionResult.FAIL, itemstack);
    	playerIn.func_184598_c(handIn);
    	return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    /**
     * The off-hand weapon checks of func_77659_a, run again by func_77654_b.
     */
    private boolean canEnchantWeapon(World worldIn, EntityPlayer playerIn)
    {
        ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);
        String enchname = "§3";
        
        if(!weapon.func_190926_b()&&NCustomEnchantmentHelper.canUseMagicBook(weapon)){
			Map<Enchantment, Integer> weaponmap = EnchantmentHelper.func_82781_a(weapon);
			boolean canapply = false;
			boolean canapply2 = true;
			boolean canapply3 = true;
			boolean canupgrade = false;
			String kyogoname = "§3";

			EnumEnchantmentType type = NCustomEnchantment.safetymagic.field_77351_y;
			canapply = type.func_77557_a(weapon.func_77973_b());

			enchname += NCustomEnchantment.safetymagic.func_77316_c(1);
			
			// After this loop, canapply2 is false if any existing enchantment other than
			// safetymagic fails func_191560_c. Their names are joined into kyogoname for the
			// message. canapply3 is false if safetymagic itself is present and fails that check.
			// canupgrade is true if any enchantment passes it.
			if(weaponmap != null){
				for(Enchantment ench2 : weaponmap.keySet()){
					if(!NCustomEnchantment.safetymagic.func_191560_c(ench2)){
						if(NCustomEnchantment.safetymagic != ench2){
							canapply2 = false;
							kyogoname+=ench2.func_77316_c(weaponmap.get(ench2));
						}else{
							canapply3 = false;
						}
					}else{
						canupgrade = true;
					}
				}
			}

			// Only the case where all three checks pass returns true. Every
			// other path falls through to the false at the end. Notices are sent only where
			// field_72995_K is true.
			if(canapply){
				if(canapply2){
	        		if(canapply3){
			        	canEnchantUpgrade = false;
			        	if(canupgrade)canEnchantUpgrade = true;
			        	return true;
	        		}else{
		        		if(worldIn.field_72995_K)playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice14", new Object[] {enchname}));
	        		}
				}else{
					if(worldIn.field_72995_K){
						playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice9", new Object[] {enchname}));
                    	playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice10", new Object[] {kyogoname}));
					}
				}
            }else{
            	if(worldIn.field_72995_K)playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice8", new Object[] {enchname}));
            }
        }else{
            if(worldIn.field_72995_K)playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice2", new Object[] {}));
        }
        
        return false;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        // Use lasts 40, twice as long as the sealed books.
        return 40;
    }
}
