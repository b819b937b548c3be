/*
 * Declares an empty class with no fields or methods.
 */
package velterel.nikkorimod.world;

public class WorldWickedMoon
{
}
