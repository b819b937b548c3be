/*
 * A melee weapon set up purely by the base-class constructor call below.
 */
package velterel.nikkorimod.item.weapon;

public class ItemSkeletonRapier extends AbstractItemMeleeWeapon {

	public ItemSkeletonRapier()
	{
		super("SkeletonRapier", 400, 5.0F, -1.6D);
	}
}
