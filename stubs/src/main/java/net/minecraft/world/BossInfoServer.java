// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo {
    private final Set<EntityPlayerMP> players = new LinkedHashSet<EntityPlayerMP>();
    private boolean visible = true;

    public BossInfoServer(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    @Override
    public BossInfoServer func_186741_a(boolean darkenSky) {
        // Only stores the flag; Minecraft also sends a boss-bar update to the tracked players when
        // it changes.
        super.func_186741_a(darkenSky);
        return this;
    }

    public void func_186760_a(EntityPlayerMP player) {
        players.add(player);
    }

    public void func_186761_b(EntityPlayerMP player) {
        players.remove(player);
    }

    public java.util.Collection<EntityPlayerMP> func_186757_c() {
        return java.util.Collections.unmodifiableSet(players);
    }

    public void func_186758_d(boolean visible) {
        this.visible = visible;
    }
}
