/*
 * A melee weapon defined solely by its name and three constructor numbers.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoriGradius extends AbstractItemMeleeWeapon {

	public ItemNikkoriGradius()
	{
		super("NikkoriGradius", 700, 8.0F, -2.4D);
	}
}
