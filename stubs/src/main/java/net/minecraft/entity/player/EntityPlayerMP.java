// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.player;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // Unlike Minecraft's method, this one sends no death message and drops no items.
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) {
            return;
        }
        this.field_70729_aU = true;
        this.field_70170_p.func_72960_a(this, (byte) 3);
    }
}
