/*
 * One melee weapon, set up entirely by the four arguments passed to its base class.
 */
package velterel.nikkorimod.item.weapon;

public class ItemEmeraldblade extends AbstractItemMeleeWeapon {

	public ItemEmeraldblade()
	{
		super("Emeraldblade", 1000, 7.0F, -2.4D);
	}
}
