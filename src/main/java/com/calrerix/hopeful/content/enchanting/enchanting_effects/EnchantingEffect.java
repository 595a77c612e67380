package com.calrerix.hopeful.content.enchanting.enchanting_effects;

import com.calrerix.hopeful.registries.ModRegistries;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.client.gui.GuiGraphics;

/**
 * An effect of a catalyst, enchanter or parchment, shown in a 150 by 30 box whose top left is x, y on
 * its JEI page.
 */
public interface EnchantingEffect {
    // Dispatched on "type" as AlignmentEffect.CODEC is.
    Codec<EnchantingEffect> CODEC = ModRegistries.ENCHANTING_EFFECT_TYPE_REGISTRY.byNameCodec().dispatch("type", EnchantingEffect::getType, Type::codec);

    Type<? extends EnchantingEffect> getType();

    /**
     * Adds the effect's own slots to the page.
     */
    default void JEIRecipeAddition(IGuiHelper helper, IRecipeLayoutBuilder builder, int x, int y) {}

    /**
     * Draws the effect's content over its box.
     */
    void JEIDrawAddition(IGuiHelper helper, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY, int x, int y);

    /**
     * Adds the effect's own widgets and input handlers to the page.
     */
    default void JEIExtrasAddition(IGuiHelper helper, IRecipeExtrasBuilder builder, int x, int y) {}

    record Type<T extends EnchantingEffect>(MapCodec<T> codec) {}
}
