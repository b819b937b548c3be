/*
 * Declares a single setter that lets other code mark a mob as spawned from a spawner or not.
 */
package velterel.nikkorimod.entity.mob;

public interface ISpawnerSpawnedMob {
	public void setSpawnFromSpawner(boolean flag);
}
