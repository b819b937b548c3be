/*
 * Melee weapon: 250 durability, +4 damage, -1.2 attack speed.
 */
package velterel.nikkorimod.item.weapon;

public class ItemBloodyKnife extends AbstractItemMeleeWeapon {

	public ItemBloodyKnife()
	{
		super("BloodyKnife", 250, 4.0F, -1.2D);
	}
}
