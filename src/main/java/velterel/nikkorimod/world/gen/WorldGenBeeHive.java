/*
 * Searches downward from a candidate position for an anchor block that is Blocks.field_150362_t or
 * Blocks.field_150361_u. It then probes the column below for a func_175623_d cell to use as the
 * top of the hive, and rejects the spot if another kind of block turns up at depth 5. A roll picks
 * one of three layered shapes, each built by a triple loop whose outer index is the layer, from
 * the top layer downward. Every roll comes from this.rand, so the loop order decides which roll
 * governs which cell. Some cells receive a spawner set to EntityNikkoriWasp.
 */
package velterel.nikkorimod.world.gen;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.entity.mob.EntityNikkoriWasp;

/**
 * Builds one of three hive shapes below an accepted anchor block. Every layer is written downward
 * from the anchor, and every random roll comes from the supplied rand, kept in the field this.rand.
 */
public class WorldGenBeeHive extends WorldGenerator {
    /**
     * Block states from NCustomBlock: hive is the wall material of all three shapes, while
     * hivecore appears only at the centre of one layer, by chance in shape 1 and always in shape
     * 2.
     */
    private final IBlockState hive = NCustomBlock.beehive.func_176223_P();
    private final IBlockState hivecore = NCustomBlock.beehivecore.func_176223_P();
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * func_180709_b overwrites this field with its own argument before any roll, so every roll in
     * a call comes from the caller's Random.
     */
    Random rand = new Random();

