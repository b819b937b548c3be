// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Base of the pickaxe, spade and axe: tool damage and speed in the main hand. */
public class ItemTool extends Item {
    protected Item.ToolMaterial field_77862_b;
    protected float field_77865_bY;
    protected float field_185065_c;

    /**
     * Stores no mining efficiency and takes no set of blocks it mines fast, so this stub never
     * speeds up mining, unlike the game's tool.
     */
    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material) {
        this.field_77862_b = material;
        this.field_77865_bY = attackDamage + material.func_78000_c();
        this.field_185065_c = attackSpeed;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Damages the tool for every block; the game skips blocks of zero hardness.
        if (!worldIn.field_72995_K) {
            stack.func_77972_a(1, entityLiving);
        }
        return true;
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public int func_77619_b() {
        return field_77862_b.func_77995_e();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = field_77862_b.getRepairItemStack();
        return !mat.func_190926_b() && !repair.func_190926_b() && mat.func_77973_b() == repair.func_77973_b();
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", (double) field_77865_bY, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", (double) field_185065_c, 0));
        }
        return multimap;
    }
}
