/*
 * A melee weapon configured only through the four arguments given to the base class.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoriLongsword extends AbstractItemMeleeWeapon {

	public ItemNikkoriLongsword()
	{
		super("NikkoriLongsword", 500, 7.0F, -2.6D);
	}
}
