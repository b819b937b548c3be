/*
 * One melee weapon; everything else is inherited from the shared melee base class.
 */
package velterel.nikkorimod.item.weapon;

public class ItemNikkoriSickle extends AbstractItemMeleeWeapon {

	public ItemNikkoriSickle()
	{
		super("NikkoriSickle", 300, 5.0F, -2.0D);
	}
}
