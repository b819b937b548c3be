/*
 * One melee weapon, configured entirely by the constructor arguments handed upward.
 */
package velterel.nikkorimod.item.weapon;

public class ItemSyoryutou extends AbstractItemMeleeWeapon {

	public ItemSyoryutou()
	{
		super("Syoryutou", 800, 8.0F, -2.4D);
	}
}
