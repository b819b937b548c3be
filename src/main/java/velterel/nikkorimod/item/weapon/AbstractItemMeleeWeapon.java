/*
 * A base for melee items. The constructor fixes max damage, name and tab and stores the two stats
 * each subclass passes. The attribute method turns those stats into attack damage and attack speed
 * modifiers, for the main hand only. Every hit costs one point of durability, and the tooltip adds
 * one translated line.
 */
package velterel.nikkorimod.item.weapon;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Melee weapon with main-hand attack damage and speed modifiers; each hit costs 1 durability.
 * Special hits of some of them (mace, ice moul, sickle) live in event/EventPlayer.
 */
public abstract class AbstractItemMeleeWeapon extends Item {

	/**
	 * Added to the base value with operation 0, so subclasses pass a bonus, not a total.
	 */
	private final float attackDamage;
	/**
	 * Usually negative: with the player's base speed of 4.0, -2.4 gives 1.6 attacks per second.
	 */
	private final double attackSpeed;

	public AbstractItemMeleeWeapon(String name, int maxDamage, float attackDamage, double attackSpeed)
	{
		this.field_77777_bU = 1;
		this.func_77656_e(maxDamage);
		this.func_77655_b(name);
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = attackDamage;
		this.attackSpeed = attackSpeed;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Each hit costs 1 durability, charged to the attacker.
		stack.func_77972_a(1, attacker);
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77662_d() {
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add((new TextComponentTranslation("nc.msg.item.weaponinfo.melee", new Object[0])).func_150260_c());
	}

	public int func_77619_b() {
		// A fixed 5 for every subclass.
		return 5;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		// Starts from the superclass map, so any modifiers it holds are kept.
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		// Off-hand and armour slots get no damage or speed bonus.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND){
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier",
					(double)this.attackDamage, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier",
					this.attackSpeed, 0));
		}
		return multimap;
	}
}