    /**
     * Returns false when no acceptable anchor is found and true once a shape has been written.
     * Cells outside a layer's pattern are left as they are, while pattern cells either receive a
     * block through func_180501_a or go through func_175698_g.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // This must come before the descent loop, because that loop already draws from this.rand.
        this.rand = rand;

        // Descend through air, and at random through other blocks too
        while ((worldIn.func_175623_d(position) || this.rand.nextInt(3) == 0) && position.func_177956_o() > 2)
        {
            // The loop runs while the cell is func_175623_d or a 1 in 3 roll succeeds, and while Y
            // is above 2, so the final Y is at least 2. Because || short-circuits, a roll is drawn
            // only for cells that fail func_175623_d, so the number of rolls used depends on the
            // terrain.
            position = position.func_177977_b();
        }
        // Only these two blocks are accepted as the anchor; anything else rejects the spot before
        // any block is written.
        if (worldIn.func_180495_p(position).func_177230_c() != Blocks.field_150362_t && worldIn.func_180495_p(position).func_177230_c() != Blocks.field_150361_u) {
            return false;
        }
        // Probes the seven cells below the anchor. Cells that are field_150362_t, field_150361_u,
        // field_150364_r or field_150363_s are passed over, and the first other cell that is
        // func_175623_d becomes position and ends the probe. Example: with the anchor at Y 70,
        // cells 69 to 67 listed and 66 func_175623_d, y is 4 and position becomes Y 66. If no such
        // cell is found, position stays at the anchor itself.
        for(int y = 1; y < 8; y++) {
            if (worldIn.func_180495_p(position.func_177982_a(0, -y, 0)).func_177230_c() != Blocks.field_150362_t && worldIn.func_180495_p(position.func_177982_a(0, -y, 0)).func_177230_c() != Blocks.field_150361_u && worldIn.func_180495_p(position.func_177982_a(0, -y, 0)).func_177230_c() != Blocks.field_150364_r && worldIn.func_180495_p(position.func_177982_a(0, -y, 0)).func_177230_c() != Blocks.field_150363_s) {
                if (worldIn.func_175623_d(position.func_177982_a(0, -y, 0))) {
                    position = position.func_177979_c(y);
                    break;
                }
                // Only depth 5 is checked, so an unlisted, non-func_175623_d cell at depths 1 to
                // 4, 6 or 7 does not stop the probe.
                if(y == 5) {
                    return false;
                }
            }
        }
        // choose 0 (1 in 10) selects shape 2, values 1 to 3 (3 in 10) select shape 1, and values 4
        // to 9 (6 in 10) keep the default shape 0.
        int choose =  this.rand.nextInt(10);
        int hiveType = 0;
        // With base at -1, the offset y * base puts layer y exactly y cells below position, and
        // layer 0 is position's own level.
        int base = -1;

        if (choose == 0) {
            hiveType = 2;
        }
        else if (choose < 4) {
            hiveType = 1;
        }
        //蜂巣建設
        if (hiveType == 0) {
            // Shape 0 has five layers over a 4 by 4 area with x from -2 to 1 and z from -1 to 2.
            // The centre is the 2 by 2 block with x in {-1, 0} and z in {0, 1}. The ring is every
            // cell with x at -2 or 1, or z at -1 or 2.
            for (int y = 0; y < 5; y++) {
                for (int x = -2; x < 2; x++) {
                    for (int z = -1; z < 3; z++) {
                        if (y == 0) {
                            // Top cap: only the central 2 by 2 is written, and the twelve ring
                            // cells of this layer keep whatever they held.
                            if (x == 0 && z == 0 || x == -1 && z == 0 || x == -1 && z == 1 || x == 0 && z == 1) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else if (y == 1) {
                            // A full ring wall, with the central 2 by 2 passed to func_175698_g to
                            // form the hollow.
                            if (x == -2 || z == -1 || z == 2 || x == 1) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                            else {
                                worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                            }
                        }
                        else if (y == 2) {
                            if (x == -2 || z == -1 || z == 2 || x == 1){
                                // Each ring cell keeps its wall with chance 14 in 15; otherwise it
                                // goes to func_175698_g, which leaves a random gap.
                                if(this.rand.nextInt(15) != 0) {
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else {
                                // Only the x 0, z 0 visit rolls the 1 in 4 spawner chance. On
                                // success, that cell itself is left untouched and the spawner is
                                // placed elsewhere.
                                if (x == 0 && z == 0 && this.rand.nextInt(4) == 0) {
                                    // The spawner lands in layer 1 (offset 1 * base = -1) at x -1
                                    // or 0 and z 0 or 1, which is one of the central cells that
                                    // layer 1 already passed to func_175698_g. Layer 1 is finished
                                    // by then, so nothing overwrites the spawner. Example: rolls 0
                                    // then 1 give offset (-1, -1, 1).
                                    BlockPos spawnerpos = position.func_177982_a(this.rand.nextInt(2) - 1, 1 * base, this.rand.nextInt(2));
                                    worldIn.func_180501_a(spawnerpos, Blocks.field_150474_ac.func_176223_P(), 2);
                                    // The tile entity is read back after the block is written. The
                                    // instanceof test also rejects null, and only a
                                    // TileEntityMobSpawner has its entity set to the id that
                                    // EntityList.func_191306_a gives for EntityNikkoriWasp.
                                    TileEntity tileentity = worldIn.func_175625_s(spawnerpos);
                                    if (tileentity instanceof TileEntityMobSpawner) {
                                        ((TileEntityMobSpawner)tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(EntityNikkoriWasp.class));
                                    } else {
                                        // Nothing is thrown: the block stays written and
                                        // generation continues with the next cell.
                                        LOGGER.error("Failed to fetch mob spawner entity at ({}, {}, {})", spawnerpos.func_177958_n(), spawnerpos.func_177956_o(), spawnerpos.func_177952_p());
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                        }
                        else if (y == 3) {
                            // Same 14 in 15 ring roll as layer 2, but the whole centre goes to
                            // func_175698_g, with no spawner chance.
                            if (x == -2 || z == -1 || z == 2 || x == 1){
                                if(this.rand.nextInt(15) != 0) {
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else {
                                worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                            }
                        }
                        else if (y == 4) {
                            // Bottom cap matching layer 0, which closes the hollow from below.
                            if (x == 0 && z == 0 || x == -1 && z == 0 || x == -1 && z == 1 || x == 0 && z == 1) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                    }
                }
            }
        }
        else if (hiveType == 1) {
            // Shape 1 has nine layers over a 5 by 5 area, with x and z from -2 to 2, and the ring
            // is every cell with x or z at ±2. Layers 0 to 2 widen as a single cell, a 3 by 3 and
            // the full 5 by 5. Layers 7 and 8 narrow back as a 3 by 3 and a single cell, so the
            // hollow sits in layers 3 to 6.
            for (int y = 0; y < 9; y++) {
                for (int x = -2; x < 3; x++) {
                    for (int z = -2; z < 3; z++) {
                        if (y == 0) {
                            if (x == 0 && z == 0) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else if (y == 1){
                            if (x >= -1 && x <= 1 &&  z >= -1 && z <= 1){
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else if (y == 2){
                            worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                        }
                        else if (y == 3){
                            if (x == 0 && z == 0) {
                                // The centre of layer 3 is hivecore with chance 1 in 18 and
                                // otherwise plain hive, so it is never emptied.
                                if(this.rand.nextInt(18) == 0){
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hivecore, 2);
                                }
                                else{
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                }
                            }
                            else {
                                if (x == -2 || z == -2 || z == 2 || x == 2){
                                    // Ring walls survive with chance 19 in 20 here and 21 in 22 in
                                    // layers 4 to 6.
                                    if(this.rand.nextInt(20) != 0) {
                                        worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                    }
                                    else{
                                        worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                        }
                        else if (y == 4){
                            if (x == -2 || z == -2 || z == 2 || x == 2){
                                if(this.rand.nextInt(22) != 0) {
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else {
                                // The centre of layer 4 always gets a spawner, set up the same way
                                // as in shape 0.
                                if (x == 0 && z == 0) {
                                    BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                    worldIn.func_180501_a(spawnerpos, Blocks.field_150474_ac.func_176223_P(), 2);
                                    TileEntity tileentity = worldIn.func_175625_s(spawnerpos);
                                    if (tileentity instanceof TileEntityMobSpawner) {
                                        ((TileEntityMobSpawner)tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(EntityNikkoriWasp.class));
                                    } else {
                                        LOGGER.error("Failed to fetch mob spawner entity at ({}, {}, {})", spawnerpos.func_177958_n(), spawnerpos.func_177956_o(), spawnerpos.func_177952_p());
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                        }
                        else if (y == 5){
                            if (x == -2 || z == -2 || z == 2 || x == 2){
                                if(this.rand.nextInt(22) != 0) {
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else {
                                worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                            }
                        }
                        else if (y == 6){
                            if (x == 0 && z == 0) {
                                // A second spawner goes at the centre of layer 6 with chance 1 in
                                // 8; otherwise the centre goes to func_175698_g like the rest of
                                // the inside.
                                if(this.rand.nextInt(8) == 0){
                                    BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                    worldIn.func_180501_a(spawnerpos, Blocks.field_150474_ac.func_176223_P(), 2);
                                    TileEntity tileentity = worldIn.func_175625_s(spawnerpos);
                                    if (tileentity instanceof TileEntityMobSpawner) {
                                        ((TileEntityMobSpawner)tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(EntityNikkoriWasp.class));
                                    } else {
                                        LOGGER.error("Failed to fetch mob spawner entity at ({}, {}, {})", spawnerpos.func_177958_n(), spawnerpos.func_177956_o(), spawnerpos.func_177952_p());
                                    }
                                }
                                else {
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else{
                                if (x == -2 || z == -2 || z == 2 || x == 2){
                                    if(this.rand.nextInt(22) != 0) {
                                        worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                    }
                                    else{
                                        worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                    }

                                }
                                else {
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                        }
                        else if (y == 7){
                            // Here the bottom narrows to 3 by 3, and a single centre cell in layer
                            // 8 is handled by the final else.
                            if (x >= -1 && x <= 1 &&  z >= -1 && z <= 1){
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else {
                            // Reached only for y 8, the last value of the layer loop.
                            if (x == 0 && z == 0) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                    }
                }
            }
        }
        else if (hiveType == 2) {
            // Shape 2 has eleven layers over a 7 by 7 area, with x and z from -3 to 3, and the
            // ring is every cell with x or z at ±3. Layers 0 to 2 widen as a single cell, a 3 by 3
            // and a 5 by 5, and layers 9 and 10 shrink back as a 5 by 5 and a single cell. Because
            // layer 2 covers only 5 by 5, the outer ring of layers 3 to 8 has no cells above it
            // from this shape.
            for (int y = 0; y < 11; y++) {
                for (int x = -3; x < 4; x++) {
                    for (int z = -3; z < 4; z++) {
                        if (y == 0) {
                            if (x == 0 && z == 0) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else if (y == 1){
                            if (x >= -1 && x <= 1 &&  z >= -1 && z <= 1){
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else if (y == 2){
                            if (x >= -2 && x <= 2 &&  z >= -2 && z <= 2){
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else if (y == 3){
                            if (x == 0 && z == 0) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                            else if (z == -1 && (x == -1 || x == 1) || (z == 1 && (x == -1 || x == 1))) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                            else {
                                // Ring cells survive with chance 14 in 15 in layer 3, 13 in 14 in
                                // layer 4 and 15 in 16 in layers 5 to 8.
                                if (x == -3 || z == -3 || z == 3 || x == 3){
                                    if(this.rand.nextInt(15) != 0) {
                                        worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                    }
                                    else{
                                        worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                        }
                        else if (y == 4){
                            if (x == 0 && z == 0) {
                                // In this shape the centre of layer 4 is always hivecore, unlike
                                // the 1 in 18 chance in shape 1.
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hivecore, 2);
                            }
                            else if (z == -1 && (x == -1 || x == 1) || (z == 1 && (x == -1 || x == 1))) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                            else {
                                if (x == -3 || z == -3 || z == 3 || x == 3){
                                    if(this.rand.nextInt(14) != 0) {
                                        worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                    }
                                    else{
                                        worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }

                        }
                        else if (y == 5){
                            // Layer 5 always has a spawner at its centre, and each diagonal cell
                            // gets its own with chance 1 in 6, so this layer can hold up to five
                            // spawners.
                            if (x == 0 && z == 0) {
                                BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                worldIn.func_180501_a(spawnerpos, Blocks.field_150474_ac.func_176223_P(), 2);
                                TileEntity tileentity = worldIn.func_175625_s(spawnerpos);
                                if (tileentity instanceof TileEntityMobSpawner) {
                                    ((TileEntityMobSpawner)tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(EntityNikkoriWasp.class));
                                } else {
                                    LOGGER.error("Failed to fetch mob spawner entity at ({}, {}, {})", spawnerpos.func_177958_n(), spawnerpos.func_177956_o(), spawnerpos.func_177952_p());
                                }
                            }
                            else if (z == -1 && (x == -1 || x == 1) || (z == 1 && (x == -1 || x == 1))) {
                                if(this.rand.nextInt(6) == 0){
                                    BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                    worldIn.func_180501_a(spawnerpos, Blocks.field_150474_ac.func_176223_P(), 2);
                                    TileEntity tileentity = worldIn.func_175625_s(spawnerpos);
                                    if (tileentity instanceof TileEntityMobSpawner) {
                                        ((TileEntityMobSpawner)tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(EntityNikkoriWasp.class));
                                    } else {
                                        LOGGER.error("Failed to fetch mob spawner entity at ({}, {}, {})", spawnerpos.func_177958_n(), spawnerpos.func_177956_o(), spawnerpos.func_177952_p());
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else {
                                if (x == -3 || z == -3 || z == 3 || x == 3){
                                    if(this.rand.nextInt(16) != 0) {
                                        worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                    }
                                    else{
                                        worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                        }
                        else if (y == 6){
                            // Layers 6 and 7 have only the ring roll, and every inner cell goes to
                            // func_175698_g.
                            if (x == -3 || z == -3 || z == 3 || x == 3){
                                if(this.rand.nextInt(16) != 0) {
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else{
                                worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                            }

                        }
                        else if (y == 7){
                            if (x == -3 || z == -3 || z == 3 || x == 3){
                                if(this.rand.nextInt(16) != 0) {
                                    worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }
                            else{
                                worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                            }

                        }
                        else if (y == 8){
                            // Another certain spawner at the centre of layer 8, so shape 2 always
                            // has at least two.
                            if (x == 0 && z == 0) {
                                BlockPos spawnerpos = position.func_177982_a(x, y * base, z);
                                worldIn.func_180501_a(spawnerpos, Blocks.field_150474_ac.func_176223_P(), 2);
                                TileEntity tileentity = worldIn.func_175625_s(spawnerpos);
                                if (tileentity instanceof TileEntityMobSpawner) {
                                    ((TileEntityMobSpawner)tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(EntityNikkoriWasp.class));
                                } else {
                                    LOGGER.error("Failed to fetch mob spawner entity at ({}, {}, {})", spawnerpos.func_177958_n(), spawnerpos.func_177956_o(), spawnerpos.func_177952_p());
                                }
                            }
                            else{
                                if (x == -3 || z == -3 || z == 3 || x == 3){
                                    if(this.rand.nextInt(16) != 0) {
                                        worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                                    }
                                    else{
                                        worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                    }
                                }
                                else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y * base, z));
                                }
                            }

                        }
                        else if (y == 9){
                            // Layers 9 and 10 match layers 2 and 0 and close the bottom.
                            if (x >= -2 && x <= 2 &&  z >= -2 && z <= 2){
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                        else{
                            if (x == 0 && z == 0) {
                                worldIn.func_180501_a(position.func_177982_a(x, y * base, z), this.hive, 2);
                            }
                        }
                    }
                }
            }
        }
        // Reached for every shape once its layers are written; a failed spawner lookup only logs
        // and does not change the result.
        return true;
    }
}
