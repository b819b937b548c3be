/*
 * Melee weapon: 300 durability, +5 damage, -1.8 attack speed.
 */
package velterel.nikkorimod.item.weapon;

public class ItemBurnerKukri extends AbstractItemMeleeWeapon {

	public ItemBurnerKukri()
	{
		super("BurnerKukri", 300, 5.0F, -1.8D);
	}
}
