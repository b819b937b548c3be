/*
 * Marker interface without members; EntityWickedmoonBear implements it.
 */
package velterel.nikkorimod.entity.mob;

public interface IWickedMob{
}
