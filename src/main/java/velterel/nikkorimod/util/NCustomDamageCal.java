/*
 * Adjusts incoming damage step by step for a defending living entity. The potion step works from
 * three of the mod's effects, the accessory step from the helmet, and the armor step from full
 * armor sets worn against Nikkori-type or wicked mobs. Each method takes the current damage and
 * returns a new value, so callers can chain them. The shield step puts the shield the player is
 * actively using on cooldown, lowers it and warns the player when the damage source is one of a
 * fixed set.
 */
package velterel.nikkorimod.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class NCustomDamageCal
{
	public static float damageCalForNCPotionEffect(DamageSource source, Entity trueSource, EntityLivingBase defence, float damage)
	{
		float trueDamage = damage;
		
		// ニッコリ避け
		if (defence.func_70660_b(Nikkorimod.potionnikkoriprotection) != null && trueSource instanceof EntityMob && !source.func_76363_c())
		{
			// The cast is safe because the condition above already checked trueSource is an
			// EntityMob; the reduction applies only to the three Nikkori creature attributes.
			EntityMob mob = (EntityMob)trueSource;
			
	        if (mob.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORI || mob.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIFACE || mob.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIBOSS)
	        {
	        	// Level is the effect's func_76458_c() value plus one, so a value of 0 gives level
	        	// 1 and a 2-point reduction.
	        	int level = defence.func_70660_b(Nikkorimod.potionnikkoriprotection).func_76458_c() + 1;
	        	
		        trueDamage -= level * 2.0F; 
		        // Anything at or below zero becomes 1, so this effect never cancels a hit
		        // entirely: 3 damage at level 2 gives -1, then 1.
		        if (trueDamage <= 0.0F) { trueDamage = 1.0F; }
	        }
		}
		
		// 雷被弾増加
		if (defence.func_70660_b(Nikkorimod.potionthunderregistdown) != null && NElements.isThunderDamage(source))
		{
	        int level = defence.func_70660_b(Nikkorimod.potionthunderregistdown).func_76458_c() + 1;

	        // Each level adds 20%: level 2 multiplies by 1.4.
	        trueDamage *= 1.0F + level * 0.2F;
		}
		
		// 防御力低下
		if (defence.func_70660_b(Nikkorimod.potiondefencedown) != null)
		{
	        int level = defence.func_70660_b(Nikkorimod.potiondefencedown).func_76458_c() + 1;

	        // Applied after the reduction and the thunder factor, so the steps stack: 10 damage
	        // with protection level 1 gives 8, and defence-down level 1 then gives 9.6.
	        trueDamage *= 1.0F + level * 0.2F;
		}
		
		return trueDamage;
	}
	
	public static float damageCalForAccessory(DamageSource source, Entity trueSource, EntityLivingBase defence, float damage)
	{
		float trueDamage = damage;
		
		// ぴあす(強化)
		if (defence.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.hard_earrings)
		{
			// Doubles every hit while that item is on the head, whatever the source.
			trueDamage *= 2.0F;
		}
		
		// 松かさのヘルメット
		if (defence.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.PINECONE_HELMET && NElements.isFireDamage(source))
		{
			// Only fire damage is tripled, and since both checks read the HEAD slot, one helmet
			// can trigger only one of the two.
			trueDamage *= 3.0F;
		}
		
		return trueDamage;
	}
	
	// スタイリッシュな鎧はニッコリからのダメージに対して真価を発揮する
	public static float getArmorRegistDamageFromNikkori(DamageSource source, Entity trueSource, EntityLivingBase defence, float damage)
	{
		// The mob is cast without a type check, so callers must pass an EntityMob as trueSource.
		EntityMob mob = (EntityMob)trueSource;
		float trueDamage = damage;
		boolean flag = false;
		
		// 要するに敵側の属性
        if (mob.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORI || mob.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIFACE || mob.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIBOSS)
        {
        	if (mob instanceof EntityNikkoriOfCrazy && NConfig.cNikkori_AttackByPassArmor)
        	{
        		// This call runs before the func_76363_c() test below on the same source object,
        		// so whatever it changes on that source is seen by the test.
        		source.func_76348_h();
        	}
        	
            if (trueDamage > 0.0F)
            {
                if (!source.func_76363_c())
                {
                    // The chain is chosen by chestplate alone, so only the first matching
                    // chestplate branch is tried, and a missing leggings or boots piece means no
                    // change at all.
                    if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.chestplatesusmile)
                    {
                    	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.leggingssusmile && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.bootssusmile)
                    	{
                    		trueDamage -= 2.0F;
                    		flag = true;
                    	}
                    }
                    
                    else if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.chestplatenicobalt)
                    {
                    	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.leggingsnicobalt && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.bootsnicobalt)
                    	{
                    		trueDamage -= 4.0F;
                    		flag = true;
                    	}
                    }
                    
                    else if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.CHESTPLATE_NIKKORIBEETLE)
                    {
                    	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.LEGGINGS_NIKKORIBEETLE && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.BOOTS_NIKKORIBEETLE)
                    	{
                    		if (mob instanceof EntityNikkoriOfCrazy)
                    		{
                    			// Against EntityNikkoriOfCrazy this set caps damage instead of
                    			// subtracting: 25 becomes 18, while 10 stays 10.
                    			trueDamage = trueDamage > 18.0F ? 18.0F : trueDamage;
                    		}
                    		
                    		else
                    		{
                    			// Against other Nikkori-attribute mobs the set subtracts a flat 5,
                    			// so 10 becomes 5.
                    			trueDamage -= 5.0F;
                    		}
                    		
                    		flag = true;
                    	}
                    }
                    
                    else if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.chestplatenikkori)
                    {
                    	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.leggingsnikkori && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.bootsnikkori)
                    	{
                    		if (mob instanceof EntityNikkoriOfCrazy)
                    		{
                    			// Cap of 12 against EntityNikkoriOfCrazy; other Nikkori mobs lose
                    			// 6, so 10 becomes 4.
                    			trueDamage = trueDamage > 12.0F ? 12.0F : trueDamage;
                    		}
                    		
                    		else
                    		{
                    			trueDamage -= 6.0F;
                    		}
                    		
                    		flag = true;
                    	}
                    }
                    
                    
                    else if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.chestplatenikorihalcon)
                    {
                    	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.leggingsnikorihalcon && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.bootsnikorihalcon)
                    	{
                    		if (mob instanceof EntityNikkoriOfCrazy)
                    		{
                    			trueDamage = trueDamage > 8.0F ? 8.0F : trueDamage;
                    		}
                    		
                    		else
                    		{
                    			trueDamage -= 9.0F;
                    		}
                    		
                    		flag = true;
                    	}
                    }
                }
            }
        }
        
        // 邪悪な属性のmob
        else if (mob.func_70668_bt() == NCustomCreatureAttribute.CCA_WICKED)
        {
        	// Wicked mobs only get flat reductions of 1 to 6 points; the suit with
        	// chestplatesusmile has no branch here.
        	if (trueDamage > 0.0F && !source.func_76363_c())
        	{
                if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.chestplatenicobalt)
                {
                	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.leggingsnicobalt && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.bootsnicobalt)
                	{
                		trueDamage -= 1.0F;
                		flag = true;
                	}
                }
                
                else if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.CHESTPLATE_NIKKORIBEETLE)
                {
                	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.LEGGINGS_NIKKORIBEETLE && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.BOOTS_NIKKORIBEETLE)
                	{
            			trueDamage -= 1.0F;
                		flag = true;
                	}
                }
                
                else if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.chestplatenikkori)
                {
                	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.leggingsnikkori && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.bootsnikkori)
                	{
                		trueDamage -= 3.0F;
                		flag = true;
                	}
                }
                
                else if (defence.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == NCustomItem.chestplatenikorihalcon)
                {
                	if (defence.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == NCustomItem.leggingsnikorihalcon && defence.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == NCustomItem.bootsnikorihalcon)
                	{
                		trueDamage -= 6.0F;
                		flag = true;
                	}
                }
        	}
        }
        
        // The floor of 1 applies only when a full set matched; an unmatched hit keeps its value.
        // With Nikkori armor, 4 minus 6 gives -2, which becomes 1.
        if (flag && trueDamage <= 0.0F) { trueDamage = 1.0F; }
        return trueDamage;
	}
	
	// 盾を構えている間に特定の攻撃を受けると盾が使えなくなる
	public static void setShieldBreak(World world, EntityPlayer player, DamageSource source)
	{
		// Only a stack in active use counts; otherwise the empty stack makes the check below fail
		// at once.
		ItemStack itemstack = player.func_184587_cr() ? player.func_184607_cu() : ItemStack.field_190927_a;
		
		if (!itemstack.func_190926_b() && itemstack.func_77973_b().isShield(itemstack, player) && isShieldBreakSource(source))
		{
            // The cooldown of 800 is set on the item itself, so every stack of that shield is
            // blocked, not just this one.
            player.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 800);
            player.func_184602_cy();
            
            // Status byte 30 is sent for the player, then a sound plays and a translated message
            // goes to the player.
            world.func_72960_a(player, (byte)30);
            player.func_184185_a(CustomSound.NIKKORIDOCTOR_PIKO, 1.0F, 0.5F);
            player.func_145747_a(new TextComponentTranslation("nc.msg.player.setshieldbreak"));
		}
	}
	
	// 盾を壊す攻撃の判定
	private static boolean isShieldBreakSource(DamageSource source)
	{
		// Two sources match by identity and the rest by the name from func_76355_l(); writing each
		// literal first keeps the comparison from throwing if that name is null.
		return (source == NCustomDamageSource.CDS_NOTPASS_ICE || "cds_notpass_ice.player".equals(source.func_76355_l()) || "cds_notpass_thunder.player".equals(source.func_76355_l()) || "cds_notpass_thunder".equals(source.func_76355_l()) || source == NCustomDamageSource.CDS_DISASTER_BAIT || "cds_disasterbait.player".equals(source.func_76355_l()));  
	}
}
