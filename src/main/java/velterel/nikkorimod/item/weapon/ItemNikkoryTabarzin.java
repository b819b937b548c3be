/*
 * A melee weapon built from its name and three numbers passed to the base class.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoryTabarzin extends AbstractItemMeleeWeapon {

	public ItemNikkoryTabarzin()
	{
		super("NikkoryTabarzin", 600, 9.0F, -3.0D);
	}
}
