/*
 * Summons an EntityNikkoridemort near the player on use, with the same flow as ItemSOSmachine but
 * a narrower search. On the server, func_77659_a rejects Hell and End biomes, then makes up to ten
 * random tries within 15 blocks horizontally, dropping each to a block that blocks movement and
 * checking the demort's box for room. A demort already within 60 blocks of a valid spot ends the
 * use with FAIL. Otherwise the new demort may be possessed by config chance, is spawned,
 * func_190918_g(1) is called on the held stack and a sound plays. The hold is bow-style, with a
 * sound every 20 counts.
 */
package velterel.nikkorimod.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeEnd;
import net.minecraft.world.biome.BiomeHell;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;

public class ItemSoulBox extends Item {

    public boolean cansummon;

    public ItemSoulBox() {
        this.func_77656_e(0);
        this.field_77777_bU = 1;
        this.func_77655_b("SoulBox");
        this.func_77637_a(CreativeTabs.field_78040_i);
    }
    
    @Override
    public int func_77619_b() {
        return 0;
    }
    
    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }
    
    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }
    
    
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        // Uses the superclass rarity when func_82582_d holds for the stored list, and UNCOMMON
        // otherwise.
        return this.getEnchantments(stack).func_82582_d() ? super.func_77613_e(stack) : EnumRarity.UNCOMMON;
    }

    public NBTTagList getEnchantments(ItemStack stack)
    {
        NBTTagCompound nbttagcompound = stack.func_77978_p();
        // Gives the "StoredEnchantments" list only if the compound is non-null and the key has NBT
        // type 9 (list); every other case builds a new empty NBTTagList.
        return nbttagcompound != null && nbttagcompound.func_150297_b("StoredEnchantments", 9) ? (NBTTagList)nbttagcompound.func_74781_a("StoredEnchantments") : new NBTTagList();
    }    
    
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Base lines come first, then three added lines; the second added line changes from §e to
        // §c partway through.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add("§e持つだけで寒気がする狂気の箱。");
        tooltip.add("§e右クリックで掲げられるが、§cこの箱を狙う");
        tooltip.add("§c何者かに殺される覚悟が必要かもしれない。");
    }
   
    @Override
    public ActionResult<ItemStack>  func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) 
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Runs before the side and biome checks, on client and server alike.
        playerIn.func_184598_c(handIn);
        
        // biome at the player's position
        Biome biome = playerIn.func_130014_f_().func_180494_b(new BlockPos(playerIn));
        
     // This must performed at Server.
        if(!worldIn.field_72995_K)
        {
            if (biome instanceof BiomeHell || biome instanceof BiomeEnd )
            {
                playerIn.func_145747_a(new TextComponentString("§3このディメンションでは 使っても効果がないようだ。"));
                return new ActionResult(EnumActionResult.FAIL, itemstack);                      
            }
        
            // Trying to spawn .
            for (int i = 0; i < 10; i++)
            {
                // The horizontal spread (nextDouble() - 0.5) * 30 lies within [-15, 15), so a roll
                // of 0.9 gives +12. The vertical offset nextInt(64) - 32 spans -32..31, so from
                // height 64 a roll of 0 tries height 32.
                double X = playerIn.field_70165_t + (this.field_77697_d.nextDouble() - 0.5D) * 30.0D;
                double Y = playerIn.field_70163_u + (this.field_77697_d.nextInt(64)  - 32);
                double Z = playerIn.field_70161_v + (this.field_77697_d.nextDouble() - 0.5D) * 30.0D;

                boolean candoSpawn = false;
                boolean canSpawnMob = false; 
                BlockPos pos = new BlockPos(X, Y, Z);
                World world = playerIn.func_130014_f_();
                // One demort is built per try; the object from a failed try is never spawned.
                EntityNikkoridemort demort = new EntityNikkoridemort(world);

                if (world.func_175667_e(pos))
                {
                    boolean hitCollidable = false;
                    
                    // descend while the sky is visible until a movement-blocking block is below.
                    while (!hitCollidable && world.func_175678_i(pos) && pos.func_177956_o() > 0)
                    {
                        BlockPos blockPosDown = pos.func_177977_b();
                        IBlockState iblockstate = world.func_180495_p(blockPosDown);
                        // Stops on the first block below whose material passes this test, leaving
                        // pos directly above it. Losing func_175678_i, or reaching a
                        // func_177956_o() of 0, ends the loop without a hit, so the try fails.
                        if (iblockstate.func_185904_a().func_76230_c())
                        {
                            hitCollidable = true;
                        }
                        else
                        {
                            // nothing solid below, move down.
                            Y --;
                            pos = blockPosDown;
                        }
                    }
                    
                    if (hitCollidable)
                    {
                        // set hit pos.
                        demort.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); 

                        // Needs func_175678_i at pos, an empty collision list for the demort's
                        // box, and func_72953_d false for that box.
                        if(world.func_175678_i(pos) 
                                && world.func_184144_a(demort, demort.func_174813_aQ()).isEmpty()
                                && !world.func_72953_d(demort.func_174813_aQ()))
                        {
                            candoSpawn = true;
                        }
                    }
                }
                
                // Do extra Negative check for valid spawn
                if(candoSpawn)
                {
                    // the spawn position must not be near an existing demort.
                    AxisAlignedBB axisalignedbb = (new AxisAlignedBB((BlockPos) pos)).func_186662_g(60.0D);
                    // Searches a box reaching 60 blocks out from pos in every direction for any
                    // EntityNikkoridemort.
                    List list = world.func_72872_a(EntityNikkoridemort.class, axisalignedbb);
                    
                    if(list.size() < 1)
                    {
                        canSpawnMob = true;
                    }
                    else
                    {
                        playerIn.func_145747_a(new TextComponentString("§3箱を掲げても 効果がなかった。"));
                        // Any demort found ends the whole use here, skipping the tries that are
                        // left.
                        return new ActionResult(EnumActionResult.FAIL, itemstack);                                                
                    }
                    
                }

    
                
                if(canSpawnMob)
                {
                    // The chance is 1 in prob_MadnessBoss (for example 1 in 5 for a value of 5)
                    // and is only rolled when autoMadnessBoss is true; a value of zero or less
                    // makes nextInt throw.
                    if(NConfig.autoMadnessBoss && this.field_77697_d.nextInt(NConfig.prob_MadnessBoss) == 0)
                    {
                        demort.setPossession();
                    }
                    
                    world.func_72838_d(demort);
                    
                    itemstack.func_190918_g(1);
                    demort.func_70656_aK();
                    
                    playerIn.func_145747_a(new TextComponentString("§3大事な箱の在りかを嗅ぎ付け 「例のあの顔」が 現れた！"));
                    // The pitch 1 / (nextFloat() * 0.4 + 2) falls between about 0.42 and 0.5, and
                    // the sound is placed at the demort.
                    worldIn.func_184148_a((EntityPlayer)null, demort.field_70165_t, demort.field_70163_u, demort.field_70161_v, SoundEvents.field_191248_br, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_77697_d.nextFloat() * 0.4F + 2.0F));
                    
                    return new ActionResult(EnumActionResult.SUCCESS, itemstack);                       
                }
            }
            
            // Reached only after ten tries without a valid spot.
            playerIn.func_145747_a(new TextComponentString("§3箱を掲げたが 誰も見てなかったようだ。"));
            playerIn.func_145747_a(new TextComponentString("§3もう一度試すか場所を移動すると 変わるかもしれない。"));
        }
        // Client calls always end here with FAIL, without func_190918_g being called on the stack.
        this.cansummon=false;        
        return new ActionResult(EnumActionResult.FAIL, itemstack);        
        
    }
    
    // Bow-like use animation with a periodic sound.    
    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
        // Every count divisible by 20 plays field_191248_br at volume 0.8 and a low pitch of 0.4.
        if(count%20==0)
        {
            player.func_184185_a(SoundEvents.field_191248_br, 0.8F , 0.4F);
            
        }
    }
    
    @Override
    public EnumAction func_77661_b(ItemStack par1ItemStack)
    {
       return EnumAction.BOW;
    }

    
    @Override
    public int func_77626_a(ItemStack par1ItemStack) 
    {
        return 60;
     }
}
