/*
 * A melee weapon defined only by the name and three numbers passed to its base class.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoriParachul extends AbstractItemMeleeWeapon {

	public ItemNikkoriParachul()
	{
		super("NikkoriParachul", 200, 3.0F, -2.0D);
	}
}
