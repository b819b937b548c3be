/*
 * A melee weapon that only hands its name and three numbers to the shared base class.
 */
package velterel.nikkorimod.item.weapon;

public class ItemFrozenBanana extends AbstractItemMeleeWeapon {

	public ItemFrozenBanana()
	{
		super("FrozenBanana", 200, 4.0F, -2.0D);
	}
}
