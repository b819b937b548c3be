// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult typeIn, T resultIn) {
        this.type = typeIn;
        this.result = resultIn;
    }

    public EnumActionResult func_188397_a() {
        return type;
    }

    public T func_188398_b() {
        return result;
    }
}
