/*
 * Defines a small chest-shaped mob derived from EntityWaterChest that has no AI tasks, a synced
 * open flag and heavy loot. It ignores potions and fire, explosion and magic damage, caps each
 * accepted hit at 1 point against 4 health, keeps its air full and is pushed by water. Once it
 * stops being alive its update marks the chest open, and that flag is saved to NBT. Loot comes
 * from a five-item table rolled 14 to 21 times, plus chance drops of diamonds, enchantment books
 * and other items.
 */
package velterel.nikkorimod.entity.mob.passive;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;
import velterel.nikkorimod.item.NCustomItem;

public class EntityFireChest extends EntityWaterChest {
	/**
	 * Stores the open state in the data manager so it is synchronised to clients; it starts false
	 * in entity init.
	 */
	private static final DataParameter<Boolean> OPEN = EntityDataManager.func_187226_a(EntityFireChest.class,
			DataSerializers.field_187198_h);
	/**
	 * Main loot table; each roll picks one of the five items uniformly.
	 */
	private static final Item[] otsurockDrops = { Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k,
			Item.func_150898_a(Blocks.field_189877_df), Item.func_150898_a(Blocks.field_150426_aN) };

	public EntityFireChest(World worldIn) {
		super(worldIn);
		func_70105_a(0.7F, 0.7F);
		// Seeds this entity's random generator with its entity id plus one, so later rolls, loot
		// included, follow a sequence set by that id from here on.
		this.field_70146_Z.setSeed((1 + this.func_145782_y()));
	}

	/**
	 * Replaces the parent despawn check with only resetting the idle counter; the parent check is
	 * not called.
	 */
	protected void func_70623_bb() {
		this.field_70708_bq = 0;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_187214_a(OPEN, false);
	}

	@Override
	public boolean getChestState() {
		return field_70180_af.func_187225_a(OPEN);
	}

	@Override
	public void setChestState(boolean state) {
		field_70180_af.func_187227_b(OPEN, state);
	}

	/**
	 * Registers no AI tasks, so it has no goals of its own.
	 */
	@Override
	protected void func_184651_r() {
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	public boolean func_96092_aw() {
		return true;
	}

	/**
	 * Ignores every potion effect added through this method.
	 */
	public void func_70690_d(PotionEffect potioneffectIn) {
	}

	/**
	 * First refuses damage from an OtsuRock, then fire, explosion or magic damage. Anything else
	 * is capped at 1: a 7-point hit is passed on as 1, while 0.5 passes unchanged. With 4 health,
	 * at least four accepted hits are needed to kill it.
	 */
	public boolean func_70097_a(DamageSource source, float damage) {
		if (source.func_76346_g() instanceof EntityOtsuRock){
            return false;//オツロはダメージ無効
		}
		if (source.func_76347_k() || source.func_94541_c() || source.func_82725_o()) {
			return false;// 火・爆発・魔法ダメージ無効
		}
		if (damage > 1.0F) {
            return super.func_70097_a(source, (float)1);//ダメージ上限は1
		}
		return super.func_70097_a(source, damage);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel) {
		// Makes 14 to 21 rolls, each picking a table item and a count of 1 to 5, plus
		// nextInt(lootingLevel + 1) extra when looting is above zero (up to 7 with looting 2). The
		// items drop one at a time. No drop here checks wasRecentlyHit.
		int i = this.field_70146_Z.nextInt(8) + 14;
		for (int j = 0; j < i; j++) {
			int k = this.field_70146_Z.nextInt(5) + 1;
			Item item = otsurockDrops[field_70146_Z.nextInt(otsurockDrops.length)];
			if (lootingLevel > 0) {
				k += this.field_70146_Z.nextInt(lootingLevel + 1);
			}
			for (int l = 0; l < k; l++)
				func_145779_a(item, 1);
		}
		// nextInt(6) >= 4 passes for 4 or 5, giving a 1 in 3 chance of 1 to 3 diamonds.
		if (this.field_70146_Z.nextInt(6) >= 4) {
			func_145779_a(Items.field_151045_i, 1 + this.field_70146_Z.nextInt(3));// ダイヤモンド
		}
		// Gives a 3 in 10 chance of 1 to 3 books, reusing the counter i. Each book is an SP book 1
		// time in 8, with a level argument of 31..56, and otherwise a plain book; weapon and magic
		// are even odds in both cases.
		if (this.field_70146_Z.nextInt(10) >= 7) {//得られるエンチャント本の数を設定
			i = this.field_70146_Z.nextInt(3) + 1;
			for (int j = 0; j < i; j++) {
                if(this.field_70146_Z.nextInt(8) == 0){
                    if (this.field_70146_Z.nextInt(100) >= 50) {
                        ItemStack stack0 = new ItemStack(NCustomItem.SPweaponenchantbook);
                        stack0 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack0, 0,
                                this.field_70146_Z.nextInt(26) + 31);//SPエンチャ本追加
                        this.func_70099_a(stack0, 1.0F);
                    } else {
                        ItemStack stack1 = new ItemStack(NCustomItem.SPmagicenchantbook);
                        stack1 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack1, 1,
                                this.field_70146_Z.nextInt(26) + 31);//SPエンチャ本追加
                        this.func_70099_a(stack1, 1.0F);
                    }
                }else {
                    if (this.field_70146_Z.nextInt(100) >= 50) {
                        func_145779_a(NCustomItem.Nweaponenchantbook, 1);// エンチャに関する本
                    } else {
                        func_145779_a(NCustomItem.Nmagicenchantbook, 1);// エンチャに関する本
                    }
                }
			}
		}
		// 1 in 6 chance of a lava stone, then a separate 1 in 20 chance of one extra block item.
		if (this.field_70146_Z.nextInt(6) == 0) {
			func_145779_a(NCustomItem.lavastone, 1);// 溶岩石
		}
		if (this.field_70146_Z.nextInt(20) == 0) {
			func_145779_a(Item.func_150898_a(Blocks.field_150421_aI), 1);
		}
	}

    @Override
    protected ItemStack addToolDamaged(ItemStack stack) {// ドロップ時耐久値減少
        // Integer arithmetic gives maxDamage * (5..9) / 10; for example max 250 with a roll of 7
        // gives 1750 / 10 = 175 damage, leaving 75 durability.
        stack.func_77964_b(stack.func_77958_k() * (this.field_70146_Z.nextInt(5) + 5) / 10);
        return stack;
    }

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 4.0F);
	}

	@Override
	public float func_70047_e() {
		// Eye height is half the body height, 0.35 at the 0.7 size set in the constructor.
		return this.field_70131_O * 0.5F;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187785_eU;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187657_V;
	}

	@Override
	protected float func_70599_aP() {
		return 0.4F;
	}

	@Override
	protected boolean func_70041_e_() {
		// Returning false means walking triggers no step sounds or walk-on-block effects.
		return false;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		// Resets air to 300 after each parent update, so the air supply never runs down and it
		// cannot drown.
		this.func_70050_g(300);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs every update while the entity is not alive, forcing the chest open.
		if (!this.func_70089_S()) {
			this.setChestState(true);// 死亡時に開く
		}
	}

	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Writes the key only when open. Reading uses getBoolean, which yields false for a missing
		// key, so a closed chest is restored as closed.
		if (this.field_70180_af.func_187225_a(OPEN)) {
			compound.func_74757_a("open", true);
		}
	}

	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.field_70180_af.func_187227_b(OPEN, compound.func_74767_n("open"));
	}
}
