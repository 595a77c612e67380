// Stand-in for JEI's IRecipeExtrasBuilder.
package mezz.jei.api.gui.widgets;

import mezz.jei.api.gui.inputs.IJeiInputHandler;

public interface IRecipeExtrasBuilder {
    void addInputHandler(IJeiInputHandler inputHandler);
}
