/*
 * Throwable whose hit effect depends on a synced integer type. Types 0 to 4 damage a struck entity
 * other than the thrower by 4, 6, 8, 4 and 4, and type 2 also calls func_70015_d. When
 * field_72995_K is false, type 3 also spawns a cave spider and type 4 drops random loot. The type
 * is held in the data manager under BLOCK_TYPE and read by the tick, impact and NBT code. Every
 * impact with field_72995_K false ends by sending status 3, which func_70103_a turns into large
 * explosion particles, and calls func_70106_y.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.item.NCustomItem;

public class EntityPhantomBlocks extends EntityThrowable
{
	public float throwndamage;
	/**
	 * Set by the thrower constructors. Impact skips this entity, and passes it along with this
	 * projectile to DamageSource.func_76356_a and func_174815_a.
	 */
	public EntityLivingBase field_70192_c;
	/**
	 * Plain copy that the data manager does not share; impact overwrites it from BLOCK_TYPE before
	 * choosing the effect.
	 */
	public int blockType = 0;
	public boolean powered = false;

	/**
	 * Synced type value, registered with default 0 in func_70088_a and written by setBlockType and
	 * NBT loading.
	 */
	private static final DataParameter<Integer> BLOCK_TYPE = EntityDataManager.<Integer>func_187226_a(EntityPhantomBlocks.class, DataSerializers.field_187192_b);

	public EntityPhantomBlocks(World world) {
		super(world);
	}

	public EntityPhantomBlocks(World world, EntityLivingBase throwerIn, int blockType) {
		super(world, throwerIn);
		this.field_70192_c = throwerIn;
		this.blockType = blockType;
	}

	public EntityPhantomBlocks(World world, EntityLivingBase throwerIn, int inkType, boolean powered) {
		super(world, throwerIn);
		this.field_70192_c = throwerIn;
		this.blockType = inkType;
		this.powered = powered;
	}

	public EntityPhantomBlocks(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public void func_181015_d(BlockPos pos) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Each update, type 3 emits six SPELL_MOB particles and type 2 six FLAME particles 0.5
		// higher, each with random speed in [-0.75, 0.75) per axis.
		if(this.getBlockType() == 3) {
			for(int i = 0; i < 6; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						(this.field_70146_Z.nextDouble() - 0.5D)*1.5D, (this.field_70146_Z.nextDouble() - 0.5D)*1.5D, (this.field_70146_Z.nextDouble() - 0.5D)*1.5D);
			}
		}
		else if(this.getBlockType() == 2) {
			for(int i = 0; i < 6; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v,
						(this.field_70146_Z.nextDouble() - 0.5D)*1.5D, (this.field_70146_Z.nextDouble() - 0.5D)*1.5D, (this.field_70146_Z.nextDouble() - 0.5D)*1.5D);
			}
		}
	}

	@Override
	protected float func_70185_h() {
		return 0.04F;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70103_a(byte id) {
		// Status 3 comes from the impact code and spawns seven EXPLOSION_LARGE particles, each
		// within half a block of the entity on every axis.
		if(id == 3)
		{
			for(int i = 0; i < 7; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D),
						this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D), 1.0D, 0.0D, 0.0D);
			}
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		Entity entity = result.field_72308_g;

		// The sound plays on every hit before any type check; pitch is 0.7 times a value between
		// 0.8 and 1.2, so between 0.56 and 0.84.
		this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB,
				SoundCategory.BLOCKS, 2.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		// Reloading from the synced value means a type set by setBlockType or NBT decides the
		// effect, not just the constructor argument.
		blockType = this.getBlockType();
		// A hit on the thrower, a block hit (entity null), or a type outside 0 to 4 applies no
		// damage.
		if (entity != null && entity != this.field_70192_c) {
			if(blockType == 0){
				entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), 4.0F);
				func_174815_a(this.field_70192_c, entity);
			}else if(blockType == 1){
				entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), 6.0F);
				func_174815_a(this.field_70192_c, entity);
			}else if(blockType == 2){
				entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), 8.0F);
				entity.func_70015_d(5); //5秒点火
				func_174815_a(this.field_70192_c, entity);
			}else if(blockType == 3){
				entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), 4.0F);
				func_174815_a(this.field_70192_c, entity);
			}else if(blockType == 4){
				entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), 4.0F);
				func_174815_a(this.field_70192_c, entity);
			}
		}

		// Spawning, the status broadcast and removal happen only when field_72995_K is false, so
		// other copies of the entity keep flying until removed.
		if (!this.field_70170_p.field_72995_K)
		{
			if(blockType == 4){
				this.spawnChestItems();
			}
			if(blockType == 3){ //着弾地点の1ブロック上に洞窟グモを出す
				BlockPos blockpos = (new BlockPos(this)).func_177982_a(0, 1, 0);
				EntityCaveSpider entitycavespider = new EntityCaveSpider(this.field_70170_p);
				entitycavespider.func_174828_a(blockpos, 0.0F, 0.0F);
				this.field_70170_p.func_72838_d(entitycavespider);
			}

			// The status is sent before removal so the particle burst plays where the entity
			// stood.
			this.field_70170_p.func_72960_a(this, (byte) 3);
			this.func_70106_y();
		}
	}

	/**
	 * Rolls 0 to 99: 50% gives two stacks of 1 to 3, 30% one stack of 1 to 3, then 10% and 5%
	 * stacks of 1 to 2, 3% a book, 1% a stack of 1 to 2 and 1% one egaozium. Roll 96 reaches the
	 * book branch, where a second 50% roll picks weapon or magic.
	 */
	protected void spawnChestItems() {
		int itemrand = this.field_70146_Z.nextInt(100);
		if(itemrand >= 0 && itemrand <= 49) {
			func_145779_a(Items.field_151103_aS, field_70146_Z.nextInt(3)+1);
			func_145779_a(Items.field_151078_bh, field_70146_Z.nextInt(3)+1);
		}else if(itemrand >= 50 && itemrand <= 79) {
			func_145779_a(Items.field_151007_F, field_70146_Z.nextInt(3)+1);
		}else if(itemrand >= 80 && itemrand <= 89) {
			func_145779_a(Items.field_151034_e, field_70146_Z.nextInt(2)+1);
		}else if(itemrand >= 90 && itemrand <= 94) {
			func_145779_a(Items.field_185164_cV, field_70146_Z.nextInt(2)+1);
		}else if(itemrand >= 95 && itemrand <= 97) {
			if (field_70146_Z.nextInt(100) >= 50) {//50%の確率でweaponbook確定
				if(field_70146_Z.nextInt(30)==0) func_145779_a(NCustomItem.Wweaponenchantbook, 1);//入手1/30で色違いのweaponbook入手
				else func_145779_a(NCustomItem.Nweaponenchantbook, 1);
			}else {
				if(field_70146_Z.nextInt(30)==0) func_145779_a(NCustomItem.Wmagicenchantbook, 1);//入手1/30で色違いのmagicbook入手
				else func_145779_a(NCustomItem.Nmagicenchantbook, 1);
			}
		}else if(itemrand == 98) {
			func_145779_a(Items.field_151045_i, field_70146_Z.nextInt(2)+1);
		}else if(itemrand == 99) {
			func_145779_a(NCustomItem.egaozium, 1);
		}
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers BLOCK_TYPE with 0 after the superclass entries, so getBlockType returns 0
		// until something writes it.
		field_70180_af.func_187214_a(BLOCK_TYPE, 0);
	}
	public int getBlockType() {
		return (Integer)field_70180_af.func_187225_a(BLOCK_TYPE);
	}
	public void setBlockType(int state) {
		field_70180_af.func_187227_b(BLOCK_TYPE, state);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("blockType", this.getBlockType());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// The loaded value goes into the synced entry, not the blockType field; impact copies it
		// over anyway.
		this.field_70180_af.func_187227_b(BLOCK_TYPE, compound.func_74762_e("blockType"));
	}
}
