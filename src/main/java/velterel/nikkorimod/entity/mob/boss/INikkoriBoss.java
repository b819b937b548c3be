/*
 * Boss contract: two void, no-argument methods, nikkoriPossession and setPossession.
 */
package velterel.nikkorimod.entity.mob.boss;

public interface INikkoriBoss {

	public void nikkoriPossession();

	public void setPossession();
}
