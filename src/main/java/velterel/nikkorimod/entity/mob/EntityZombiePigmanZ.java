/*
 * Defines a mob that follows a player holding a certain item and reacts strongly to fire. When
 * burning, it bounces around each tick and is flung high if both its foot block and the block
 * above are lava. When it dies while burning on the server, it leaves lava behind. Incoming damage
 * is sorted by source: player hits pass through unchanged, while some other sources ignite it or
 * deal double damage. Spawn-time setup puts the same item it follows into its main hand, and its
 * deaths can drop custom enchant books or earrings.
 */
package velterel.nikkorimod.entity.mob;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityFireMagic;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityZombiePigmanZ extends EntityMob{

	/**
	 * Set to the constructor's world; the death, spawn, movement and loot code read it.
	 */
	World field_70170_p = null;
    
    public EntityZombiePigmanZ(World worldIn)
    {
        super(worldIn);
        field_70170_p = worldIn;
        this.field_70728_aV = 5;
        this.field_70178_ae = false;
        this.func_94061_f(false);
    }

    protected void func_184651_r()
    {
        // Follows a player holding Items.field_151129_at, the same item func_180481_a puts into
        // its main hand.
        this.field_70714_bg.func_75776_a(2, new EntityAITempt(this, 0.8D, Items.field_151129_at, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.33D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
    }

    
    protected void func_180481_a(DifficultyInstance difficulty)
    {
        // Gives every spawned mob the tempting item, with a slot value of 0.01 set right after.
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151129_at));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.01F);
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        // Runs the parent setup first, then always applies the fixed equipment, ignoring the
        // difficulty passed in.
        IEntityLivingData ientitylivingdata = super.func_180482_a(difficulty, livingdata);
        this.func_180481_a(difficulty);
        return ientitylivingdata;
    }

    
    public int func_70641_bl()
    {
        // Fixed value of 8, independent of world or difficulty.
        return 8;
    }

    
    protected Item func_146068_u()
    {
        return Items.field_151078_bh;
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int p_70628_2_)
    {
        super.func_70628_a(wasRecentlyHit, p_70628_2_);
        // A 1-in-100 roll on a recent hit. Within it, 1 in 3 gives an SP book enchanted with a
        // level from 21 to 35, and the rest give the N book. The earring roll below is separate,
        // at 1 in 50.
        if (wasRecentlyHit && field_70146_Z.nextInt(100) == 0) {
        	if (field_70146_Z.nextInt(3) == 0) {
            	ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
                stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 0, field_70146_Z.nextInt(15) + 21);
                this.func_70099_a(stack, 1.0F);
            }
            else {
                this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
            }
    	}
        if (wasRecentlyHit && this.field_70146_Z.nextInt(50) == 0) {
    		this.func_145779_a(NCustomItem.z_earrings, 1);
    	}
    }

    
    protected SoundEvent func_184639_G()
    {
        // Sounds are looked up in the registry by name each time they are requested.
        return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.pigmanz.living"));
    }

    
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
    	return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.pigmanz.hit"));
    }

    
    protected SoundEvent func_184615_bR()
    {
    	return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.pigmanz.death"));
    }

    // Dying while burning leaves lava where the mob stood
    @Override
    public void func_70645_a(DamageSource cause)
    {
        // Lava is placed only on the server, for a burning mob that passes the field_70729_aU and
        // func_175667_e checks. Failing any of these still reaches the parent death handling
        // below.
        if (!field_70170_p.field_72995_K && this.func_70027_ad() && !this.field_70729_aU && field_70170_p.func_175667_e(new BlockPos(this))) {
        int i = MathHelper.func_76128_c(this.field_70165_t);
        int j = MathHelper.func_76128_c(this.field_70163_u);
        int k = MathHelper.func_76128_c(this.field_70161_v);
        BlockPos pos1 = new BlockPos(i, j, k);
        IBlockState iblockstate = field_70170_p.func_180495_p(pos1);

        // Air, or any material in canlavaplace, is replaced by the lava block; flag 3 both
        // notifies neighbours and sends the change to clients.
        if (field_70170_p.func_175623_d(pos1) || Arrays.asList(canlavaplace).contains(iblockstate.func_177230_c().func_149688_o(iblockstate)))
        {
            field_70170_p.func_180501_a(pos1, Blocks.field_150356_k.func_176223_P(), 3);
        }
        else if (field_70170_p.func_180495_p(pos1).func_177230_c() == Blocks.field_150425_aM){
        	pos1 = new BlockPos(i, j+1, k);
        	if (field_70170_p.func_175623_d(pos1) || field_70170_p.func_180495_p(pos1).func_177230_c() == Blocks.field_150356_k)
            {
                field_70170_p.func_180501_a(pos1, Blocks.field_150356_k.func_176223_P(), 3);
            }
        }
        }
        super.func_70645_a(cause);
    }
    /**
     * Checks to make sure the light is not too bright where the mob is spawning
     */
    @Override
    public boolean func_70601_bi()
    {
        // Passes on any difficulty except peaceful when the position weight is zero or more; the
        // parent spawn check is not called.
        return field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.func_180484_a(new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v)) >= 0.0F;
    }
    
	/**
	 * Materials the death handler may overwrite with lava. Being an instance field, it is filled
	 * at construction before any death can read it.
	 */
	Material[] canlavaplace = {Material.field_151582_l, Material.field_151587_i, Material.field_151589_v, Material.field_151581_o, Material.field_151593_r, Material.field_151597_y};
	
	// While burning the mob hops around and is flung upward out of lava
	@Override
	public void func_70636_d()
	{
		// Burning mobs take this branch only while field_70729_aU is false; otherwise movement is
		// left to the parent.
		if(this.func_70027_ad() && !this.field_70729_aU) {
		 	   if (this.field_70122_E) {
				   // On the ground, it jumps with a random horizontal speed in [-1.2, 1.2) on each
				   // axis. The jump is 1.3444 high when func_180799_ab holds and 0.7777 otherwise.
				   this.field_70159_w = (field_70146_Z.nextFloat() - 0.5) * 2.4D;
				   this.field_70179_y = (field_70146_Z.nextFloat() - 0.5) * 2.4D;
				   if (this.func_180799_ab()) {
					   this.field_70181_x = 1.3444D;
				   }
				   else {
					   this.field_70181_x = 0.7777D;
				   }
			   }
			   else {
				   int i = MathHelper.func_76128_c(this.field_70165_t);
				   int j = MathHelper.func_76128_c(this.field_70163_u);
				   int k = MathHelper.func_76128_c(this.field_70161_v);
				   BlockPos pos0 = new BlockPos(i, j, k);
				   BlockPos pos1 = new BlockPos(i, j+1, k);
				   // The negated OR holds only when both the block at the mob's feet and the one
				   // above are field_150356_k or field_150353_l. That case plays the fall sound at
				   // the previous position and launches the mob upward at 5.4444.
				   if (!(field_70170_p.func_180495_p(pos0).func_177230_c() != Blocks.field_150356_k && field_70170_p.func_180495_p(pos0).func_177230_c() != Blocks.field_150353_l
			 			  || field_70170_p.func_180495_p(pos1).func_177230_c() != Blocks.field_150356_k && field_70170_p.func_180495_p(pos1).func_177230_c() != Blocks.field_150353_l)) {
					   field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSound.PIGMAN_Z_FALL, this.func_184176_by(), 3F, 1F);
					   this.field_70159_w = (field_70146_Z.nextFloat() - 0.5) * 2.1D;
					   this.field_70179_y = (field_70146_Z.nextFloat() - 0.5) * 2.1D;
					   this.field_70181_x = 5.4444D;
				   }
			   }
		}
		// Runs after the velocity changes above, so the parent movement uses the new values in
		// this same tick.
		super.func_70636_d();
		
		
	}
    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // The checks run in order, so a player's hit is never doubled or ignited even if it is
        // fire damage.
        if (source.func_76346_g() instanceof EntityPlayer) {
            return super.func_70097_a(source, damage);
        }
        else if (source.func_94541_c()) {
        	this.func_70015_d(10);
        	return super.func_70097_a(source, damage);
        }
        else if (source.func_76347_k()) {
        	return super.func_70097_a(source, damage * 2);
        }
        else if (source.func_76346_g() instanceof EntityFireMagic) {
        	this.func_70015_d(20);
        	return super.func_70097_a(source, damage);
        }
        else return super.func_70097_a(source, damage);
    }
    
    @Override
    protected float func_70599_aP()
    {
        // Fixed at 1.0.
        return 1.0F;
    }
    
}
