/*
 * Shows each KeyValueParchment in JEI as a 170 by 210 panel. A catalyst slot at the top centre
 * lists every item of the pair, and each effect of its Parchment gets a box. setRecipe, draw and
 * createRecipeExtras place effect i at y = 10 + (i % 5) * 40, so its ingredients, background and
 * widgets share one box. No page state is kept, so every effect is drawn on each frame.
 */
package com.calrerix.hopeful.compat.jei.categories;

import com.calrerix.hopeful.compat.jei.JEIRecipeTypes;
import com.calrerix.hopeful.compat.jei.KeyValueParchment;
import com.calrerix.hopeful.content.enchanting.enchanting_effects.EnchantingEffect;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ParchmentCategory extends AbstractRecipeCategory<KeyValueParchment> {
    /**
     * Five boxes of 30 with 10 between them span y = 10 to 190 (10 + 4 * 40 + 30), inside the
     * 210-pixel height.
     */
    public static final int EFFECT_BOX_PADDING = 10;
    public static final int EFFECT_BOX_WIDTH = 150;
    public static final int EFFECT_BOX_HEIGHT = 30;
    public static final int VISIBLE_EFFECTS = 5;

    public static final ResourceLocation CATALYST_SLOT = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_slot.png");
    public static final ResourceLocation EFFECT_BOX_BACKGROUND = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_effect_background.png");

    private final IGuiHelper helper;

    public ParchmentCategory(IGuiHelper guiHelper) {
        super(JEIRecipeTypes.PARCHMENT_RECIPE_TYPE, Component.translatable("jei_category.hopeful.parchments"), guiHelper.createDrawableItemLike(Items.PAPER), 170, 210);
        this.helper = guiHelper;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, KeyValueParchment kv, IFocusGroup focuses) {
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.CATALYST);
        // 170 / 2 - 9 = 76 centres the 18-pixel slot across the panel.
        slot.setPosition(getWidth() / 2 - 9, 0);
        slot.setBackground(helper.drawableBuilder(CATALYST_SLOT, 0, 0, 24, 24).setTextureSize(24, 24).build(), -4, -3);
        // Each item becomes another ingredient of the single slot, so JEI lists them as
        // alternatives.
        for(Holder<Item> item : kv.items()) {
            slot.addItemLike(item.value());
        }

        List<EnchantingEffect> effects = kv.parchment().effects();

        // Each effect adds its own ingredients at the top left of its box.
        for(int i = 0; i < effects.size(); i++) {
            effects.get(i).JEIRecipeAddition(helper, builder, EFFECT_BOX_PADDING, EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING));
        }
    }

    @Override
    public void draw(KeyValueParchment kv, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        super.draw(kv, recipeSlotsView, guiGraphics, mouseX, mouseY);
        List<EnchantingEffect> effects = kv.parchment().effects();

        // The row index wraps at five, so effect 6 gets the same y as effect 1, which is 50.
        for(int i = 0; i < effects.size(); i++) {
            int y = EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING);
            // The background goes first so that the effect's drawing sits on top of it.
            helper.drawableBuilder(EFFECT_BOX_BACKGROUND, 0, 0, EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT).setTextureSize(EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT).build().draw(guiGraphics, EFFECT_BOX_PADDING, y);
            effects.get(i).JEIDrawAddition(helper, recipeSlotsView, guiGraphics, mouseX, mouseY, EFFECT_BOX_PADDING, y);
        }
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder ebuilder, KeyValueParchment kv, IFocusGroup focuses) {
        List<EnchantingEffect> effects = kv.parchment().effects();

        // Widgets use the same y as draw, keeping them inside each effect's box.
        for(int i = 0; i < effects.size(); i++) {
            int y = EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING);
            effects.get(i).JEIExtrasAddition(helper, ebuilder, EFFECT_BOX_PADDING, y);
        }
    }
}
