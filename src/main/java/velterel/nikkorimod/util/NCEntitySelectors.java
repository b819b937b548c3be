/*
 * Holds one shared predicate that reports whether a living entity wears
 * nikkorivillager_mask_perfect in its HEAD slot.
 */
package velterel.nikkorimod.util;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

import velterel.nikkorimod.item.NCustomItem;

//--------------------------//
// エンティティに対するセレクタ //
//--------------------------//

public class NCEntitySelectors
{
    public static final Predicate<EntityLivingBase> IS_EQUIPPED_NIKKORIVILLAGERMASK_PERFECT = new Predicate<EntityLivingBase>()
    {
        // Compares only the item of the head stack, so count, damage and tags of that stack make
        // no difference.
        @Override
        public boolean apply(@Nullable EntityLivingBase entity)
        {
        	// 頭装備の確認
        	return entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect;
        }
    };
}
