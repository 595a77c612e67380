/*
 * Declares the three JEI recipe types in the "hopeful" namespace. Recipes, categories and catalyst
 * stations are matched through them: catalyst pages carry a Catalyst, and enchanter and parchment
 * pages carry a key/value wrapper object.
 */
package com.calrerix.hopeful.compat.jei;

import com.calrerix.hopeful.content.enchanting.catalyst.Catalyst;

import mezz.jei.api.recipe.RecipeType;

public class JEIRecipeTypes {
    public static final RecipeType<Catalyst> CATALYST_RECIPE_TYPE = RecipeType.create("hopeful", "catalyst", Catalyst.class);
    public static final RecipeType<KeyValueEnchanter> ENCHANTER_RECIPE_TYPE = RecipeType.create("hopeful", "enchanter", KeyValueEnchanter.class);
    public static final RecipeType<KeyValueParchment> PARCHMENT_RECIPE_TYPE = RecipeType.create("hopeful", "parchment", KeyValueParchment.class);
}
