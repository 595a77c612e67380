// Stand-in for Minecraft's ExtraCodecs: integers with a lower bound.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class ExtraCodecs {
    public static final Codec<Integer> NON_NEGATIVE_INT = atLeast(0);
    public static final Codec<Integer> POSITIVE_INT = atLeast(1);

    private static Codec<Integer> atLeast(int min) {
        // The game's error messages say non-negative or positive rather than at least a number.
        return json -> Codec.INT.decode(json).flatMap(value -> value >= min ? DataResult.success(value) : DataResult.error("Value must be at least " + min + ": " + value));
    }
}
