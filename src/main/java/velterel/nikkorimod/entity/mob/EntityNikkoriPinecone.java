/*
 * A hostile mob that waits a random delay after it gets a target, then runs a 120-call
 * hop-and-spin attack, and explodes when a lit fuse runs out. Three synced data values link the
 * parts: BODY_STATE marks the attack stage and gates melee hits, STATE is the step added to the
 * fuse counter, and IGNITED switches the update into the fuse path. While func_70027_ad holds, the
 * fuse is lit and the mob bounces at random, and using Items.field_151033_d on it calls
 * func_70015_d(20). Spawning also needs light checks and at least three matching leaf blocks above
 * it, and deaths can drop extra random items.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityNikkoriPinecone extends EntityMob {
   /**
    * Holds the value of timeSinceIgnited from before the latest fuse step, so getPineConeFlash can
    * blend between two steps.
    */
   private int lastActiveTime;
   /**
    * Counts down only while a target exists; the attack phase starts once it reaches zero and the
    * target checks pass.
    */
   private int attackIdleTimer;
   /**
    * Attack phase counter, set to 120 and decremented once per update; stage changes happen at
    * 120, 105, 70 and 40.
    */
   private int attackingTimer;
   /**
    * These three keys must be registered in func_70088_a before any getter or setter below reads
    * them.
    */
   private static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(EntityNikkoriPinecone.class, DataSerializers.field_187198_h);
   private static final DataParameter<Integer> BODY_STATE = EntityDataManager.func_187226_a(EntityNikkoriPinecone.class, DataSerializers.field_187192_b);
   private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(EntityNikkoriPinecone.class, DataSerializers.field_187192_b);
   /**
    * Fuse progress; the explosion happens when it reaches fuseTime.
    */
   private int timeSinceIgnited;
   private int fuseTime = 60;
   private int explosionRadius = 2;
   private int field_175494_bm = 0;

   public EntityNikkoriPinecone(World worldIn) {
      super(worldIn);
	   this.field_70170_p=worldIn;
      this.func_70105_a(0.9F, 0.9F);
      this.field_70708_bq = 500;
      this.field_70728_aV = 1;
      // The first wait is 20 to 99 updates with a target before the first attack.
      this.attackIdleTimer = this.field_70146_Z.nextInt(80) + 20;
   }

   /**
    * Task priorities: swimming first, then the custom melee goal, then watching and idle looking;
    * targets come from nearby players, then from whoever hurt the mob.
    */
   protected void func_184651_r() {
      this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
      this.field_70714_bg.func_75776_a(2, new EntityNikkoriPinecone.AIPineconeAttack(this, 1.0D, false));
      this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 12.0F));
      this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
      this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
      this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
   }

   /**
    * Only in body state 2, the spinning stage, does the hit go through the superclass; in every
    * other state it returns true without calling it.
    */
   public boolean func_70652_k(Entity entityIn) {
      if(getBodyState()==2){
         return super.func_70652_k(entityIn);
      }
      return true;
   }

   static class AIPineconeAttack extends EntityAIAttackMelee {
      public AIPineconeAttack(EntityNikkoriPinecone pinecone, double speedIn, boolean useLongMemory) {
         super(pinecone, speedIn, useLongMemory);
      }

      protected double func_179512_a(EntityLivingBase attackTarget) {
         // Reach grows with both bodies: this mob's field_70130_N scaled by 1.1 plus the target's
         // own field_70130_N.
         return (double)(this.field_75441_b.field_70130_N * 1.1F + attackTarget.field_70130_N);
      }
   }

   @Override
   public EnumCreatureAttribute func_70668_bt() {
	   return NCustomCreatureAttribute.CCA_NIKKORI;
   }

   /**
    * Defaults: body state 0 (resting), STATE -1, IGNITED false; these are the values a new mob
    * reports before any update runs.
    */
   protected void func_70088_a() {
      super.func_70088_a();
      this.field_70180_af.func_187214_a(BODY_STATE, 0);
      this.field_70180_af.func_187214_a(STATE, -1);
      this.field_70180_af.func_187214_a(IGNITED, false);
   }

   protected void func_110147_ax() {
      super.func_110147_ax();
      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
      this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10.0D);
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
      // The guard skips the set when the attribute map has no entry for field_111264_e, since
      // func_110148_a may return null there.
      if(this.func_110148_a(SharedMonsterAttributes.field_111264_e)!=null) {
         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
      }
   }

   /**
    * Order matters: the attack cycle, then fire handling, then the fuse, and only then the
    * superclass update, so motion set here is seen by the superclass in the same call.
    */
   public void func_70071_h_() {
      if (this.attackIdleTimer > 0 && this.func_70089_S()) {
         if (this.func_70638_az() != null) {
            attackIdleTimer--;
         }
         // When the checks fail the wait restarts at 20 to 49; when they pass attackIdleTimer
         // stays at zero, so the next call enters the attack branch.
         if (this.attackIdleTimer <= 0) {
            if (this.func_70638_az()!=null && this.func_70685_l(this.func_70638_az()) && this.func_184187_bx() == null) {
               this.attackingTimer = 120;
            }else{
               this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 20;
            }
         }
      } else if(!this.hasIgnited() && this.func_70089_S()){
         // Timeline: 120 hops up with body state 1, 105 starts spinning (state 2) with a sound, 70
         // repeats the sound, 40 switches to state 3, and 0 returns to state 0.
         if(this.attackingTimer == 120){
            this.setBodyState(1);
            this.field_70181_x = 0.20000000298023224D;
         }else if(this.attackingTimer==105){
            this.setBodyState(2);
            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIPINECONE_SPIN, SoundCategory.HOSTILE, 1.0F, this.field_70146_Z.nextFloat() * 0.3F + 0.7F);
         }else if(this.attackingTimer==70){
            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIPINECONE_SPIN, SoundCategory.HOSTILE, 1.0F, this.field_70146_Z.nextFloat() * 0.3F + 0.7F);
         }else if(this.attackingTimer==40){
            this.setBodyState(3);
         }
         // Between 105 and 40 inclusive the mob chases its target with the lift and pull below.
         if((this.attackingTimer<=105)&&(this.attackingTimer>=40)) {
            EntityLivingBase target=this.func_70638_az();
            if(target!=null) {
               // Lift is allowed when the mob is below the target's height plus 0.5, or the block
               // beneath has a collision box other than Block.field_185506_k, and only while
               // vertical speed is under 0.2.
               if(((this.field_70163_u-0.5D)<target.field_70163_u || this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_180646_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), this.field_70170_p, this.func_180425_c().func_177977_b())!=Block.field_185506_k)&&this.field_70181_x<0.2000000238418579D){
                  if(this.field_70181_x<0D){
                     this.field_70181_x=0D;
                  }
                  // Downward speed is cleared first, then the speed moves 60% of the way to 0.4:
                  // from 0 it becomes 0.24, from 0.1 it becomes 0.28.
                  this.field_70181_x+=(0.4D - this.field_70181_x)*0.6000000238418579D;
               }
               double d0=target.field_70165_t-this.field_70165_t;
               double d1=target.field_70161_v-this.field_70161_v;
               double d3=d0*d0+d1*d1;
               // f is the angle toward the target in the plane of d0 and d1, so cos and sin below
               // split the pull along the same two axes.
               float f=(float)MathHelper.func_181159_b(d1, d0);
               // Pull only when the squared distance is over 1 and the squared sideways speed is
               // under about 0.06, which caps speed without adding more each update.
               if(d3>1.0D && this.field_70159_w*this.field_70159_w+this.field_70179_y*this.field_70179_y<0.05999999865889549D){
                  this.field_70159_w+=MathHelper.func_76134_b(f)*0.0200000238418579D;
                  this.field_70179_y+=MathHelper.func_76126_a(f)*0.0200000238418579D;
               }
            }
         }
         if(this.func_70638_az()==null){
        	 // Losing the target sets the counter to 1, so the decrement below ends the phase in
        	 // this same call.
        	 this.attackingTimer=1;
         }
         --this.attackingTimer;
         if(this.attackingTimer<=0){
            this.setBodyState(0);
            // After an attack the next wait is longer than the first, 80 to 159 updates with a
            // target.
            this.attackIdleTimer = this.field_70146_Z.nextInt(80) + 80;
         }
      }
      if(this.func_70027_ad() && this.func_70089_S()){
         if(!this.hasIgnited()){
            // Lighting happens once; later updates see IGNITED already true.
            this.ignite();
         }
         if(this.field_70122_E){
        	 // Each sideways speed is drawn from -1.25 to just under 1.25.
        	 this.field_70159_w = (double)((this.field_70146_Z.nextFloat() - 0.5F) * 2.5F);
        	 this.field_70179_y = (double)((this.field_70146_Z.nextFloat() - 0.5F) * 2.5F);
            // The vertical launch is 0.8444 to 1.1444 when func_180799_ab holds and 0.6777 to
            // 0.9777 otherwise.
            if (this.func_180799_ab()){
            	this.field_70181_x = 0.8444D + (double)(this.field_70146_Z.nextFloat() * 0.3F);
            }else{
            	this.field_70181_x = 0.6777D + (double)(this.field_70146_Z.nextFloat() * 0.3F);
            }
         }else{
            // bounce out when lava is at or up to two blocks below the current position
            int x = MathHelper.func_76128_c(this.field_70165_t);
            int y = MathHelper.func_76128_c(this.field_70163_u);
            int z = MathHelper.func_76128_c(this.field_70161_v);
            BlockPos blockPos1 = new BlockPos(x, y, z);
            // The check covers the floored position and the two blocks under it; each match
            // repeats the stronger launch, so the mob keeps bouncing while over such blocks.
            if (this.field_70170_p.func_180495_p(blockPos1).func_177230_c() == Blocks.field_150356_k || this.field_70170_p.func_180495_p(blockPos1).func_177230_c() == Blocks.field_150353_l || this.field_70170_p.func_180495_p(blockPos1.func_177977_b()).func_177230_c() == Blocks.field_150356_k || this.field_70170_p.func_180495_p(blockPos1.func_177977_b()).func_177230_c() == Blocks.field_150353_l || this.field_70170_p.func_180495_p(blockPos1.func_177979_c(2)).func_177230_c() == Blocks.field_150356_k || this.field_70170_p.func_180495_p(blockPos1.func_177979_c(2)).func_177230_c() == Blocks.field_150353_l){
            	this.field_70159_w = (double)((this.field_70146_Z.nextFloat() - 0.5F) * 2.5F);
            	this.field_70179_y = (double)((this.field_70146_Z.nextFloat() - 0.5F) * 2.5F);
            	this.field_70181_x = 0.8444D + (double)(this.field_70146_Z.nextFloat() * 0.3F);
            }
         }
      }

      if(this.hasIgnited() && this.func_70089_S()){
         // Saved before the step so the client flash can blend from the previous value.
         this.lastActiveTime = this.timeSinceIgnited;
         this.setCreeperState(1);
         this.setBodyState(1);
         int i = this.getPineConeState();
         // The sound plays once, on the first step away from zero.
         if (i > 0 && this.timeSinceIgnited == 0) {
            this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
         }
         // STATE is 1 here, so with fuseTime 60 the explosion comes 60 updates after lighting.
         this.timeSinceIgnited += i;
         if ((this.timeSinceIgnited < 0)) {
            this.timeSinceIgnited = 0;
         }

         if(this.timeSinceIgnited >= this.fuseTime){
            this.timeSinceIgnited = this.fuseTime;
            if(this.timeSinceIgnited >= this.fuseTime){
               this.timeSinceIgnited = this.fuseTime;
               // The explosion runs only when field_72995_K is false; the Forge griefing event
               // decides whether it may change blocks.
               if (!this.field_70170_p.field_72995_K) {
                  boolean griefing = ForgeEventFactory.getMobGriefingEvent(field_70170_p, this);

                  float f = 1.0F;
                  this.field_70729_aU = true;
                  // The strength is explosionRadius times 1, so 2 by default or whatever
                  // "ExplosionRadius" held in saved data.
                  this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float)this.explosionRadius * f, griefing);
                  this.func_70106_y();
               }
            }
         }
      }

      super.func_70071_h_();
   }

   public void func_180430_e(float distance, float damageMultiplier) {
      int k;
      // A null result from the Forge hook cancels the fall handling entirely.
      float[] ret = ForgeHooks.onLivingFall(this, distance, damageMultiplier);
      if (ret == null) return;
      distance = ret[0];
      damageMultiplier = ret[1];
      PotionEffect potioneffect = this.func_70660_b(MobEffects.field_76430_j);
      // f1 is the effect's amplifier plus one, or 0 without field_76430_j.
      float f1 = potioneffect == null ? 0.0F : (float)(potioneffect.func_76458_c() + 1);
      // k rounds up: a 6-block fall with multiplier 1 and no effect gives ceil(6 - 3 - 0) = 3;
      // with amplifier 0 it gives 2.
      k = MathHelper.func_76123_f((distance - 3.0F - f1) * damageMultiplier);
      if (k > 0) {
         this.func_184185_a(this.func_184588_d(k), 1.0F, 1.0F);
         int l = MathHelper.func_76128_c(this.field_70165_t);
         // The block sampled is 0.2 below the feet, so a mob standing on a slab edge still finds
         // the block it lands on.
         int i1 = MathHelper.func_76128_c(this.field_70163_u - 0.20000000298023224D);
         int j1 = MathHelper.func_76128_c(this.field_70161_v);

         IBlockState iblockstate = this.field_70170_p.func_180495_p(new BlockPos(l, i1, j1));
         // The landing sound plays at half the block's volume and three-quarters pitch, and is
         // skipped over blocks whose material is Material.field_151579_a.
         if (iblockstate.func_185904_a() != Material.field_151579_a) {
            SoundType soundtype = iblockstate.func_177230_c().getSoundType(iblockstate, this.field_70170_p, new BlockPos(l, i1, j1), this);
            this.func_184185_a(soundtype.func_185842_g(), soundtype.func_185843_a() * 0.5F, soundtype.func_185847_b() * 0.75F);
         }
      }
   }

   /**
    * Marked final, so subclasses cannot change how damage is taken; the call simply goes to the
    * superclass.
    */
   public final boolean func_70097_a(DamageSource source, float amount){
      return super.func_70097_a(source, amount);
   }

   protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
      ItemStack itemstack = player.func_184586_b(hand);
      if (itemstack.func_77973_b() == Items.field_151033_d) {
         // Sound and arm swing happen on both sides; the fire, item damage and the true result
         // happen only when field_72995_K is false, and otherwise the call falls through to the
         // superclass.
         this.field_70170_p.func_184148_a(player, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187649_bu, this.func_184176_by(), 1.0F, this.field_70146_Z.nextFloat() * 0.4F + 0.8F);
         player.func_184609_a(hand);
         if (!this.field_70170_p.field_72995_K) {
            this.func_70015_d(20);
            itemstack.func_77972_a(1, player);
            return true;
         }
      }

      return super.func_184645_a(player, hand);
   }

   /**
    * Returns the item dropped on death.
    */
   protected Item func_146068_u() {
      return NCustomItem.PINECONE;
   }

   /**
    * The extra drops are rolled independently on top of the superclass drops: 1 in 13 for
    * nikkorinium and 1 in 16 for the beautiful pinecone.
    */
   protected void func_70628_a(boolean recentlyHit, int lootingModifier) {
      super.func_70628_a(recentlyHit, lootingModifier);
      if (this.field_70146_Z.nextInt(13)==0) {
         this.func_145779_a(NCustomItem.nikkorinium, 1);
      }
      if (this.field_70146_Z.nextInt(16)==0) {
         this.func_145779_a(NCustomItem.BEAUTIFUL_PINECONE, 1);
      }
      // Only recent player kills qualify; 1 in 200 gives a book, of which 1 in 8 is the SP book at
      // level 21 to 35, so 1 in 1600 overall, and the rest are N books, 7 in 1600.
      if(recentlyHit && this.field_70146_Z.nextInt(200)==0) {
         if(this.field_70146_Z.nextInt(8)==0){
            ItemStack itemstack = new ItemStack(NCustomItem.SPweaponenchantbook);
            itemstack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, itemstack, 0, (this.field_70146_Z.nextInt(15)+21));
            this.func_70099_a(itemstack, 1.0F);
         }else{
            this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
         }
      }
   }

   protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
      return SoundEvents.field_187570_aq;
   }

   protected SoundEvent func_184615_bR() {
      return SoundEvents.field_187568_ap;
   }

   /**
    * Params: (Float)Render tick. Return the intensity of the flash when it is ignited.
    */
   @SideOnly(Side.CLIENT)
   public float getPineConeFlash(float p_70831_1_) {
      // The blend runs from lastActiveTime to timeSinceIgnited by the partial tick, divided by
      // fuseTime - 2: with 29, 30, partial 0.5 and fuse 60 the result is 29.5 / 58, about 0.51,
      // and it passes 1 in the last steps.
      return ((float)this.lastActiveTime + ((float)this.timeSinceIgnited - (float)this.lastActiveTime) * p_70831_1_) / (float)(this.fuseTime - 2);
   }

   /**
    * Returns the fuse state, -1 when idle and 1 when 'in fuse'.
    */
   public int getPineConeState() {
      return (Integer)this.field_70180_af.func_187225_a(STATE);
   }

   /**
    * Sets the state of creeper, -1 to idle and 1 to be 'in fuse'
    */
   public void setCreeperState(int state) {
      this.field_70180_af.func_187227_b(STATE, state);
   }

   public boolean func_70601_bi() {
      // All four checks must pass; the light and leaf test in func_70814_o runs last, so it is
      // reached only after the cheaper checks.
      return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.func_180484_a(new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v)) < 0.0F && this.field_70170_p.func_72935_r() && this.func_70814_o();
   }

   protected boolean func_70814_o() {
      BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);
      // The sky light must meet a random value from 0 to 16 and block light must be at most 7
      // before anything else is checked.
      if (this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, blockpos) >= this.field_70146_Z.nextInt(17) && this.field_70170_p.func_175642_b(EnumSkyBlock.BLOCK, blockpos) <= 7) {
         if(!this.isNearByLeaf(blockpos)){
            return false;
         }
    	  // When func_72911_I holds, the level is re-read with func_175692_b(10) applied and the
    	  // old value from func_175657_ab restored, so the world setting is unchanged on return.
    	  int lvl=this.field_70170_p.func_175671_l(blockpos);
         if (this.field_70170_p.func_72911_I()) {
            int i = this.field_70170_p.func_175657_ab();
            this.field_70170_p.func_175692_b(10);
            lvl=this.field_70170_p.func_175671_l(blockpos);
            this.field_70170_p.func_175692_b(i);
         }
         // The final level must reach a random threshold from 8 to 15.
         return lvl >= this.field_70146_Z.nextInt(8)+8;
      } else {
         return false;
      }
   }
   
   /**
    * Scans a 3 by 3 column from the mob's own block position (func_180425_c, not the argument) up
    * through 20 blocks above, 189 blocks in all, and stops at the third block matching either
    * Blocks field.
    */
   public boolean isNearByLeaf(BlockPos pos){
      int leaf=0;
      for(int y=0; y <= 20; y++){
         for(int x=-1; x <= 1; x++){
            for(int z=-1; z <= 1; z++){
               BlockPos blockpos1 = new BlockPos(this.func_180425_c().func_177958_n() + x, this.func_180425_c().func_177956_o() + y, this.func_180425_c().func_177952_p() + z);
               IBlockState iblockstate1 = this.field_70170_p.func_180495_p(blockpos1);
               Block block1 = iblockstate1.func_177230_c();
               if (block1 == Blocks.field_150362_t || block1 == Blocks.field_150361_u){
                  leaf++;
                  if(leaf>=3){
                     return true;
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Writes subclass entity data to NBT.
    */
   public void func_70014_b(NBTTagCompound compound) {
      super.func_70014_b(compound);
      // The fuse is stored as a short and the radius as a byte, so values beyond those ranges wrap
      // when saved.
      compound.func_74777_a("Fuse", (short)this.fuseTime);
      compound.func_74774_a("ExplosionRadius", (byte)this.explosionRadius);
      compound.func_74757_a("ignited", this.hasIgnited());
   }

   /**
    * Reads subclass entity data from NBT.
    */
   public void func_70037_a(NBTTagCompound compound) {
      super.func_70037_a(compound);
      // A missing key keeps the current values, 60 and 2 for a new mob.
      if (compound.func_150297_b("Fuse", 99)) {
         this.fuseTime = compound.func_74765_d("Fuse");
      }

      if (compound.func_150297_b("ExplosionRadius", 99)) {
         this.explosionRadius = compound.func_74771_c("ExplosionRadius");
      }

      // An absent "ignited" key reads as false, which leaves the mob unlit.
      this.field_70180_af.func_187227_b(IGNITED, compound.func_74767_n("ignited"));
   }

   public boolean hasIgnited() {
      return (Boolean)this.field_70180_af.func_187225_a(IGNITED);
   }

   public void ignite() {
      this.field_70180_af.func_187227_b(IGNITED, true);
   }

   public int getBodyState() {
      return (Integer)this.field_70180_af.func_187225_a(BODY_STATE);
   }

   /**
    * The update uses values 0 to 3; only 2 lets melee hits reach the superclass.
    */
   public void setBodyState(int state) {
      this.field_70180_af.func_187227_b(BODY_STATE, state);
   }
}
