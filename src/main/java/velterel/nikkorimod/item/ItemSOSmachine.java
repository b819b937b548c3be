/*
 * Summons an EntityNikkoriDoctor near the player when the item is used. func_77659_a works only on
 * the server: it refuses in Hell and End biomes, then makes up to ten random tries, each dropping
 * to a block that blocks movement and checking the doctor's box for room. An existing doctor
 * within 60 blocks of a valid spot ends the use with FAIL. Otherwise the doctor may be marked
 * possessed by config chance, is spawned, func_190918_g(1) is called on the held stack and a sound
 * plays. onUsingTick, func_77661_b and func_77626_a give the bow-style hold.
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
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;
import velterel.nikkorimod.sound.CustomSound;

public class ItemSOSmachine extends Item {

    public boolean cansummon;

    public ItemSOSmachine() {
        this.func_77656_e(0);
        this.field_77777_bU = 1;
        this.func_77655_b("SOSmachine");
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
    
    
    
    
    /**
     * Keeps the superclass rarity when func_82582_d is true for the list from getEnchantments, and
     * reports UNCOMMON otherwise.
     */
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return this.getEnchantments(stack).func_82582_d() ? super.func_77613_e(stack) : EnumRarity.UNCOMMON;
    }

    /**
     * Returns the "StoredEnchantments" entry only when the stack's compound exists and that key
     * holds NBT type 9, the list type. A null compound, or a missing or differently typed key,
     * gives a new empty list instead of null.
     */
    public NBTTagList getEnchantments(ItemStack stack)
    {
        NBTTagCompound nbttagcompound = stack.func_77978_p();
        return nbttagcompound != null && nbttagcompound.func_150297_b("StoredEnchantments", 9) ? (NBTTagList)nbttagcompound.func_74781_a("StoredEnchantments") : new NBTTagList();
    }    
    

 
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add("§e妙な部品で作られた発信機。");
        tooltip.add("§e右クリックで何かを呼べるかもしれないが");
        tooltip.add("§c殺されたり辺りを燃やされる覚悟が必要な気がする。");
    }
    
    
    @Override
    public ActionResult<ItemStack>  func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) 
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Called on both sides before any check, so it runs even when the result is FAIL.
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
                // (nextDouble() - 0.5) * 40 lies in [-20, 20), so a roll of 0.9 gives +16.
                // nextInt(64) - 32 lies in -32..31, so a player at height 70 with a roll of 10
                // tries height 48.
                double X = playerIn.field_70165_t + (this.field_77697_d.nextDouble() - 0.5D) * 40.0D;
                double Y = playerIn.field_70163_u + (this.field_77697_d.nextInt(64)  - 32);
                double Z = playerIn.field_70161_v + (this.field_77697_d.nextDouble() - 0.5D) * 40.0D;

                boolean candoSpawn = false;
                boolean canSpawnMob = false; 
                BlockPos pos = new BlockPos(X, Y, Z);
                World world = playerIn.func_130014_f_();
                // A new doctor is built on each try; only one whose spot passes every check
                // reaches func_72838_d.
                EntityNikkoriDoctor doctor = new EntityNikkoriDoctor(world);

                if (world.func_175667_e(pos))
                {
                    boolean hitCollidable = false;
                    
                    // descend while the sky is visible until a movement-blocking block is below.
                    while (!hitCollidable && world.func_175678_i(pos) && pos.func_177956_o() > 0)
                    {
                        BlockPos blockPosDown = pos.func_177977_b();
                        IBlockState iblockstate = world.func_180495_p(blockPosDown);
                        // The descent stops on the first block below whose material passes this
                        // test, leaving pos just above it. If func_175678_i turns false, or
                        // func_177956_o() reaches 0 first, hitCollidable stays false and this try
                        // is dropped.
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
                        doctor.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); 

                        // All three must hold: func_175678_i is still true at pos, the doctor's
                        // box there yields no collision boxes, and func_72953_d is false for that
                        // box.
                        if(world.func_175678_i(pos) 
                                && world.func_184144_a(doctor, doctor.func_174813_aQ()).isEmpty()
                                && !world.func_72953_d(doctor.func_174813_aQ()))
                        {
                            candoSpawn = true;
                        }
                    }
                }
                
                // Do extra Negative check for valid spawn
                if(candoSpawn)
                {
                    // the spawn position must not be near an existing doctor.
                    AxisAlignedBB axisalignedbb = (new AxisAlignedBB((BlockPos) pos)).func_186662_g(60.0D);
                    // The one-block box at pos is grown by 60 each way, about 121 blocks across,
                    // and any doctor inside it blocks the spawn.
                    List list = world.func_72872_a(EntityNikkoriDoctor.class, axisalignedbb);
                    
                    if(list.size() < 1)
                    {
                        canSpawnMob = true;
                    }
                    else
                    {
                        playerIn.func_145747_a(new TextComponentString("§3信号が妨害され 通信できませんでした。"));
                        // Returns at once, so the remaining tries are not made.
                        return new ActionResult(EnumActionResult.FAIL, itemstack);                                                  
                    }                   
                }

                if(canSpawnMob)
                {
                    // Possession needs autoMadnessBoss and a 0 from nextInt(prob_MadnessBoss),
                    // which is a 1 in 10 chance when that value is 10. nextInt throws if the value
                    // is not positive, but it is only reached when the switch is on.
                    if(NConfig.autoMadnessBoss && this.field_77697_d.nextInt(NConfig.prob_MadnessBoss) == 0)
                    {
                        doctor.setPossession();
                    }
                    
                    world.func_72838_d(doctor);
                    
                    itemstack.func_190918_g(1);
                    doctor.func_70656_aK();
                    
                    playerIn.func_145747_a(new TextComponentString("§3謎の信号をキャッチして ニッコリドクターが 姿を現した！"));
                    // The sound is placed at the doctor with a null player. Its pitch, 1 /
                    // (nextFloat() * 0.4 + 2), lies between about 0.42 and 0.5.
                    worldIn.func_184148_a((EntityPlayer)null, doctor.field_70165_t, doctor.field_70163_u, doctor.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_77697_d.nextFloat() * 0.4F + 2.0F));
                    return new ActionResult(EnumActionResult.SUCCESS, itemstack);                       
                }
            }
            
            playerIn.func_145747_a(new TextComponentString("§3発信機の通信が 不安定です。"));
            playerIn.func_145747_a(new TextComponentString("§3もう一度試すか 場所を移動してください。"));
        }

        // The client always reaches this line, and func_190918_g is not called on this path.
        this.cansummon=false;        
        return new ActionResult(EnumActionResult.FAIL, itemstack);        
        
    }
    
    
    
    // Bow-like use animation with a periodic sound.    
    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
        // Plays the sound whenever count is a multiple of 20, at volume 0.6 and pitch 1.5.
        if(count%20==0)
        {
            player.func_184185_a(CustomSound.GHASTBLASTER_LOCKON, 0.6F , 1.5F);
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
