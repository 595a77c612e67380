/*
 * Hooks the start of Item.isValidRepairItem so that data-mapped repair materials are accepted,
 * while the built-in check still runs otherwise.
 */
package com.calrerix.hopeful.mixins;

import com.calrerix.hopeful.content.anvil.Repair;
import com.calrerix.hopeful.registries.ModDatamaps;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ValidRepair {
    /**
     * Only ever forces true. When no rule matches, nothing is set and the item's own check
     * decides.
     */
    @Inject(method = "isValidRepairItem", at = @At("HEAD"), cancellable = true)
    public void onIsValidRepairItem(ItemStack stack, ItemStack repairCandidate, CallbackInfoReturnable<Boolean> cir) {
        if(stack.has(DataComponents.STORED_ENCHANTMENTS)) return; // Items with stored enchantments keep the default behaviour
        List<Repair> repairs = stack.getItemHolder().getData(ModDatamaps.REPAIR);
        if(repairs == null) return;
        for (Repair repair : repairs) {
            // An empty-materials rule stops the scan and leaves the default check in charge,
            // unless an earlier rule has already set true.
            if(repair.repairMaterials().size() == 0) return;
            if(repair.repairMaterials().contains(repairCandidate.getItemHolder())) cir.setReturnValue(true);
        }
    }
}
