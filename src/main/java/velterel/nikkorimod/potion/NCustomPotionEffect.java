/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package velterel.nikkorimod.potion;

public class NCustomPotionEffect
{
}
