/*
 * A melee weapon that takes the same constructor numbers as the mace, under a different name.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoriIceMoul extends AbstractItemMeleeWeapon {

	public ItemNikkoriIceMoul()
	{
		super("NikkoriIceMoul", 500, 8.0F, -3.0D);
	}
}
