/*
 * Defines a mob built on EntityMob that carries an eight-slot InventoryBasic, fills it with a
 * fixed set of crop items taken from the ground, and writes that inventory under the "Inventory"
 * NBT key. Its task lists combine target selection, a melee attack that refuses targets wearing
 * either villager mask, and the harvest and interact tasks. hasEnoughItems, canPickUpSeed and
 * isFarmItemInInventory are public queries on the inventory, and canPickUpSeed also caps how many
 * seed slots pickup can fill. Incoming damage is changed for two kinds of source, a hit is added
 * when func_70090_H is true, and the drop method rolls several separate random loot chances.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import velterel.nikkorimod.ai.EntityAIDirtmanHarvest;
import velterel.nikkorimod.ai.EntityAIDirtmanInteract;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

@SuppressWarnings("deprecation")
public class EntityNikkoriDirtman extends EntityMob{
	/**
	 * Sized to eight slots in the constructor; the limits of 7 in hasEnoughItems and 4 in
	 * canPickUpSeed count slots of this inventory. getDirtmanInventory returns this same object,
	 * so changes made through it are what func_70014_b saves.
	 */
	private final InventoryBasic inventory;

	public EntityNikkoriDirtman(World worldIn) {
	super(worldIn);
	this.field_70170_p = worldIn;
	this.field_70728_aV = 10;
	this.func_70105_a(0.9F, 2.9F);
	this.inventory = new InventoryBasic("Items", false, 8);
	this.func_98053_h(true);
   }

	


 //AI
	protected void func_184651_r()
	   {
	      // The two target tasks go into field_70715_bh and the rest into field_70714_bg, each
	      // with its own priority numbers. The interact task is added twice, for EntityPlayer at 4
	      // and EntityNikkoriVillager at 5.
	      this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
	      this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
	      this.field_70714_bg.func_75776_a(2, new AIdirtmanAttack(this,  1.25D, false));
	      this.field_70714_bg.func_75776_a(3, new EntityAIDirtmanHarvest(this, 1.1D));
        this.field_70714_bg.func_75776_a(4, new EntityAIDirtmanInteract(this, EntityPlayer.class));
	   this.field_70714_bg.func_75776_a(5, new EntityAIDirtmanInteract(this, EntityNikkoriVillager.class));
	      this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	      this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	   }

	//melee attack that leaves targets wearing a nikkori villager mask alone
static class AIdirtmanAttack extends EntityAIAttackMelee
{
   public AIdirtmanAttack(EntityNikkoriDirtman bur, double leaprange, boolean believeincreative)
   {
      super (bur, leaprange, believeincreative);
   }

   /**
    * Reach grows with both widths: this mob's field_70130_N times 1.4 plus the target's; for
    * example 0.9 and 0.6 give 1.26 + 0.6 = 1.86.
    */
   protected double func_179512_a(EntityLivingBase attackTarget)
   {
      return this.field_75441_b.field_70130_N * 1.4F + attackTarget.field_70130_N;
   }

   /**
    * A null target ends the check before the head slot is read. Otherwise the head-slot item is
    * compared with both mask items, and only when it matches neither does the normal start check
    * in super decide.
    */
   public boolean func_75250_a()
   {
	   EntityLivingBase entitylivingbase = this.field_75441_b.func_70638_az();
	   if (entitylivingbase == null)
        return false;
     	else if (entitylivingbase.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != NCustomItem.nikkorivillager_mask && entitylivingbase.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != NCustomItem.nikkorivillager_mask_perfect)
        return super.func_75250_a();
        else
        return false;
   }

