/*
 * On hitting an EntityNikkoriOfCrazy, the projectile removes that mob and, when field_72995_K is
 * false, drops one NCustomItem.sealedfacecapture item in its place. Any entity it hits receives a
 * zero-damage attack from DamageSource.func_76356_a, attributed to the thrower. Every impact,
 * whether on an entity or a block, ends with status byte 3 and removal on the server side.
 * func_70103_a answers byte 3 on the client with a small SNOWBALL particle burst.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.item.NCustomItem;

public class EntityFaceCapture extends EntityThrowable {
    public EntityFaceCapture(World world) {
        super(world);
    }

    public EntityFaceCapture(World world, EntityLivingBase throwerIn) {
        super(world, throwerIn);
    }

    public EntityFaceCapture(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Byte 3 comes from func_70184_a. Eight SNOWBALL particles spawn at the projectile's
        // position with zero velocity.
        if (id == 3) {

            for (int i = 0; i < 8; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
    }

    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72308_g != null) {
            int damage = 0;
            if (result.field_72308_g instanceof EntityNikkoriOfCrazy) {
                damage = 0;

                EntityNikkoriOfCrazy nikkoriOfCrazy = (EntityNikkoriOfCrazy) result.field_72308_g;
                // The int cast truncates toward zero, so x = -2.7 becomes -2, not -3. The drop
                // then spawns one block above the truncated y.
                int x = (int) this.field_70165_t;
                int y = (int) this.field_70163_u;
                int z = (int) this.field_70161_v;

                //NikkoriOfCrazyを封印する
                if (!this.field_70170_p.field_72995_K) {
                    // The drop and the mob's removal both happen only when field_72995_K is false,
                    // so a client copy creates neither.
                    ItemStack sealedFaceCapture = new ItemStack(NCustomItem.sealedfacecapture, 1, 0);

                    EntityItem myItem = new EntityItem(field_70170_p, x, y + 1, z, sealedFaceCapture);
                    myItem.func_174867_a(10);
                    field_70170_p.func_72838_d(myItem);
                    nikkoriOfCrazy.func_70106_y();
                }
                Entity entity = this.func_85052_h();
                if (entity instanceof EntityPlayer) {
                    EntityPlayer entityplayer = (EntityPlayer) entity;

                }
            }
            // This attack runs for every entity hit, not only the captured mob, and on both sides.
            // damage is 0 in every case.
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) damage);
        }

        // Any impact, including a block hit, ends the projectile here after signalling byte 3.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
    }


}
