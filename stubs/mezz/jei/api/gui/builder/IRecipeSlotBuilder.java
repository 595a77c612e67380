// Stand-in for JEI's IRecipeSlotBuilder.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.world.level.ItemLike;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder setPosition(int x, int y);

    IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);

    IRecipeSlotBuilder addItemLike(ItemLike itemLike);
}
