/*
 * An enchanting effect holding one number: MAP_CODEC reads it from the power field, getType
 * returns the POWER type registered with that codec, and the draw method prints the translated
 * power line in the effect's JEI box.
 */
package com.calrerix.hopeful.content.enchanting.enchanting_effects;

import com.calrerix.hopeful.registries.ModEnchantingEffectTypes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Adds power to the enchanting.
 */
public record PowerEffect(int power) implements EnchantingEffect {
    /**
     * A map codec, so that EnchantingEffect.CODEC can decode it from the same object that carries
     * the type key.
     */
    public static final MapCodec<PowerEffect> MAP_CODEC = RecordCodecBuilder.mapCodec(effect -> effect.group(
            Codec.INT.fieldOf("power").forGetter(PowerEffect::power)
    ).apply(effect, PowerEffect::new));

    @Override
    public Type<? extends EnchantingEffect> getType() {
        return ModEnchantingEffectTypes.POWER;
    }

    /**
     * A box at 10,10 puts the white text's centre at 85,21, the position StartTest expects.
     */
    @Override
    public void JEIDrawAddition(IGuiHelper helper, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY, int x, int y) {
        // One line centred in the 150 by 30 box.
        guiGraphics.drawCenteredString(Minecraft.getInstance().font, Component.translatable("enchanting_effect.hopeful.power", power), x + 75, y + 11, 0xFFFFFF);
    }
}
