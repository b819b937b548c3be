// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    public final List<Particle> particles = new ArrayList<Particle>();

    /**
     * Minecraft queues added particles until the next update; here they join at once.
     */
    public void func_78873_a(Particle particle) {
        if (particle != null) {
            particles.add(particle);
        }
    }

    public void func_78868_a() {
        for (Particle p : new ArrayList<Particle>(particles)) {
            p.func_189213_a();
            if (!p.func_187113_k()) {
                particles.remove(p);
            }
        }
    }
}
