/*
 * A thrown bone projectile built on EntityThrowable. When it hits an entity other than its
 * thrower, it deals 1 damage with a func_76356_a source and calls func_174815_a. If func_70027_ad
 * holds and the target is not an EntityEnderman, it also calls func_70015_d(5). Every impact then
 * spawns eight SPELL particles. When field_72995_K is false it also sends status byte 3 and
 * removes itself. The client handler for byte 3 spawns eight ITEM_CRACK particles keyed by the
 * item id of Items.field_151103_aS.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityBone extends EntityThrowable
{
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private Block inTile;
    protected boolean field_174854_a;
    public int field_70191_b;
    private EntityLivingBase thrower;
    private String throwerName;
    private int ticksInGround;
    private int ticksInAir;
    private float speed;
    private float time;

    public EntityBone(World world)
    {
        super(world);
    }

    public EntityBone(World world, EntityLivingBase throwerIn)
    {
        super(world, throwerIn);
    }

    public EntityBone(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    /**
     * Empty override, so calls with a block position have no effect on this entity.
     */
    public void func_181015_d(BlockPos pos) {}
    
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        if (id == 3)
        {
            // This is the spread factor. Each velocity component is (nextFloat() - 0.5) * 0.08, so
            // it falls in [-0.04, 0.04).
            double d0 = 0.08D;

            for (int i = 0; i < 8; ++i)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.ITEM_CRACK, this.field_70165_t, this.field_70163_u, this.field_70161_v, ((double)this.field_70146_Z.nextFloat() - 0.5D) * d0, ((double)this.field_70146_Z.nextFloat() - 0.5D) * d0, ((double)this.field_70146_Z.nextFloat() - 0.5D) * d0, new int[] {Item.func_150891_b(Items.field_151103_aS)});
            }
        }
    }

    protected void func_70184_a(RayTraceResult result)
    {
        Entity entity = result.field_72308_g;

        // The thrower is excluded, so the bone cannot damage the entity that threw it. A null
        // entity means a block was hit: damage is skipped, but the particles and removal below
        // still run.
        if (entity != null && entity != this.func_85052_h())
        {
            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 1);
            this.func_174815_a(this.func_85052_h(), entity);
            
            if (this.func_70027_ad() && !(entity instanceof EntityEnderman))
            {
                entity.func_70015_d(5);
            }
        }
        
        // Particles spawn on both sides for any impact, entity or block. Status byte 3 and removal
        // below happen only when field_72995_K is false.
        for (int j = 0; j < 8; ++j)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }

        if (!this.field_70170_p.field_72995_K)
        {
            // Byte 3 is the id that func_70103_a answers with the ITEM_CRACK burst on the client.
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }
}
