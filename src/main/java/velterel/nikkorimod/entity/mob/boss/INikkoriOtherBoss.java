/*
 * Empty marker interface: it declares nothing, only a type.
 */
package velterel.nikkorimod.entity.mob.boss;

public interface INikkoriOtherBoss {
}
