/*
 * Shows each KeyValueEnchanter in JEI as a 170 by 210 panel. A catalyst slot at the top centre
 * lists every block of the pair, and each effect of its Enchanter gets a box whose y comes from
 * its index. The enchanter's range and, when set, its catalyst limit are written in grey on either
 * side of the slot. setRecipe, draw and createRecipeExtras share one y formula, so each effect's
 * ingredients, drawing and widgets land in the same box. No page state is kept: every effect is
 * drawn on each frame.
 */
package com.calrerix.hopeful.compat.jei.categories;

import com.calrerix.hopeful.compat.jei.JEIRecipeTypes;
import com.calrerix.hopeful.compat.jei.KeyValueEnchanter;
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

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class EnchanterCategory extends AbstractRecipeCategory<KeyValueEnchanter> {
    /**
     * Effect i sits at y = 10 + (i % 5) * 40. For i = 4 that is 170, and its 30-pixel box ends at
     * 200, inside the 210-pixel height.
     */
    public static final int EFFECT_BOX_PADDING = 10;
    public static final int EFFECT_BOX_WIDTH = 150;
    public static final int EFFECT_BOX_HEIGHT = 30;
    public static final int VISIBLE_EFFECTS = 5;

    public static final ResourceLocation CATALYST_SLOT = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_slot.png");
    public static final ResourceLocation EFFECT_BOX_BACKGROUND = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_effect_background.png");

    private final IGuiHelper helper;

    public EnchanterCategory(IGuiHelper guiHelper) {
        super(JEIRecipeTypes.ENCHANTER_RECIPE_TYPE, Component.translatable("jei_category.hopeful.enchanters"), guiHelper.createDrawableItemLike(Items.ENCHANTING_TABLE), 170, 210);
        this.helper = guiHelper;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, KeyValueEnchanter kv, IFocusGroup focuses) {
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.CATALYST);
        // 170 / 2 - 9 = 76 centres the 18-pixel slot across the panel.
        slot.setPosition(getWidth() / 2 - 9, 0);
        slot.setBackground(helper.drawableBuilder(CATALYST_SLOT, 0, 0, 24, 24).setTextureSize(24, 24).build(), -4, -3);
        // All blocks go into one slot, so JEI shows them as alternatives for the same enchanter.
        for(Holder<Block> block : kv.blocks()) {
            slot.addItemLike(block.value());
        }

        // The effects come from the enchanter half of the pair; the blocks above only fill the
        // slot.
        List<EnchantingEffect> effects = kv.enchanter().effects();

        for(int i = 0; i < effects.size(); i++) {
            effects.get(i).JEIRecipeAddition(helper, builder, EFFECT_BOX_PADDING, EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING));
        }
    }

    @Override
    public void draw(KeyValueEnchanter kv, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        super.draw(kv, recipeSlotsView, guiGraphics, mouseX, mouseY);
        // The range text is centred at x = 35, left of the slot, at y = 0; the grey style sets its
        // colour.
        guiGraphics.drawCenteredString(Minecraft.getInstance().font, Component.translatable("jei.hopeful.range", kv.enchanter().range()).withStyle(ChatFormatting.GRAY), 35, 0, 0);
        // The limit is drawn only when the Optional holds a value, centred at 170 - 35 = 135 to
        // mirror the range text.
        kv.enchanter().catalystLimit().ifPresent(num -> guiGraphics.drawCenteredString(Minecraft.getInstance().font, Component.translatable("jei.hopeful.catalyst_limit", num).withStyle(ChatFormatting.GRAY), getWidth() - 35, 0, 0));

        List<EnchantingEffect> effects = kv.enchanter().effects();

        // All effects are drawn. With more than five, effect 5 takes the y of effect 0 (10)
        // because the row index wraps.
        for(int i = 0; i < effects.size(); i++) {
            int y = EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING);
            // The background goes first so that the effect's own drawing sits on top of it.
            helper.drawableBuilder(EFFECT_BOX_BACKGROUND, 0, 0, EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT).setTextureSize(EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT).build().draw(guiGraphics, EFFECT_BOX_PADDING, y);
            effects.get(i).JEIDrawAddition(helper, recipeSlotsView, guiGraphics, mouseX, mouseY, EFFECT_BOX_PADDING, y);
        }
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder ebuilder, KeyValueEnchanter kv, IFocusGroup focuses) {
        List<EnchantingEffect> effects = kv.enchanter().effects();

        // Widgets use the same y as draw, so they line up with each effect's box.
        for(int i = 0; i < effects.size(); i++) {
            int y = EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING);
            effects.get(i).JEIExtrasAddition(helper, ebuilder, EFFECT_BOX_PADDING, y);
        }
    }
}
