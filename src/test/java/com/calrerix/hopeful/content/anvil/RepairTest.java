/*
 * Loads the test datapack through Game, then checks RepairHelper's choice of repair for a damaged
 * iron pickaxe and a material, how many repairs a material stack gives, and how the ValidRepair
 * mixin handler answers isValidRepairItem.
 */
package com.calrerix.hopeful.content.anvil;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calrerix.hopeful.Hopeful;
import com.calrerix.hopeful.compat.jei.ModPlugin;
import com.calrerix.hopeful.mixins.ValidRepair;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import standin.Game;

class RepairTest {
    @Test
    void findsTheRepairAndItsMaterialCount() throws Exception {
        new Game().start(Hopeful.class, ModPlugin.class, List.of(Path.of("src/test/resources/datapack")));
        ItemStack pickaxe = new ItemStack(IRON_PICKAXE);
        pickaxe.setDamageValue(120);
        Repair named = RepairHelper.getValidRepair(pickaxe, new ItemStack(DIAMOND));
        Repair last = RepairHelper.getValidRepair(pickaxe, new ItemStack(IRON_INGOT));
        assertTrue(last.isPercentage());
        // null means no repair applies, whether the material or the damaged item is the one that
        // doesn't match.
        assertNull(RepairHelper.getValidRepair(pickaxe, new ItemStack(PAPER)));
        assertNull(RepairHelper.getValidRepair(new ItemStack(PAPER), new ItemStack(DIAMOND)));
        // Against 120 damage, 64 diamonds give only 3 repairs and 64 ingots only 2, so the count
        // is not the stack size; one diamond gives 1.
        assertEquals(3, RepairHelper.getTimesOfRepair(pickaxe, new ItemStack(DIAMOND, 64), named));
        assertEquals(2, RepairHelper.getTimesOfRepair(pickaxe, new ItemStack(IRON_INGOT, 64), last));
        assertEquals(1, RepairHelper.getTimesOfRepair(pickaxe, new ItemStack(DIAMOND, 1), named));

        ItemStack book = new ItemStack(ENCHANTED_BOOK);
        // Paper repairs a new enchanted book: the handler sets true as the return value, which
        // also cancels the vanilla check.
        assertTrue(validRepair(book, PAPER).getReturnValue());
        assertFalse(validRepair(pickaxe, DIAMOND).isCancelled());
        book.set(DataComponents.STORED_ENCHANTMENTS, Map.of());
        // Once the stored enchantments are set to an empty map, the handler leaves the call alone,
        // as it does for a pickaxe and a diamond.
        assertFalse(validRepair(book, PAPER).isCancelled());
    }

    // As Mixin calls it at the head of Item.isValidRepairItem.
    static CallbackInfoReturnable<Boolean> validRepair(ItemStack stack, Item material) {
        // cancellable is true because setReturnValue cancels the callback, which Mixin refuses on
        // a non-cancellable one.
        CallbackInfoReturnable<Boolean> callback = new CallbackInfoReturnable<>("isValidRepairItem", true);
        new ValidRepair().onIsValidRepairItem(stack, new ItemStack(material), callback);
        return callback;
    }
}
