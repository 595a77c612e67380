/*
 * Shows each Catalyst in JEI as a 170 by 210 panel. The panel has one catalyst slot at the top
 * centre that lists all of the catalyst's blocks, and a column of effect boxes, five to a page.
 * setRecipe, draw and createRecipeExtras each compute the same y for effect i, so each effect's
 * slots, drawing and widgets line up in one box. The page field belongs to the category, not to a
 * recipe, so one page value applies to every Catalyst this category draws. A click handler added
 * in createRecipeExtras changes the page, and draw reads it.
 */
package com.calrerix.hopeful.compat.jei.categories;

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

    /**
     * Effect i sits at y = 10 + (i % 5) * (30 + 10). For i = 7 that is 10 + 2 * 40 = 90, the third
     * box of its page.
     */
    public static final int EFFECT_BOX_PADDING = 10;
    public static final int EFFECT_BOX_WIDTH = 150;
    public static final int EFFECT_BOX_HEIGHT = 30;
    public static final int VISIBLE_EFFECTS = 5;

    public static final ResourceLocation CATALYST_SLOT = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_slot.png");
    public static final ResourceLocation EFFECT_BOX_BACKGROUND = ResourceLocation.fromNamespaceAndPath("hopeful", "textures/gui/sprites/catalyst_effect_background.png");

    private final IGuiHelper helper;

    /**
     * Zero-based index of the page of effects that draw shows; page p holds effects 5p to 5p + 4.
     */
    private int page;

    public CatalystCategory(IGuiHelper guiHelper) {
        super(JEIRecipeTypes.CATALYST_RECIPE_TYPE, Component.translatable("jei_category.hopeful.catalysts"), guiHelper.createDrawableItemLike(Items.BOOKSHELF), 170, 210);
        this.helper = guiHelper;
        page = 0;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, Catalyst recipe, IFocusGroup focuses) {
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.CATALYST);
        // Half the 170-pixel width minus 9 centres an 18-pixel slot: 85 - 9 = 76.
        slot.setPosition(getWidth() / 2 - 9, 0);
        // The 24-pixel background is offset by -4, -3 so that it frames the slot.
        slot.setBackground(helper.drawableBuilder(CATALYST_SLOT, 0, 0, 24, 24).setTextureSize(24, 24).build(), -4, -3);
        // Each block becomes another ingredient of the single slot, so JEI treats them as
        // alternatives.
        for(Holder<Block> block : recipe.blocks()) {
            slot.addItemLike(block.value());
        }

        // Every effect adds its ingredients here, whatever its page; the row uses i % 5, so
        // effects 0 and 5 get the same y.
        for(int i = 0; i < recipe.effects().size(); i++) {
            recipe.effects().get(i).JEIRecipeAddition(helper, builder, EFFECT_BOX_PADDING, EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING));
        }
    }

    @Override
    public void draw(Catalyst recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        super.draw(recipe, recipeSlotsView, guiGraphics, mouseX, mouseY);

        for(int i = 0; i < recipe.effects().size(); i++) {
            // i / 5 is the effect's page, so with page 1, effects 5 to 9 are drawn and effect 3 is
            // skipped.
            if(i / VISIBLE_EFFECTS != page) continue;
            int y = EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING);
            // The box background is drawn first so that the effect's own drawing lands on top of
            // it.
            helper.drawableBuilder(EFFECT_BOX_BACKGROUND, 0, 0, EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT).setTextureSize(EFFECT_BOX_WIDTH, EFFECT_BOX_HEIGHT).build().draw(guiGraphics, EFFECT_BOX_PADDING, y);
            recipe.effects().get(i).JEIDrawAddition(helper, recipeSlotsView, guiGraphics, mouseX, mouseY, EFFECT_BOX_PADDING, y);
        }
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder ebuilder, Catalyst recipe, IFocusGroup focuses) {
        // Left click moves one page forward, right click one page back
        ebuilder.addInputHandler(new IJeiInputHandler() {
            @Override
            public ScreenRectangle getArea() {
                // Only input inside this 100 by 100 area at the panel's top left reaches the
                // handler.
                return new ScreenRectangle(0, 0, 100, 100);
            }

            @Override
            public boolean handleInput(double mouseX, double mouseY, IJeiUserInput input) {
                if(input.getKey().getName().equals("key.mouse.left")) {
                    page++;
                }
                if(input.getKey().getName().equals("key.mouse.right")) {
                    page--;
                }

                // The highest page is the last that holds an effect, (size - 1) / 5: 5 effects allow
                // only page 0, 6 allow 0 to 1, and 12 allow 0 to 2.
                page = Math.clamp(page, 0, (recipe.effects().size() - 1) / VISIBLE_EFFECTS);
                // With no effects the upper bound is (0 - 1) / 5, which Java truncates to 0, so
                // page stays 0. True is returned for any input in the area, whether or not page
                // changed.
                return true;
            }
        });

        // Effects add their widgets at the same box positions that draw uses, computed for every
        // index, not only the current page.
        for(int i = 0; i < recipe.effects().size(); i++) {
            int y = EFFECT_BOX_PADDING + (i % VISIBLE_EFFECTS) * (EFFECT_BOX_HEIGHT + EFFECT_BOX_PADDING);
            recipe.effects().get(i).JEIExtrasAddition(helper, ebuilder, EFFECT_BOX_PADDING, y);
        }
    }
}
