/*
 * Melee weapon: 400 durability, +6 damage, -2.4 attack speed.
 */
package velterel.nikkorimod.item.weapon;

public class ItemBladecopter extends AbstractItemMeleeWeapon {

	public ItemBladecopter()
	{
		super("Bladecopter", 400, 6.0F, -2.4D);
	}
}
