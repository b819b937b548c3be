/*
 * Animal-based bison mob that targets players and charges with a custom attack goal. It keeps a
 * synced rage flag that setRaged writes and clients read. Every AI tick it spends in water hurts
 * it, fire damage is halved and any explosion deals a flat 100. Drops are rolled in one method,
 * mostly as rare extras that need a recent player hit, and breeding gives no offspring.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.ai.EntityAIBisonAttack;
import velterel.nikkorimod.ai.EntityAIRageWithItem;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoriBison extends EntityAnimal{
	
	World field_70170_p = null;

	public EntityNikkoriBison(World world){
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 10;
		this.func_94061_f(false);
	    // The hitbox is 0.9 wide and 1.4 tall.
	    this.func_70105_a(0.9F, 1.4F);
	}

	/**
	 * Rage flag kept in the data manager so it reaches clients. setRaged writes it and
	 * isArmsRaised reads it.
	 */
	private static final DataParameter<Boolean> RAGED = EntityDataManager.func_187226_a(EntityNikkoriBison.class, DataSerializers.field_187198_h);

	/**
	 * The custom attack goal outranks the item-driven rage goal, and both outrank wandering and
	 * idle looking. Player targeting and revenge targeting share priority 1.
	 */
	protected void func_184651_r(){
	    this.field_70714_bg.func_75776_a(1, new EntityAIBisonAttack(this, (double)1.3F, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIRageWithItem(this, 1.25, Items.field_151015_O, false));
	    this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
	    this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
	    this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	public EnumCreatureAttribute func_70668_bt(){
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	protected void func_70088_a(){
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(RAGED, Boolean.valueOf(false));
	}

	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
		
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null){
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		}
	}

	/**
	 * Runs with the AI update. Each such tick in water deals 2 drowning damage before the
	 * inherited AI runs.
	 */
	protected void func_70619_bc(){
		if(this.func_70090_H()){
			this.func_70097_a(DamageSource.field_76369_e, 2.0F);
		}
		super.func_70619_bc();
	}
	
	public void setRaged(boolean armsRaised) {
		this.func_184212_Q().func_187227_b(RAGED, Boolean.valueOf(armsRaised));
	}

	@SideOnly(Side.CLIENT)
	public boolean isArmsRaised(){
		return ((Boolean)this.func_184212_Q().func_187225_a(RAGED)).booleanValue();
	}

	/**
	 * Nikkorinium (1 or 2) drops one time in four, or else on a looting roll above 6. The other
	 * drops need a recent player hit: two vanilla items at one in 100 each, and egaozium at one in
	 * 40. A book drops at one in 20; of those, one in 8 is a special enchanted book with 21 to 35
	 * passed to the helper, and the rest are plain books.
	 */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier){
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		if((this.field_70146_Z.nextInt(4) == 0) || (this.field_70146_Z.nextInt(8+lootingModifier) > 6)){
			this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2)+1);
		}
		if((wasRecentlyHit) && (this.field_70146_Z.nextInt(100) == 0)){
			this.func_145779_a(Items.field_151172_bF, 1);
		}
		if((wasRecentlyHit) && (this.field_70146_Z.nextInt(100) == 0)){
			this.func_145779_a(Items.field_151174_bG, 1);
		}
		if((wasRecentlyHit) && (this.field_70146_Z.nextInt(20) == 0)){
			if(this.field_70146_Z.nextInt(8) == 0){
				net.minecraft.item.ItemStack stack = new net.minecraft.item.ItemStack(NCustomItem.SPweaponenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z,stack, 0,(1 + this.field_70146_Z.nextInt(15) + 20));
				func_70099_a(stack, 1.0F);
			}else{
				this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
			}
		}
		if((wasRecentlyHit) && (this.field_70146_Z.nextInt(40) == 0)){
			this.func_145779_a(NCustomItem.egaozium, 1);
		}
	}

	protected Item func_146068_u(){
		return Item.func_150898_a(Blocks.field_150346_d);
	}
	
	/**
	 * Fire damage is halved, so 4 becomes 2. Explosion damage becomes 100 whatever its size. Fire
	 * is checked first, so a source that is both fire and explosion is only halved.
	 */
	public boolean func_70097_a(DamageSource source, float damage){
		if(source.func_76347_k()){			
			return super.func_70097_a(source, damage/2);
		}
		if(source.func_94541_c()){
			return super.func_70097_a(source, 100.0F);
		}
		return super.func_70097_a(source, damage);
	}

	protected SoundEvent func_184639_G(){
		return SoundEvents.field_187558_ak;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
		return SoundEvents.field_187562_am;
	}

	protected SoundEvent func_184615_bR(){
		return SoundEvents.field_187560_al;
	}

	/**
	 * Step sound at a low volume of 0.15.
	 */
	protected void func_180429_a(BlockPos pos, Block blockIn){
		this.func_184185_a(SoundEvents.field_187566_ao, 0.15F, 1.0F);
	}

	protected float func_70599_aP(){
	    return 1.0F;
	}
	
	/**
	 * Returns no child, so breeding produces no offspring.
	 */
	public EntityAgeable func_90011_a(EntityAgeable ageable){
		return null;
	}
}
