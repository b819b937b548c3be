/*
 * Magic projectile that, on the server, damages living or multipart targets it hits and gives
 * non-boss living victims the mod's defence-down effect before removing itself. Block hits bounce
 * it when canBounds is set and remove it otherwise. Damage and the bounce, player-shot and safety
 * flags are fixed by the constructor, and the NBT methods write and read them under matching keys.
 * The critical flag lives in the synced data manager, so setCritical only works after
 * construction. A critical player-shot hit sends status byte 4, which the client handler below
 * turns into particles.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityEliteSkeletonMagic extends EntityNogravityMagic{
  
	/**
	 * Damage dealt per hit. It stays 3 with the constructors that take no damage argument, and
	 * when a loaded tag has no magicdamage key.
	 */
	int magicdamage = 3;
	/**
	 * canBounds picks bouncing over removal on block hits. playershoot gates the critical particle
	 * signal. safetymagic is handed to NMagicWeaponUtil.safetyTargetJudge, and a true result skips
	 * the target.
	 */
	private boolean canBounds,playershoot,safetymagic;
    /**
     * Synced boolean, registered as false in func_70088_a and saved to NBT under the key critical.
     */
    private static final DataParameter<Boolean> CRITICAL = EntityDataManager.<Boolean>func_187226_a(EntityEliteSkeletonMagic.class, DataSerializers.field_187198_h);
    
  /**
   * Sets the size to 0.5 by 0.5. Every other field keeps its initial value, so damage is 3 and
   * bounce, player-shot and safety are all off.
   */
  public EntityEliteSkeletonMagic(World worldIn)
  {
    super(worldIn);
    this.func_70105_a(0.5F, 0.5F);
  }
  
    /**
     * Client-only constructor that takes a fixed start position; damage stays at its default of 3.
     */
    @SideOnly(Side.CLIENT)
    public EntityEliteSkeletonMagic(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
    {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityEliteSkeletonMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage)
    {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime);
        this.magicdamage = damage;
        this.func_70105_a(0.5F, 0.5F);
    }
    
    /**
     * Full constructor: velocity goes to the superclass, and the three flags fix the behaviour
     * that onImpact checks.
     */
    public EntityEliteSkeletonMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean canBounds,boolean playershoot,boolean safetyMagic)
    {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
        this.canBounds = canBounds;
        this.playershoot = playershoot;
        this.safetymagic = safetyMagic;
    }
	
  
    /**
     * All logic runs only on the server. The projectile returns without being removed, so it keeps
     * flying, when the entity hit is neither living nor a multipart piece, when the safety check
     * rejects it, or when it is an EntityNikkoriChicken. Any other entity hit removes the
     * projectile, even if the damage was refused.
     */
    protected void onImpact(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if(result.field_72308_g != null)
            {
        		if (!(result.field_72308_g instanceof EntityLivingBase) && !(result.field_72308_g instanceof MultiPartEntityPart))
                { return; }
        		if(NMagicWeaponUtil.safetyTargetJudge(safetymagic, result.field_72308_g))
        		{ return; }
        		if(!(result.field_72308_g instanceof EntityNikkoriChicken)) {
	        			
	        		boolean success = false;
	        		boolean isLiving = result.field_72308_g instanceof EntityLivingBase;
	        		if(isLiving)
	        		{
	        			EntityLivingBase entityLivingbase = ((EntityLivingBase)result.field_72308_g);
						// A living target with greenskull_earrings in its head slot takes no
						// damage and no effect. The hit only plays a sound at that target's
						// position.
						Item itemEarring = entityLivingbase.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
						if(itemEarring != NCustomItem.greenskull_earrings)
						{ 
							success = true;
						}
						else
						{
							entityLivingbase.func_130014_f_().func_184148_a((EntityPlayer)null, entityLivingbase.field_70165_t, entityLivingbase.field_70163_u,
									entityLivingbase.field_70161_v, CustomSound.ATTACK_TARGET_01, SoundCategory.PLAYERS, 0.4F, 2.4F);
						}
	        		}
	        		else {
	        			// Multipart pieces skip the head-slot check and are always eligible for
	        			// damage.
	        			success = true;
	        			}
	        		// The source is indirect magic damage naming this projectile and its shooter.
	        		// The follow-up steps run only when func_70097_a reports that the target took
	        		// the damage.
	        		if(success && result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), (float)this.magicdamage)) 
	        		{
	        			
	        			// Status byte 4 goes to clients, where func_70103_a spawns the critical
	        			// particles.
	        			if(playershoot && this.getCritical())
	        			{ this.field_70170_p.func_72960_a(this, (byte)4); }
	        			// Applies enchantment effects between the shooter and the struck entity.
	        			this.func_174815_a(this.shootingEntity, result.field_72308_g);
	        			if(isLiving)
	        			{
	        				EntityLivingBase entityLivingbase = ((EntityLivingBase)result.field_72308_g);
	        				// Bosses are excluded. Other targets get the defence-down effect for
	        				// 300 ticks (15 seconds) at amplifier 1.
	        				if (entityLivingbase.func_184222_aU()) { ((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(Nikkorimod.potiondefencedown, 300, 1)); }
	        			}
	        			
	        		} 
	        	this.func_70106_y();
        		
        		}
            } 
        	else if(this.canBounds)
        	{
                // Each case flips only the motion component on the struck face's axis.
                // Acceleration is reset to length 0.1 along the motion after the flip:
                // motion (0.3, 0, 0.4) hitting a WEST face gives acceleration (-0.06, 0, 0.08).
                EnumFacing enumfacing = result.field_178784_b;
                // A block hit with no face leaves motion and acceleration unchanged and keeps the
                // projectile alive.
                if(enumfacing != null)
                {
                    double rejumpX = this.field_70159_w;
                    double rejumpY = this.field_70181_x;
                    double rejumpZ = this.field_70179_y;
                    // d0 is the speed before the bounce; dividing by it turns the velocity into a
                    // direction of length 1 before it is scaled to 0.1.
                    double d0 = (double)MathHelper.func_76133_a(rejumpX * rejumpX + rejumpY * rejumpY + rejumpZ * rejumpZ);
                    switch(enumfacing)
                    {
                        case DOWN:
                            this.field_70181_x *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = -rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case UP:
                        	this.field_70181_x *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = -rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case WEST:
                        	this.field_70159_w *= -1.0D;
                            this.accelerationX = -rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case EAST:
                        	this.field_70159_w *= -1.0D;
                            this.accelerationX = -rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = rejumpZ / d0 * 0.1D;
                            break;
                        case NORTH:
                        	this.field_70179_y *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = -rejumpZ / d0 * 0.1D;
                            break;
                        case SOUTH:
                        	this.field_70179_y *= -1.0D;
                            this.accelerationX = rejumpX / d0 * 0.1D;
    	                    this.accelerationY = rejumpY / d0 * 0.1D;
    	                    this.accelerationZ = -rejumpZ / d0 * 0.1D;
                            break;
                    }
                }

        	} 
        	else{ this.func_70106_y(); }
        }
    }
    
    /**
     * After the superclass handles the status byte, id 4 adds the critical particles triggered
     * from onImpact.
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        super.func_70103_a(id);
        if(id == 4) {NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);}
    }

    /**
     * Ignores every attack and reports that no damage was taken.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	return false;
    }
    
    /**
     * Registers CRITICAL with a default of false; getCritical and setCritical depend on this
     * registration.
     */
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(CRITICAL, Boolean.valueOf(false));
    }
    
    public boolean getCritical()
    {
      return ((Boolean)this.field_70180_af.func_187225_a(CRITICAL)).booleanValue();
    }
    
    public void setCritical(boolean state)
    {
      this.field_70180_af.func_187227_b(CRITICAL, Boolean.valueOf(state));
    }
	 
    /**
     * Writes this class's three flags, the critical state and the damage, then lets the superclass
     * add its own data.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
    	compound.func_74757_a("bounds",this.canBounds);
    	compound.func_74757_a("playershoot",this.playershoot);
    	compound.func_74757_a("safety",this.safetymagic);
    	compound.func_74757_a("critical",this.getCritical());
    	compound.func_74768_a("magicdamage", this.magicdamage);
        super.func_70014_b(compound);
    }
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
    	// Missing boolean keys read as false. magicdamage and bounds are overwritten only when
    	// present (type 99 matches any numeric tag), so tags without them keep the defaults 3 and
    	// false.
    	this.setCritical(compound.func_74767_n("critical"));
    	if (compound.func_150297_b("magicdamage", 99)) { this.magicdamage = compound.func_74762_e("magicdamage");}
    	if (compound.func_150297_b("bounds", 99)) { this.canBounds = compound.func_74767_n("bounds");}
    	this.playershoot = compound.func_74767_n("playershoot");
    	this.safetymagic = compound.func_74767_n("safety");
        super.func_70037_a(compound);
    }
  
  
}
