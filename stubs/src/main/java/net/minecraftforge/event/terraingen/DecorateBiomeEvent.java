// Stand-in for Forge; not the real class.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DecorateBiomeEvent extends Event {
    private final World world;
    private final Random rand;
    private final BlockPos pos;

    public DecorateBiomeEvent(World world, Random rand, BlockPos pos) {
        this.world = world;
        this.rand = rand;
        this.pos = pos;
    }

    public World getWorld() {
        return world;
    }

    public Random getRand() {
        return rand;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class Post extends DecorateBiomeEvent {
        public Post(World world, Random rand, BlockPos pos) {
            super(world, rand, pos);
        }
    }

    public static class Decorate extends DecorateBiomeEvent {
        /**
         * This stub has only ICE and CUSTOM and no getType(), while Forge's Decorate lists every
         * decoration kind and has getType().
         */
        public enum EventType { ICE, CUSTOM }

        private final EventType type;

        public Decorate(World world, Random rand, BlockPos pos, EventType type) {
            super(world, rand, pos);
            this.type = type;
        }
    }
}
