// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityPlayer extends EntityLivingBase {
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    /** The recipes in the player's recipe book, as func_192021_a unlocked them (the real game keeps them in RecipeBook). */
    public final List<IRecipe> unlockedRecipes = new ArrayList<IRecipe>();
    private final List<StatBase> stats = new ArrayList<StatBase>();
    private boolean spectator;

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** The last GUI opened through openGui, so the launcher can draw its client screen. */
    public int openGuiId;
    public BlockPos openGuiPos = BlockPos.field_177992_a;
    private final FoodStats foodStats = new FoodStats();

    public EntityPlayer(World worldIn) {
        super(worldIn);
        final InventoryPlayer inventory = this.field_71071_by;
        // This is a bare container with one slot per inventory slot, all at 0,0; Minecraft's
        // player container adds the 2×2 crafting grid and its result slot.
        this.field_71069_bz = new Container() {
            {
                for (int i = 0; i < inventory.func_70302_i_(); ++i) {
                    this.func_75146_a(new Slot(inventory, i, 0, 0));
                }
            }
        };
        this.field_71070_bA = this.field_71069_bz;
        this.field_70131_O = 1.8F;
        this.field_70130_N = 0.6F;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    @Override
    protected boolean func_70684_aJ() {
        return true;
    }

    public boolean func_184812_l_() {
        return this.field_71075_bZ.field_75098_d;
    }

    public boolean func_175149_v() {
        // Always false, since nothing in this class sets the field; Minecraft reads the game mode
        // instead.
        return this.spectator;
    }

    @Override
    public boolean func_180431_b(DamageSource source) {
        return this.field_71075_bZ.field_75098_d && source != DamageSource.field_76380_i;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source) || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase && !(attacker instanceof EntityPlayer)) {
            EnumDifficulty difficulty = this.field_70170_p.func_175659_aa();
            if (difficulty == EnumDifficulty.PEACEFUL) {
                amount = 0.0F;
            } else if (difficulty == EnumDifficulty.EASY) {
                amount = Math.min(amount / 2.0F + 1.0F, amount);
            } else if (difficulty == EnumDifficulty.HARD) {
                amount = amount * 3.0F / 2.0F;
            }
        }
        return amount == 0.0F ? false : super.func_70097_a(source, amount);
    }

    @Override
    protected void func_70675_k(float damage) {
        this.field_71071_by.func_70449_g(damage);
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }

    public CooldownTracker func_184811_cZ() {
        return this.cooldownTracker;
    }

    public FoodStats func_71024_bL() {
        return this.foodStats;
    }

    public void func_71020_j(float exhaustion) {
        if (!this.field_71075_bZ.field_75098_d && !this.field_70170_p.field_72995_K) {
            this.foodStats.func_75113_a(exhaustion);
        }
    }

    public void func_71029_a(StatBase stat) {
        this.stats.add(stat);
    }

    public void func_192021_a(List<IRecipe> recipes) {
        for (IRecipe recipe : recipes) {
            if (!this.unlockedRecipes.contains(recipe)) {
                this.unlockedRecipes.add(recipe);
            }
        }
    }

    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        // Always true here; Minecraft refuses a player without edit rights unless the stack may be
        // placed on the adjacent block or can edit blocks.
        return true;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        this.field_70170_p.recorded.add("chat " + this.func_70005_c_() + ": " + component.func_150260_c());
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.cooldownTracker.func_185144_a();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.field_71071_by.func_70429_k();
        if (this.func_110143_aJ() > 0.0F && !this.func_175149_v()) {
            for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
                if (!entity.field_70128_L) {
                    entity.func_70100_b_(this);
                }
            }
        }
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        this.openGuiId = modGuiId;
        this.openGuiPos = new BlockPos(x, y, z);
        // Unlike Forge's openGui, this sets up no window id, listener or open event, and it
        // doesn't close the previous container.
        Object container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, modGuiId, this, world, x, y, z);
        if (container instanceof Container) {
            this.field_71070_bA = (Container) container;
        }
    }

    public void func_71053_j() {
        if (this.field_71070_bA != this.field_71069_bz) {
            // The close event is posted before the container's close hook; Minecraft's server
            // player runs the hook first.
            MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this, this.field_71070_bA));
            this.field_71070_bA.func_75134_a(this);
            this.field_71070_bA = this.field_71069_bz;
        }
        // The cursor stack is dropped here on every call; in Minecraft the container's close hook
        // does this.
        if (!this.field_71071_by.func_70445_o().func_190926_b()) {
            this.func_70099_a(this.field_71071_by.func_70445_o(), 0.0F);
            this.field_71071_by.func_70437_b(ItemStack.field_190927_a);
        }
    }

    // ---- equipment ----

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        switch (slotIn) {
            case MAINHAND:
                return this.field_71071_by.func_70448_g();
            case OFFHAND:
                return this.field_71071_by.field_184439_c.get(0);
            case FEET:
                return this.field_71071_by.field_70460_b.get(0);
            case LEGS:
                return this.field_71071_by.field_70460_b.get(1);
            case CHEST:
                return this.field_71071_by.field_70460_b.get(2);
            default:
                return this.field_71071_by.field_70460_b.get(3);
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        if (stack == null) {
            stack = ItemStack.field_190927_a;
        }
        switch (slotIn) {
            case MAINHAND:
                this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
                break;
            case OFFHAND:
                this.field_71071_by.field_184439_c.set(0, stack);
                break;
            case FEET:
                this.field_71071_by.field_70460_b.set(0, stack);
                break;
            case LEGS:
                this.field_71071_by.field_70460_b.set(1, stack);
                break;
            case CHEST:
                this.field_71071_by.field_70460_b.set(2, stack);
                break;
            default:
                this.field_71071_by.field_70460_b.set(3, stack);
                break;
        }
    }

    // ---- attack ----

    public void func_71059_n(Entity targetEntity) {
        if (!targetEntity.func_70067_L() && !(targetEntity instanceof EntityLivingBase)) {
            return;
        }
        ItemStack weapon = this.func_184614_ca();
        // There is no cooldown scaling, sprint knockback, sweep or attack event here; Minecraft
        // scales damage by the cooled attack strength.
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        EnumCreatureAttribute attribute = targetEntity instanceof EntityLivingBase ? ((EntityLivingBase) targetEntity).func_70668_bt() : EnumCreatureAttribute.UNDEFINED;
        float bonus = EnchantmentHelper.func_152377_a(weapon, attribute);
        if (damage <= 0.0F && bonus <= 0.0F) {
            return;
        }
        // Blindness, sprinting or a weak charge don't stop a critical here, as they do in
        // Minecraft.
        boolean vanillaCritical = this.field_70143_R > 0.0F && !this.field_70122_E && !this.func_70617_f_() && !this.func_70090_H()
                && !this.func_184218_aH() && targetEntity instanceof EntityLivingBase;
        CriticalHitEvent hit = new CriticalHitEvent(this, targetEntity, vanillaCritical ? 1.5F : 1.0F, vanillaCritical);
        MinecraftForge.EVENT_BUS.post(hit);
        if (hit.getResult() == Event.Result.ALLOW || (vanillaCritical && hit.getResult() == Event.Result.DEFAULT)) {
            damage *= hit.getDamageModifier();
        }
        damage += bonus;
        int knockback = EnchantmentHelper.func_77501_a(this);
        int fireAspect = EnchantmentHelper.func_90036_a(this);
        if (targetEntity.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            if (knockback > 0 && targetEntity instanceof EntityLivingBase) {
                ((EntityLivingBase) targetEntity).func_70653_a(this, knockback * 0.5F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F),
                        -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }
            this.func_174815_a(this, targetEntity);
            if (!weapon.func_190926_b() && targetEntity instanceof EntityLivingBase) {
                weapon.func_77973_b().func_77644_a(weapon, (EntityLivingBase) targetEntity, this);
                if (weapon.func_190926_b()) {
                    this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
                }
            }
            if (fireAspect > 0) {
                targetEntity.func_70015_d(fireAspect * 4);
            }
            this.func_71020_j(0.1F);
        }
    }

    // ---- NBT ----

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < this.field_71071_by.func_70302_i_(); ++i) {
            ItemStack stack = this.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b()) {
                NBTTagCompound tag = new NBTTagCompound();
                // Slot is the flat inventory index; Minecraft's format uses 0–35 for the main
                // slots, 100 up for armor and 150 for the off hand.
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                items.func_74742_a(tag);
            }
        }
        compound.func_74782_a("Inventory", items);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
        NBTTagList items = compound.func_150295_c("Inventory", 10);
        for (int i = 0; i < items.func_74745_c(); ++i) {
            NBTTagCompound tag = items.func_150305_b(i);
            // Slots absent from the tag keep their current stacks; Minecraft clears the inventory
            // before reading.
            this.field_71071_by.func_70299_a(tag.func_74771_c("Slot") & 255, new ItemStack(tag));
        }
    }
}
