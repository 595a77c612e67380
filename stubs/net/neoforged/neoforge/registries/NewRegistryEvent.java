// Stand-in for NeoForge's NewRegistryEvent: adds a mod's registry to the root registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.Event;

public class NewRegistryEvent extends Event {
    public <T> void register(Registry<T> registry) {
        BuiltInRegistries.REGISTRY.put(registry.key(), registry);
    }
}
