// Stand-in for Forge; not the real class.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event {
    private final World world;
    private final Random rand;
    private final BlockPos pos;

    public OreGenEvent(World world, Random rand, BlockPos pos) {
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

    public static class Pre extends OreGenEvent {
        public Pre(World world, Random rand, BlockPos pos) {
            super(world, rand, pos);
        }
    }

    public static class GenerateMinable extends OreGenEvent {
        /**
         * Only CUSTOM exists here and nothing returns the type or generator, while Forge lists the
         * vanilla ores and has getType() and getGenerator().
         */
        public enum EventType { CUSTOM }

        private final EventType type;
        private final WorldGenerator generator;

        public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type) {
            super(world, rand, pos);
            this.generator = generator;
            this.type = type;
        }
    }
}
