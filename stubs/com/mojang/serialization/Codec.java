// Stand-in for DataFixerUpper's Codec: decodes JSON values; encoding is left out, as nothing here encodes.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()
            ? DataResult.success(json.getAsInt()) : DataResult.error("Not a number: " + json);
    Codec<Boolean> BOOL = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean()
            ? DataResult.success(json.getAsBoolean()) : DataResult.error("Not a boolean: " + json);

    DataResult<A> decode(JsonElement json);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        // This stub ignores ops and casts input to JsonElement, so only JSON parses;
        // DataFixerUpper's parse takes any format.
        return decode((JsonElement) input);
    }

    default Codec<List<A>> listOf() {
        return json -> {
            if (!json.isJsonArray()) return DataResult.error("Not a list: " + json);
            DataResult<List<A>> list = DataResult.success(new ArrayList<>());
            for (JsonElement element : json.getAsJsonArray()) {
                list = list.flatMap(values -> decode(element).map(value -> { values.add(value); return values; }));
            }
            return list.map(List::copyOf);
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return json -> json.has(name) ? decode(json.get(name)) : DataResult.error("No key " + name + " in " + json);
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return json -> json.has(name) ? decode(json.get(name)).map(Optional::of) : DataResult.success(Optional.empty());
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return json -> json.has(name) ? decode(json.get(name)) : DataResult.success(defaultValue);
    }

    // Reads this codec's value under key, then the rest of the object with the map codec that it names.
    default <E> Codec<E> dispatch(String key, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        // This stub ignores the type function, which DataFixerUpper uses only for encoding,
        // something this stub lacks.
        MapCodec<E> map = json -> fieldOf(key).decode(json).flatMap(value -> codec.apply(value).decode(json).map(e -> (E) e));
        return map.codec();
    }
}
