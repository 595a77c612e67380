/*
 * Mod entry point: the constructor hooks the registry, datapack-registry and data-map setup
 * methods onto the mod event bus, then calls the two effect-type classes' register methods.
 */
package com.calrerix.hopeful;

import com.calrerix.hopeful.registries.ModAlignmentEffectTypes;
import com.calrerix.hopeful.registries.ModDatamaps;
import com.calrerix.hopeful.registries.ModEnchantingEffectTypes;
import com.calrerix.hopeful.registries.ModRegistries;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("hopeful")
public class Hopeful {
    public Hopeful(IEventBus modEventBus) {
        modEventBus.addListener(ModRegistries::registerRegistries);
        modEventBus.addListener(ModRegistries::registerDatapackRegistries);
        modEventBus.addListener(ModDatamaps::registerDataMaps);
        ModAlignmentEffectTypes.register();
        // An empty call whose only effect is loading the class, so its static fields register the
        // enchanting effect types.
        ModEnchantingEffectTypes.register();
    }
}
