/*
 * A melee weapon with no logic of its own beyond the base-class constructor call.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoriCutlass extends AbstractItemMeleeWeapon {

	public ItemNikkoriCutlass()
	{
		super("NikkoriCutlass", 400, 6.0F, -2.2D);
	}
}
