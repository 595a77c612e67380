/*
 * Registers each enchanting effect type into ModRegistries' enchanting effect type registry, under
 * the hopeful namespace, as the static fields initialize when the class loads.
 */
package com.calrerix.hopeful.registries;

import com.calrerix.hopeful.content.enchanting.enchanting_effects.EnchantingEffect;
import com.calrerix.hopeful.content.enchanting.enchanting_effects.PowerEffect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ModEnchantingEffectTypes {
    /**
     * Registered as hopeful:power, the id an effect's type key must give to reach
     * PowerEffect.MAP_CODEC.
     */
    public static final EnchantingEffect.Type<PowerEffect> POWER = register("power", new EnchantingEffect.Type<>(PowerEffect.MAP_CODEC));

    public static <T extends EnchantingEffect> EnchantingEffect.Type<T> register(String id, EnchantingEffect.Type<T> type) {
        return Registry.register(ModRegistries.ENCHANTING_EFFECT_TYPE_REGISTRY, ResourceLocation.fromNamespaceAndPath("hopeful", id), type);
    }

    // No-op; calling it only makes this class load.
    public static void register() {}
}
