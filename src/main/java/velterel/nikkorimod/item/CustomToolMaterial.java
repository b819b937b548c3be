/*
 * Holds a static setup method whose body is empty, so calling it does nothing.
 */
package velterel.nikkorimod.item;

public class CustomToolMaterial {
	public static void SetCustomToolMaterial(){
	}
}
