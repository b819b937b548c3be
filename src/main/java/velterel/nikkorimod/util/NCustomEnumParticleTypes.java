/*
 * Six named particle kinds; the constants carry no data or behaviour.
 */
package velterel.nikkorimod.util;

public enum NCustomEnumParticleTypes {
	DARK_FLAME,
	NIKKORI_AULA,
	MAGIC_CRITICAL,
	CRYSTAL_BREAK,
	BLUE_SLIME,
	WICKED_AULA;
}
