/*
 * A mob with no attack task that sells one item per merchant. The constructor rolls an index into
 * PRICES, and both getOfferItem and the right-click handler read that index. The index is written
 * to and read back from NBT, so the offer survives a reload. A right click with enough emeralds
 * takes payment, hands over the item or drops it at the merchant's feet, and plays a sound; the
 * offer stays the same afterwards, so the merchant can sell again.
 */
package velterel.nikkorimod.entity.mob.passive;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

/**
 * A rare wandering merchant that never attacks. Each one offers one mask, rolled when it is
 * created: a right click with enough emeralds in hand buys it.
 */
public class EntityMaskMerchant extends EntityMob {

	/** Emerald price of each offer, in the order of getOfferItem. */
	private static final int[] PRICES = {10, 20, 20, 40};

	/**
	 * Index 0 to 3 into PRICES; 0 maps to the default branch, so a tag read without the key still
	 * gives a valid offer.
	 */
	private int offer;

	public EntityMaskMerchant(World world) {
		super(world);
		this.field_70728_aV = 5;
		this.func_70105_a(0.6F, 1.8F);
		// Rolled in the constructor, so it also runs for merchants about to be loaded; the NBT
		// read overwrites it.
		this.offer = this.field_70146_Z.nextInt(PRICES.length);
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Panics at speed 1.4, ranked above wandering and looking.
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.4D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
	}

	private Item getOfferItem() {
		// Offer 0 (10 emeralds) falls to the default branch; 1 and 2 cost 20 each, 3 costs 40.
		switch (this.offer) {
		case 1:
			return NCustomItem.calamaro_mask;
		case 2:
			return NCustomItem.nikkorivillager_mask;
		case 3:
			return NCustomItem.nikkorivillager_mask_perfect;
		default:
			return NCustomItem.nikkorimask;
		}
	}

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		int price = PRICES[this.offer];

		// Creative players need only hold emeralds; others need at least the price, so a stack of
		// 15 buys the 10-emerald offer but not a 20-emerald one.
		if (itemstack.func_77973_b() == Items.field_151166_bC && (itemstack.func_190916_E() >= price || player.func_184812_l_())) {
			// Payment and handing over the item happen only inside this check; true is returned
			// either way, so the click counts as handled.
			if (!this.field_70170_p.field_72995_K) {
				if (!player.func_184812_l_()) {
					// A stack of 25 paying a price of 20 leaves 5.
					itemstack.func_190918_g(price);
				}

				ItemStack mask = new ItemStack(this.getOfferItem());
				// A full inventory gets the mask at the merchant's feet.
				if (!player.field_71071_by.func_70441_a(mask)) {
					this.func_70099_a(mask, 1.0F);
				}
				// A null player makes the sound play for everyone nearby, buyer included.
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.MASKEDMERCHANT_YES, SoundCategory.NEUTRAL, 1.0F, 1.0F);
			}
			return true;
		}

		// Any other item, or too few emeralds, falls back to the default interaction.
		return super.func_184645_a(player, hand);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("offer", this.offer);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.offer = compound.func_74762_e("offer");
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);

		if (wasRecentlyHit && this.field_70146_Z.nextInt(2) == 0) {
			// Half the time, and only after a recent hit, drops 1 to 3 emeralds.
			this.func_145779_a(Items.field_151166_bC, this.field_70146_Z.nextInt(3) + 1);
		}

		// The second roll only runs when the first misses. nextInt(8 + looting) > 6 succeeds on
		// looting + 1 of 8 + looting values, so with looting 0 the chance is 1/4 + 3/4 * 1/8 =
		// 11/32.
		if (this.field_70146_Z.nextInt(4) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6) {
			this.func_145779_a(NCustomItem.nikkorinium, 1);
		}
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSound.MASKEDMERCHANT_HURT;
	}

	protected SoundEvent func_184615_bR() {
		// The death sound is the same event as the hurt sound.
		return CustomSound.MASKEDMERCHANT_HURT;
	}
}