	/**
	 * Repeats the same mask test on each continue check, so a target that puts a mask on after the
	 * attack has started makes this return false on the next check.
	 */
	public boolean func_75253_b() {
     	EntityLivingBase entitylivingbase = this.field_75441_b.func_70638_az();
        if (entitylivingbase == null)
        return false;
        else if (entitylivingbase.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != NCustomItem.nikkorivillager_mask && entitylivingbase.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != NCustomItem.nikkorivillager_mask_perfect)
        return super.func_75253_b();
        else
        return false;
   }
}

 	public EnumCreatureAttribute func_70668_bt()
    {
    	   return NCustomCreatureAttribute.CCA_NIKKORI;
    }

	protected void func_110147_ax()
	{
    	// Super runs first so the attributes set below already exist when their base values are
    	// changed.
    	super.func_110147_ax();
      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.21D);
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
      // Only this attribute is null-checked; when the map lacks it, the 6.0 base is skipped rather
      // than the call failing.
      if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
      {
      	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
      }
   }

	//takes damage while in water
	protected void func_70619_bc()
    {
        // The 2-point hit goes through this class's own func_70097_a override and is applied
        // before super.func_70619_bc runs, once per call while func_70090_H is true.
        if (this.func_70090_H())
        {
        	this.func_70097_a(DamageSource.field_76369_e, 2F);
        }

        super.func_70619_bc();
    }

	public InventoryBasic getDirtmanInventory()
    {
        return this.inventory;
    }



     /**
     * Returns false once seven or more slots hold at least 50 items each
     */
    public boolean hasEnoughItems()
    {
        // Counting can stop early: with seven slots at 50 or more the loop returns false on the
        // seventh match without reading the eighth slot, while six such slots plus any smaller
        // stacks give true.
        int i = 0;

        for (int j = 0; j < this.inventory.func_70302_i_(); ++j)
        {
            ItemStack itemstack = this.inventory.func_70301_a(j);

            if (!itemstack.func_190926_b() && itemstack.func_190916_E() >= 50)
            {
                ++i;
            }

            if (i >= 7)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false once four or more slots hold wheat seeds or beetroot seeds
     */
     public boolean canPickUpSeed()//seed limit
    {
        // Counts slots, not items: four slots of one seed each already return false, while three
        // slots of 64 still return true.
        int i = 0;

        for (int j = 0; j < this.inventory.func_70302_i_(); ++j)
        {
            ItemStack itemstack = this.inventory.func_70301_a(j);

            if (!itemstack.func_190926_b() && (itemstack.func_77973_b() == Items.field_151014_N || itemstack.func_77973_b() == Items.field_185163_cU) && itemstack.func_190916_E() >= 1)
            {
                ++i;
            }

           if (i >= 4)
            {
           return false;
            }
        }

        return true;
    }

    protected void func_175445_a(EntityItem itemEntity)//pick up items
    {
    	ItemStack itemstack = itemEntity.func_92059_d();
    	Item item = itemstack.func_77973_b();

        if (this.canPickupItem(item))
        {
        	// The returned stack is the part that did not fit. When it is empty, func_70106_y is
        	// called on the ground entity; otherwise the ground stack takes the leftover count, so
        	// the picked-up part is not left behind as well.
        	ItemStack itemstack1 = this.inventory.func_174894_a(itemstack);

            if (itemstack1.func_190926_b())
            {
            	itemEntity.func_70106_y();
            }
            else
            {
            	itemstack.func_190920_e(itemstack1.func_190916_E());
            }
        }
    }

     /**
      * Returns on the first matching slot. The items tested are the two seed items plus
      * field_151174_bG and field_151172_bF; field_151015_O and field_185164_cV, which
      * canPickupItem accepts, do not count here.
      */
     public boolean isFarmItemInInventory()
    {
        for (int i = 0; i < this.inventory.func_70302_i_(); ++i)
        {
            ItemStack itemstack = this.inventory.func_70301_a(i);

            if (!itemstack.func_190926_b() && (itemstack.func_77973_b() == Items.field_151014_N || itemstack.func_77973_b() == Items.field_151174_bG || itemstack.func_77973_b() == Items.field_151172_bF || itemstack.func_77973_b() == Items.field_185163_cU))
            {
                return true;
            }
        }

        return false;
    }

     private boolean canPickupItem(Item itemIn)
    {
        // && binds tighter than ||, so only the two seed items depend on canPickUpSeed; the other
        // four items are accepted whatever the inventory holds.
        return itemIn == Items.field_151015_O || itemIn == Items.field_151174_bG || itemIn == Items.field_151172_bF || itemIn == Items.field_185164_cV || itemIn == Items.field_185163_cU && this.canPickUpSeed() || itemIn == Items.field_151014_N && this.canPickUpSeed();
    }


    protected void func_70628_a(boolean playerHit, int lootingModifier)//drop items
    {
    	super.func_70628_a(playerHit, lootingModifier);


       // The second roll is drawn only when the first fails. With lootingModifier 0, nextInt(8) >
       // 6 means only 7, so the chance is 1/4 + 3/4 × 1/8 = 11/32; with 2 the second test becomes
       // 3 in 10. One or two items drop.
       if (this.field_70146_Z.nextInt(4) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6)
       {
       	this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
       }

       // playerHit is checked first, so no random number is drawn when it is false; when it holds,
       // values 2 to 4 of nextInt(5) give a 3 in 5 chance.
       if (playerHit && this.field_70146_Z.nextInt(5) >= 2)
       {
           this.func_145779_a(NCustomItem.STRONG_PLANTFIBER, this.field_70146_Z.nextInt(2) + 1);
       }


        // This and the next roll are separate, each 1 in 100 when playerHit.
        if (playerHit && this.field_70146_Z.nextInt(100) == 0)
       	{
           this.func_145779_a(Items.field_151172_bF, 1);
        }

       if (playerHit && this.field_70146_Z.nextInt(100) == 0)
       {
           this.func_145779_a(Items.field_151174_bG, 1);
       }

       //custom enchant books
       if (playerHit && this.field_70146_Z.nextInt(20) == 0)
       {
        	// Combined with the 1 in 20 gate, the SP book comes 1 time in 160 and the plain book 7
        	// times in 160.
        	if(this.field_70146_Z.nextInt(8) == 0)//1 in 8 for sp
         {
        			ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
        			// The last argument is nextInt(15) + 21, so it ranges from 21 to 35; the
        			// returned stack replaces the one created above.
        			stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 0, field_70146_Z.nextInt(15) + 21);
        			this.func_70099_a(stack, 1);
        	  }
         else{
        	this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
        	  }
      }

     //egaoziumdrop
       if (playerHit && this.field_70146_Z.nextInt(40) == 0)
      {
    	   this.func_145779_a(NCustomItem.egaozium, 1);
    	}
    }
    	@Override
	protected Item func_146068_u()
	{
	 return Item.func_150898_a(Blocks.field_150346_d);
	}

    public boolean func_70097_a(DamageSource source, float damage)
    {
        // The fire test runs first, so a source that passes both tests is halved, e.g. 10 becomes
        // 5, and does not get the fixed value.
        if (source.func_76347_k())//fire dmg
        {
           return super.func_70097_a(source, damage / 2.0F);
        }

        else if (source.func_94541_c())//explosion dmg
        {
            // The incoming amount is ignored and 100 is passed on whatever it was.
            return super.func_70097_a(source, 100.0F);
         }
         else
         {
            return super.func_70097_a(source, damage);
       }
	}

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
    	super.func_70014_b(compound);
    	// Only non-empty stacks are written and slot indices are not stored, so a half-filled
    	// inventory saves as a shorter list.
    	NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.inventory.func_70302_i_(); ++i)
        {
        	ItemStack itemstack = this.inventory.func_70301_a(i);

            if (!itemstack.func_190926_b())
            {
            	nbttaglist.func_74742_a(itemstack.func_77955_b(new NBTTagCompound()));
            }
        }

        compound.func_74782_a("Inventory", nbttaglist);
   }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        NBTTagList nbttaglist = compound.func_150295_c("Inventory", 10);

        // Each saved stack is added back in list order through the same func_174894_a call used
        // for pickup, not put into a chosen slot.
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            ItemStack itemstack = new ItemStack(nbttaglist.func_150305_b(i));

            if (!itemstack.func_190926_b())
            {
            	this.inventory.func_174894_a(itemstack);
            }
        }
    // Sets the flag from the constructor again after super.func_70037_a has read the saved data.
    func_98053_h(true);
    }




    @Override
   protected SoundEvent func_184639_G()//living
    {
       return CustomSound.NIKKORIDIRTMAN_LIVING;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        // The damage source is ignored; every hit plays the same sound.
        return SoundEvents.field_187571_bR;
    }

     @Override
   protected SoundEvent func_184615_bR()
    {
         return SoundEvents.field_187600_C;
    }

   @Override
    protected float func_70599_aP()
    {
        return 1.0F;
    }
    }
