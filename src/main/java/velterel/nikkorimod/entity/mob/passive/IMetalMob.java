/*
 * Declares no members, so implementing it adds no methods or obligations.
 */
package velterel.nikkorimod.entity.mob.passive;

public interface IMetalMob{}
