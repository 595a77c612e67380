// Stand-in for the game: NeoForge's loader, the game's datapack loading and JEI's runtime, writing JEI's pages as text.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.serialization.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.inputs.IJeiInputHandler;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforge.registries.datamaps.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Game implements IJeiHelpers, IGuiHelper, IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration {
    private final StringBuilder out = new StringBuilder();
    private final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
    private final Map<RecipeType<?>, List<Item>> catalysts = new HashMap<>();
    private final List<Page<?>> pages = new ArrayList<>();

    // Arguments: the @Mod class, the @JeiPlugin class and datapack folders. Then each line of standard input such
    // as "2 left 20 30" clicks page 2 at 20,30 with that mouse button.
    public static void main(String[] args) throws Exception {
        Game game = new Game();
        System.out.print(game.start(Class.forName(args[0]), Class.forName(args[1]), Stream.of(args).skip(2).map(Path::of).toList()));
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) System.out.print(game.click(in.nextInt(), in.next(), in.nextInt(), in.nextInt()));
    }

    public String start(Class<?> modClass, Class<?> pluginClass, List<Path> datapacks) throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class).newInstance(bus);
        bus.post(new NewRegistryEvent());
        Map<ResourceKey<?>, Registry<?>> levelRegistries = new HashMap<>();
        for (var entry : bus.post(new DataPackRegistryEvent.NewRegistry()).codecs.entrySet()) {
            // data/<namespace>/<registry namespace>/<registry path>/<name>.json
            ResourceLocation key = entry.getKey().location();
            Registry registry = new Registry<>((ResourceKey) entry.getKey());
            levelRegistries.put(entry.getKey(), registry);
            for (Path pack : datapacks) for (File namespace : list(pack.resolve("data").toFile())) {
                for (File file : list(new File(namespace, key.namespace() + "/" + key.path()))) {
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace.getName(), file.getName().replace(".json", ""));
                    decode(entry.getValue(), file, null).ifPresent(value -> Registry.register(registry, id, value));
                }
            }
        }
        for (DataMapType type : bus.post(new RegisterDataMapTypesEvent()).types) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(type.registryKey());
            registry.listElements().forEach(holder -> holder.data().remove(type));
            for (Path pack : datapacks) {
                File file = pack.resolve("data/%s/data_maps/%s/%s.json".formatted(type.id().namespace(), type.registryKey().location().path(), type.id().path())).toFile();
                // Only the values object is read, and each key is taken as one item id, so
                // NeoForge data map features such as tag keys starting with # and a remove list
                // are not handled here.
                for (String id : file.exists() ? read(file).getAsJsonObject("values").keySet() : Set.<String>of()) {
                    Holder.Reference holder = registry.get(ResourceLocation.parse(id));
                    if (holder == null) out.append("Could not load %s %s: unknown id%n".formatted(file, id));
                    else decode(type.codec(), file, id).ifPresent(value -> holder.data().put(type, value));
                }
            }
            out.append("data map %s, values loaded: %d%n".formatted(type.id(), registry.listElements().filter(holder -> holder.data().containsKey(type)).count()));
        }
        Minecraft.getInstance().level = new Level(levelRegistries);
        String lang = new String(getClass().getResourceAsStream("/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json").readAllBytes());
        JsonParser.parseString(lang).getAsJsonObject().entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));

        IModPlugin plugin = (IModPlugin) pluginClass.getConstructor().newInstance();
        out.append("JEI plug-in ").append(plugin.getPluginUid()).append('\n');
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
        plugin.registerRecipeCatalysts(this);
        for (IRecipeCategory category : categories) {
            for (Object recipe : recipes.getOrDefault(category.getRecipeType(), List.of())) {
                Page page = new Page<>(category, recipe, new ArrayList<>(), new ArrayList<>());
                category.setRecipe(page, recipe, page);
                category.createRecipeExtras(page, recipe, page);
                pages.add(page);
            }
        }
        String loaded = flush();
        for (int number = 1; number <= pages.size(); number++) loaded += page(number);
        return loaded;
    }

    // Hands a click to the page's input handlers whose area holds the point, then prints the page again.
    public String click(int number, String button, int x, int y) {
        InputConstants.Key key = new InputConstants.Key("key.mouse." + button);
        for (IJeiInputHandler handler : pages.get(number - 1).handlers) {
            if (handler.getArea().containsPoint(x, y) && handler.handleInput(x, y, () -> key)) break;
        }
        return page(number);
    }

    public String page(int number) {
        Page<?> page = pages.get(number - 1);
        out.append("page %d: %s, %dx%d, catalysts %s%n".formatted(number, page.category.getTitle().getString(), page.category.getWidth(),
                page.category.getHeight(), catalysts.getOrDefault(page.category.getRecipeType(), List.of())));
        page.draw(new GuiGraphics(out));
        return flush();
    }

    private String flush() {
        String text = out.toString();
        out.setLength(0);
        return text;
    }

    // A file or entry that does not decode is reported and left out.
    private Optional decode(Codec<?> codec, File file, String id) throws IOException {
        JsonObject json = read(file);
        DataResult<?> result = codec.parse(JsonOps.INSTANCE, id == null ? json : json.getAsJsonObject("values").get(id));
        result.error().ifPresent(message -> out.append("Could not load %s %s: %s%n".formatted(file, id == null ? "" : id, message)));
        return result.result();
    }

    private static JsonObject read(File file) throws IOException {
        return JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
    }

    private static List<File> list(File folder) {
        File[] files = folder.listFiles();
        return files == null ? List.of() : Stream.of(files).sorted().toList();
    }

    public IGuiHelper getGuiHelper() { return this; }

    public IJeiHelpers getJeiHelpers() { return this; }

    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { categories.addAll(List.of(recipeCategories)); }

    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) { recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list); }

    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        // Only the item is kept, so the stack's count and components are dropped, while JEI keeps
        // the whole stack as the catalyst ingredient.
        for (RecipeType<?> type : recipeTypes) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient.getItem());
    }

    // Category icons are shown on JEI's tabs, which are not printed.
    public IDrawable createDrawableItemLike(ItemLike item) { return (guiGraphics, x, y) -> {}; }

    // u and v are ignored, so the whole texture is drawn at the given size, while JEI draws only
    // the width by height region starting at u,v.
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) { return new Texture(texture, width, height); }

    record Texture(ResourceLocation texture, int width, int height) implements IDrawable, IDrawableBuilder {
        /**
         * Ignored here, while JEI uses the texture size to map u, v, width and height onto the
         * image.
         */
        public IDrawableBuilder setTextureSize(int textureWidth, int textureHeight) { return this; }

        public IDrawable build() { return this; }

        public void draw(GuiGraphics guiGraphics, int x, int y) { guiGraphics.blit(texture, x, y, width, height); }
    }

    // One recipe laid out on its category's page: JEI lays it out once, then draws it each frame.
    record Page<T>(IRecipeCategory<T> category, T recipe, List<Slot> slots, List<IJeiInputHandler> handlers)
            implements IRecipeLayoutBuilder, IRecipeExtrasBuilder, IRecipeSlotsView, IFocusGroup {
        /**
         * The role is ignored, while JEI uses it to mark the slot as input, output, catalyst or
         * render-only.
         */
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role) {
            Slot slot = new Slot();
            slots.add(slot);
            return slot;
        }

        public void addInputHandler(IJeiInputHandler inputHandler) {
            handlers.add(inputHandler);
        }

        void draw(GuiGraphics guiGraphics) {
            for (Slot slot : slots) {
                guiGraphics.out().append("  slot at %d,%d: %s%n".formatted(slot.x, slot.y, slot.items));
                if (slot.background != null) slot.background.draw(guiGraphics, slot.x + slot.backgroundX, slot.y + slot.backgroundY);
            }
            category.draw(recipe, this, guiGraphics, 0, 0);
        }
    }

    static class Slot implements IRecipeSlotBuilder {
        final List<ItemLike> items = new ArrayList<>();
        IDrawable background;
        int x, y, backgroundX, backgroundY;

        public IRecipeSlotBuilder setPosition(int x, int y) { this.x = x; this.y = y; return this; }

        public IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset) { this.background = background; backgroundX = xOffset; backgroundY = yOffset; return this; }

        public IRecipeSlotBuilder addItemLike(ItemLike itemLike) { items.add(itemLike); return this; }
    }
}
