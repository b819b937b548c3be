// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

import java.util.List;

public class Util {
    public static <T> T func_184878_a(List<T> list) {
        return list.get(list.size() - 1);
    }
}
