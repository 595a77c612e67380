/*
 * Connects the mod to JEI. It registers the catalyst, enchanter and parchment categories, fills
 * each with pages, and links the enchanting table to the catalyst type. Catalyst pages are read
 * from the loaded client world's registry. Enchanter and parchment pages come from byValue, which
 * groups every block or item that has a datamap value by that value. Each group then becomes one
 * wrapper, with the value first and the list of holders second.
 */
package com.calrerix.hopeful.compat.jei;

import com.calrerix.hopeful.compat.jei.categories.CatalystCategory;
import com.calrerix.hopeful.compat.jei.categories.EnchanterCategory;
import com.calrerix.hopeful.compat.jei.categories.ParchmentCategory;
import com.calrerix.hopeful.content.enchanting.catalyst.Catalyst;
import com.calrerix.hopeful.registries.ModDatamaps;
import com.calrerix.hopeful.registries.ModRegistries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

@JeiPlugin
public class ModPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("hopeful", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();

        registration.addRecipeCategories(
                new CatalystCategory(guiHelper),
                new EnchanterCategory(guiHelper),
                new ParchmentCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The catalyst list is read from the client world's registries, so a world must already be
        // loaded when JEI asks for recipes.
        assert Minecraft.getInstance().level != null;

        List<Catalyst> catalysts = Minecraft.getInstance().level.holderLookup(ModRegistries.CATALYST_REGISTRY_KEY)
                .listElements()
                .map(Holder.Reference::value)
                .toList();
        registration.addRecipes(JEIRecipeTypes.CATALYST_RECIPE_TYPE, catalysts);

        // One page per distinct enchanter or parchment, holding every block or item that has it.
        registration.addRecipes(JEIRecipeTypes.ENCHANTER_RECIPE_TYPE, byValue(BuiltInRegistries.BLOCK, ModDatamaps.ENCHANTER).entrySet().stream()
                .map(entry -> new KeyValueEnchanter(entry.getValue(), entry.getKey())).toList());
        registration.addRecipes(JEIRecipeTypes.PARCHMENT_RECIPE_TYPE, byValue(BuiltInRegistries.ITEM, ModDatamaps.PARCHMENT).entrySet().stream()
                .map(entry -> new KeyValueParchment(entry.getValue(), entry.getKey())).toList());
    }

    /**
     * Walks the whole registry and buckets each entry under its datamap value. Entries with no
     * value are skipped. Values are compared with equals, so equal values share one list. The
     * LinkedHashMap keeps values in first-seen order, and each list keeps registry order. For
     * example, blocks A, B and C with values X, Y and X give {X: [A, C], Y: [B]}.
     */
    private static <T, V> Map<V, List<Holder<T>>> byValue(Registry<T> registry, DataMapType<T, V> dataMap) {
        Map<V, List<Holder<T>>> holders = new LinkedHashMap<>();
        registry.listElements().forEach(holder -> {
            V value = holder.getData(dataMap);
            if (value != null) holders.computeIfAbsent(value, v -> new ArrayList<>()).add(holder);
        });
        return holders;
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Only the catalyst type gets a station; enchanter and parchment pages have none.
        registration.addRecipeCatalyst(new ItemStack(Blocks.ENCHANTING_TABLE), JEIRecipeTypes.CATALYST_RECIPE_TYPE);
    }
}
