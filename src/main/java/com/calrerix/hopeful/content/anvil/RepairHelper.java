/*
 * Picks the data-mapped repair rule for an item and material pair, then works out how many
 * material units the anvil can use.
 */
package com.calrerix.hopeful.content.anvil;

import com.calrerix.hopeful.registries.ModDatamaps;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class RepairHelper {
    /**
     * An exact material match returns at once. Otherwise the last empty-materials rule whose item
     * accepts the material is returned, or null if nothing fits.
     */
    public static Repair getValidRepair(ItemStack item, ItemStack material) {
        List<Repair> repairs = item.getItemHolder().getData(ModDatamaps.REPAIR);
        if (repairs == null) return null;
        Repair candidate = null;
        for (Repair repair : repairs) {
            if(repair.repairMaterials().contains(material.getItemHolder())) {
                return repair;
            }
            if(repair.repairMaterials().size() == 0 && item.getItem().isValidRepairItem(item, material)) {
                candidate = repair;
            }
        }
        return candidate;
    }

    public static int getTimesOfRepair(ItemStack item, ItemStack material, Repair repair) {
        // Rounds up so that a partial unit still counts. For example, 10% on damage 150 of 500
        // gives ceil(15000/5000)=3, and a flat 40 on damage 150 gives ceil(3.75)=4.
        int times = repair.isPercentage() ?
                (int) Math.ceil(100f * item.getDamageValue() / (item.getMaxDamage() * repair.value())) :
                (int) Math.ceil((float) item.getDamageValue() / repair.value());
        return Math.min(material.getCount(), times);
    }
}
