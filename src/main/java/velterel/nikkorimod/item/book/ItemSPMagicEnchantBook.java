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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;

public class ItemSPMagicEnchantBook extends Item{

    /**
     * True when at least one book enchantment is already on the weapon at the same level and below
     * its max level. func_77654_b then raises those same-level entries by one.
     */
    public boolean canEnchantUpgrade;

    public ItemSPMagicEnchantBook(){
        this.func_77656_e(0);
        this.field_77777_bU = 1;
        this.func_77655_b("SPMagicEnchantBook");//翻訳キー。
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    /**
     * Return the enchantability factor of the item.
     */
    public int func_77619_b(){
        return 0;
    }

    /**
     * Returns the strength of the stack against a given block.
     */
    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block){
        return 1.0F;
    }

    //常にエンチャントの光沢を表示する
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack){
        return true;
    }

    /**
     * Return whether this item can be enchanted.
     */
    public boolean func_77616_k(ItemStack stack){
        return false;
    }

    /**
     * Return an item rarity from EnumRarity
     */
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }

    /**
     * Returns the Enchantment List saved in a specific items Compound Data. If no NBTTagList has been found a new empty one is
     * returned.
     */
    public NBTTagList getEnchantments(ItemStack stack)
    {
        NBTTagCompound nbttagcompound = stack.func_77978_p();
        // Tag type 9 is the NBT list type, which the cast relies on. With no tag compound or no
        // such list, an empty list is returned, so callers never get null.
        return nbttagcompound != null && nbttagcompound.func_150297_b("StoredEnchantments", 9) ? (NBTTagList)nbttagcompound.func_74781_a("StoredEnchantments"): new NBTTagList();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);

        tooltip.add("§eスペシャルな書物。");
        tooltip.add("§eこの書そのものに付いたエンチャントを");
        tooltip.add("§eそのまま魔法武器に付けることが出来る。");
        tooltip.add("§eそれだけではなく、すでに名前とレベルが同じ物が");
        tooltip.add("§e武器に付与されている場合、レベルを1上げられる。");

        tooltip.add("§7【使用方法】");
        tooltip.add("§7オフハンド(標準設定だと左手)に");
        tooltip.add("§7魔法武器を持って右クリック長押し");
        tooltip.add("§7（エンチャント済み武器でも使用可能！※)");
        tooltip.add("§7※競合するエンチャントは付与不可");
        tooltip.add("");

        tooltip.add("§7【付与エンチャント】");

        // Only entries whose "id" resolves to a registered enchantment are listed. Unknown ids are
        // skipped silently.
        NBTTagList nbttaglist = this.getEnchantments(stack);

        if (nbttaglist != null)
        {
            for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
            {
                NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
                int j = nbttagcompound.func_74765_d("id");
                Enchantment enchantment = Enchantment.func_185262_c(j);

                if (enchantment != null)
                {
                    tooltip.add(enchantment.func_77316_c(nbttagcompound.func_74765_d("lvl")));
                }
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //エンチャント付与処理。対象の武器に書物の各種エンチャントを追加する

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving){
        // Applies the book only if the off-hand weapon still passes the func_77659_a checks. The
        // work happens where field_72995_K is false; the other side only plays the sound.
        if(entityLiving instanceof EntityPlayer && this.canEnchantWeapon(worldIn, (EntityPlayer)entityLiving, stack)){
            if (entityLiving instanceof EntityPlayer){
                if(!worldIn.field_72995_K){
                    EntityPlayer playerIn = (EntityPlayer)entityLiving;
                    ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);
                    String weaponName = "§3";
                    String enchName = "§3";
                    if (!weapon.func_190926_b()) {
                        Map<Enchantment, Integer> bookmap = NCustomEnchantmentHelper.getEnchantmentsForSPBook(stack);
                        Map<Enchantment, Integer> weaponmap = EnchantmentHelper.func_82781_a(weapon);

                        for(Enchantment ench : bookmap.keySet()){
                            // An enchantment the weapon lacks is added at the book's level.
                            if(!weaponmap.containsKey(ench)){
                                int level = bookmap.get(ench);
                                weapon.func_77966_a(ench, level);
                                weaponmap.put(ench, level);
                            } else {
                                // An enchantment already present is replaced in the map, and the
                                // whole map is written back. With the upgrade flag an entry at the
                                // book's level becomes book level + 1, e.g. book III on weapon III
                                // gives IV. Otherwise the higher of the two levels is kept, e.g.
                                // weapon III with book II stays III.
                                int oldLevel = weaponmap.remove(ench);
                                if(this.canEnchantUpgrade && oldLevel == bookmap.get(ench)){
                                    weaponmap.put(ench, bookmap.get(ench) + 1);
                                    // enchName collects the book-level names of raised entries for
                                    // notice13.
                                    enchName = enchName + ench.func_77316_c(bookmap.get(ench));
                                } else {
                                    weaponmap.put(ench, Math.max(oldLevel, bookmap.get(ench)));
                                }
                                EnchantmentHelper.func_82782_a(weaponmap, weapon);
                            }
                        }
                        weaponName = weaponName + weapon.func_82833_r();

                        // One book is consumed per application, after all enchantments are
                        // written.
                        stack.func_190918_g(1);
                    }
                    if(this.canEnchantUpgrade){
                        playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice12", weaponName));
                        playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice13", enchName));
                    }else{
                        playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice0", weaponName));
                    }
                    playerIn.func_71029_a(StatList.func_188057_b(this));//使用回数の統計を加算
                } else {
                    entityLiving.func_184185_a(SoundEvents.field_190021_aL, 1.0F, 1.0F);
                }
            }
        }
        return stack;
    }

    /**
     * Checks run on both sides. Chat notices are sent only where field_72995_K is true, so each
     * appears once. Only a fully passing check returns SUCCESS.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The book must be in the main hand; the target weapon is always taken from the off hand.
        if(handIn != EnumHand.MAIN_HAND){return new ActionResult(EnumActionResult.FAIL, itemstack);}
        if(!this.canEnchantWeapon(worldIn, playerIn, itemstack)) return new ActionResult(EnumActionResult.FAIL, itemstack);
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    /**
     * The checks of func_77659_a on the off-hand weapon, run again by func_77654_b.
     */
    private boolean canEnchantWeapon(World worldIn, EntityPlayer playerIn, ItemStack itemstack)
    {
        ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);
        String enchname = "§3";
        // Only items accepted by NCustomEnchantmentHelper.canUseMagicBook get past this. Anything
        // else, or an empty off hand, gets notice2.
        if (!weapon.func_190926_b() && NCustomEnchantmentHelper.canUseMagicBook(weapon)) {//魔法武器か
            Map<Enchantment, Integer> bookmap = NCustomEnchantmentHelper.getEnchantmentsForSPBook(itemstack);
            Map<Enchantment, Integer> weaponmap = EnchantmentHelper.func_82781_a(weapon);
            boolean enchantisnonnull = false;
            boolean canapply = true;
            boolean canapply2 = true;
            boolean canapply3 = true;
            boolean canupgrade = false;
            String kyogoname = "§3";
            if(!bookmap.isEmpty()){
                enchantisnonnull = true;
                for(Enchantment ench : bookmap.keySet()){
                    EnumEnchantmentType type = ench.field_77351_y;
                    // canapply stays true only if every book enchantment fits the weapon.
                    canapply &= type.func_77557_a(weapon.func_77973_b());
                    enchname = enchname + ench.func_77316_c(bookmap.get(ench));
                    if(weaponmap != null){
                        for(Enchantment ench2 : weaponmap.keySet()){
                            // Only pairs for which func_191560_c is false are examined. The same
                            // enchantment goes to the level checks; any other enchantment counts
                            // as a conflict and is appended to kyogoname.
                            if(!ench.func_191560_c(ench2)){
                                if(ench == ench2){
                                    // Example with max level 5: book V on weapon V is rejected,
                                    // while book IV on weapon IV allows an upgrade to V. A
                                    // different level of the same enchantment sets neither flag,
                                    // and the higher of the two levels is later kept.
                                    if(bookmap.get(ench).intValue() == weaponmap.get(ench2).intValue()){
                                        //すでに同じレベルのエンチャントがされている
                                        if(weaponmap.get(ench2) >= ench2.func_77325_b()){//MaxLev以上はダメ
                                            canapply3 = false;
                                            // This break leaves only the loop over the weapon's
                                            // enchantments; the loop over the book continues.
                                            break;
                                        }else{
                                            canupgrade = true;//同じで、MaxLev未満ならレベルが上がる
                                        }
                                    }
                                    //エンチャントのエントリー自体は同じだけど、レベルは違う時がこれ
                                }else{
                                    canapply2 = false;
                                    kyogoname = kyogoname + ench2.func_77316_c(weaponmap.get(ench2));
                                }
                            }
                        }
                    }
                }
            }
            // Failures are reported in a fixed order: no enchantments, wrong item type, conflict,
            // max level. Only the first failing one is shown.
            if(enchantisnonnull){
                if(canapply){
                    if(canapply2){
                        if(canapply3){
                            this.canEnchantUpgrade = false;
                            // canEnchantUpgrade is cleared first, so an earlier successful use
                            // does not leave it set.
                            if(canupgrade)this.canEnchantUpgrade = true;
                            return true;
                        }else if(worldIn.field_72995_K){
                            playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice11", enchname));
                        }
                    }else if(worldIn.field_72995_K){//競合するエンチャントがある時
                        playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice9", enchname));
                        playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice10", kyogoname));
                    }
                }else if(worldIn.field_72995_K){
                    playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice8", enchname));
                }
            }else if(worldIn.field_72995_K){//書物にエンチャントがない時
                playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice6"));
                playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice7"));
            }
        }else{
            if(worldIn.field_72995_K)playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice2"));
        }
        // Every path that does not return true ends here.
        return false;
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }


    public int func_77626_a(ItemStack stack)
    {
        return 40;
    }
}
