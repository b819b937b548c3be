// Stand-in for Forge; not the real class.
package net.minecraftforge.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.fml.common.eventhandler.Event.Result;

public class ForgeEventFactory {
    /** The charge a handler leaves, or -1 when it cancels the shot. */
    public static int onArrowLoose(ItemStack stack, World world, EntityPlayer player, int charge, boolean hasAmmo) {
        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, world, charge, hasAmmo);
        if (MinecraftForge.EVENT_BUS.post(event))
            return -1;
        // The stub event has no setter, so an uncancelled shot gives back the charge passed in; in
        // Forge a handler can change it.
        return event.getCharge();
    }

    /** A handler's result, FAIL when it cancels, or null when no handler decided. */
    public static ActionResult<ItemStack> onArrowNock(ItemStack item, World world, EntityPlayer player, EnumHand hand, boolean hasAmmo) {
        ArrowNockEvent event = new ArrowNockEvent(player, item, hand, world, hasAmmo);
        if (MinecraftForge.EVENT_BUS.post(event))
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, item);
        // With no setAction in the stub event, this is null whenever the event is not cancelled;
        // in Forge a handler can set it.
        return event.getAction();
    }

    /** -1 when cancelled, 1 when a handler tilled the block (the hoe takes 1 damage), else 0. */
    public static int onHoeUse(ItemStack stack, EntityPlayer player, World world, BlockPos pos) {
        UseHoeEvent event = new UseHoeEvent(player, stack, world, pos);
        if (MinecraftForge.EVENT_BUS.post(event))
            return -1;
        if (event.getResult() == Result.ALLOW) {
            stack.func_77972_a(1, player);
            return 1;
        }
        return 0;
    }

    public static boolean getMobGriefingEvent(World world, Entity entity) {
        EntityMobGriefingEvent event = new EntityMobGriefingEvent(entity);
        MinecraftForge.EVENT_BUS.post(event);
        Result result = event.getResult();
        return result == Result.DEFAULT ? world.func_82736_K().func_82766_b("mobGriefing") : result == Result.ALLOW;
    }

    /** False when a handler forbids the entity to break the block. */
    public static boolean onEntityDestroyBlock(EntityLivingBase entity, BlockPos pos, IBlockState state) {
        return !MinecraftForge.EVENT_BUS.post(new LivingDestroyBlockEvent(entity, pos, state));
    }

    public static int getExperienceDrop(EntityLivingBase entity, EntityPlayer attackingPlayer, int originalExperience) {
        LivingExperienceDropEvent event = new LivingExperienceDropEvent(entity, attackingPlayer, originalExperience);
        if (MinecraftForge.EVENT_BUS.post(event))
            return 0;
        // This is always originalExperience here, because the stub event has no setter, unlike
        // Forge.
        return event.getDroppedExperience();
    }

    /** Posts LivingSpawnEvent.SpecialSpawn; true when a handler cancelled the special spawn. */
    public static boolean doSpecialSpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
        return MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(entity, world, x, y, z, spawner));
    }
}
