// Stand-in for JEI's IGuiHelper: makes drawables.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public interface IGuiHelper {
    IDrawable createDrawableItemLike(ItemLike item);

    IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height);

    interface IDrawableBuilder {
        IDrawableBuilder setTextureSize(int width, int height);

        IDrawable build();
    }
}
