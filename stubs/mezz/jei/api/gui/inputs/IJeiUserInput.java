// Stand-in for JEI's IJeiUserInput.
package mezz.jei.api.gui.inputs;

import com.mojang.blaze3d.platform.InputConstants;

public interface IJeiUserInput {
    InputConstants.Key getKey();
}
