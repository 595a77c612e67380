/*
 * Lays out one JEI page per Catalyst. The page has a centred slot cycling through the catalyst's
 * blocks and up to five effect boxes stacked 40 pixels apart. setRecipe and createRecipeExtras let
 * every effect add its slots and widgets at its box position. draw paints only the effects on the
 * current page. A click handler moves page forward or back and clamps it to the last page of
 * effects. Effects on different pages reuse the same five positions, so setRecipe, draw and
 * createRecipeExtras must all compute y the same way.
 */
package com.calrerix.hopeful.compat.jei.catalyst;

import com.calrerix.hopeful.compat.jei.JEIRecipeTypes;
import com.calrerix.hopeful.content.enchanting.catalyst.Catalyst;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.inputs.IJeiInputHandler;
import mezz.jei.api.gui.inputs.IJeiUserInput;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class CatalystCategory extends AbstractRecipeCategory<Catalyst> {
    public static final int EFFECT_BOX_PADDING = 10;
    public static final int EFFECT_BOX_WIDTH = 150;
    public static final int EFFECT_BOX_HEIGHT = 30;

    /**
     * The number of effect boxes per page. The category height is 40 * 5 + 10 = 210 pixels.
     */
    public static final int VISIBLE_EFFECTS = 5;

    public static final ResourceLocation CATALYST_SLOT = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_slot.png");
    public static final ResourceLocation EFFECT_BOX_BACKGROUND = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_effect_background.png");

    private final IGuiHelper helper;
    /**
     * This one field is held by the category instance, so every catalyst shown through this
     * category reads and moves the same page number.
     */
    private int page;

    public CatalystCategory(IGuiHelper guiHelper) {
        super(JEIRecipeTypes.CATALYST_RECIPE_TYPE,
                Component.translatable("jei_category.hopeful.catalysts"),
                guiHelper.createDrawableItemLike(Items.ENCHANTING_TABLE),
                170,
                40 * VISIBLE_EFFECTS + EFFECT_BOX_PADDING);
        this.helper = guiHelper;
        page = 0;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, Catalyst catalyst, IFocusGroup focuses) {
        // The slot's x is 170 / 2 - 9 = 76. The 24x24 background is drawn 4 pixels left and 3 up
        // to frame the slot.
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.CATALYST)
                .setPosition(getWidth() / 2 - 9, 0)
                .setBackground(
                        helper.drawableBuilder(CATALYST_SLOT, 0, 0, 24, 24).setTextureSize(24, 24).build(),
                        -4, -3
                );

        for (Holder<Block> block : catalyst.blocks()) {
            slot.addItemLike(block.value());
        }

        // initialize effects
        for (int i = 0; i < catalyst.effects().size(); i++) {
            // The row is i % 5, so effect 7 gets y = 10 + 2 * 40 = 90, the same place as effect 2.
            // This runs for all effects, not just the current page.
            catalyst.effects().get(i).JEIRecipeAddition(helper, builder, EFFECT_BOX_PADDING, EFFECT_BOX_PADDING + (i%VISIBLE_EFFECTS * 40));
        }
    }

    @Override
    public void draw(Catalyst catalyst, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        super.draw(catalyst, recipeSlotsView, guiGraphics, mouseX, mouseY);

        for (int i = 0; i < catalyst.effects().size(); i++) {
            // Effect i is on page i / 5, so with page 1 only effects 5 to 9 are drawn.
            if (i / VISIBLE_EFFECTS != page) continue;
            int y = EFFECT_BOX_PADDING + (i%VISIBLE_EFFECTS * 40);
            helper.drawableBuilder(EFFECT_BOX_BACKGROUND, 0, 0, EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT)
                    .setTextureSize(EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT)
                    .build()
                    .draw(guiGraphics, EFFECT_BOX_PADDING, y);

            // Each effect draws its own content on top of the box background at the same
            // coordinates.
            catalyst.effects().get(i).JEIDrawAddition(helper, recipeSlotsView, guiGraphics, mouseX, mouseY, EFFECT_BOX_PADDING, y);
        }
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder ebuilder, Catalyst catalyst, IFocusGroup focuses) {
        ebuilder.addInputHandler(new IJeiInputHandler() {
            @Override
            public ScreenRectangle getArea() {
                // Clicks are taken only in a fixed 100x100 area at the page's top-left, whatever
                // the number of effects.
                return new ScreenRectangle(0, 0, 100, 100);
            }

            @Override
            public boolean handleInput(double mouseX, double mouseY, IJeiUserInput input) {
                if (input.getKey().getName().equals("key.mouse.left")) {
                    page++;
                }
                if (input.getKey().getName().equals("key.mouse.right")) {
                    page--;
                }
                // Left click goes forward and right click goes back, clamped to 0 through the last
                // page that holds an effect. For example, 5 effects give page 0 and 12 give 0 to 2.
                page = Math.clamp(page, 0, (catalyst.effects().size() - 1) / VISIBLE_EFFECTS);

                // With no effects the upper bound is (0 - 1) / 5, which Java truncates to 0, so
                // page stays 0. Returning true reports every input in the area as handled.
                return true;
            }
        });

        for (int i = 0; i < catalyst.effects().size(); i++) {
            int y = EFFECT_BOX_PADDING + (i%VISIBLE_EFFECTS * 40);
            // Extras, like slots, are added for every effect at its page-row position, not only
            // those on the current page.
            catalyst.effects().get(i).JEIExtrasAddition(helper, ebuilder, EFFECT_BOX_PADDING, y);
        }
    }
}
