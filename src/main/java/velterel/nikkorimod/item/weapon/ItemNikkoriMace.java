/*
 * A melee weapon whose numbers match the ice moul's exactly; only the name differs.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoriMace extends AbstractItemMeleeWeapon {

	public ItemNikkoriMace()
	{
		super("NikkoriMace", 500, 8.0F, -3.0D);
	}
}
