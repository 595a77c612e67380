// Stand-in for DataFixerUpper's RecordCodecBuilder: joins the fields' map codecs into a record's codec.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

    public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    public interface P1<O, A> { MapCodec<O> apply(Instance<O> instance, Function<A, O> f); }

    public interface P2<O, A, B> { MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> f); }

    public interface P3<O, A, B, C> { MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> f); }

    public interface P4<O, A, B, C, D> { MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> f); }

    /**
     * This stub supports only one to four fields, while DataFixerUpper's Instance takes up to
     * sixteen.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) {
            return (instance, f) -> json -> a.field.decode(json).map(f);
        }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            // This stub reports only the first failing field's error, while DataFixerUpper's
            // builder joins the errors of all failing fields.
            return (instance, f) -> json -> a.field.decode(json).flatMap(va -> b.field.decode(json).map(vb -> f.apply(va, vb)));
        }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return (instance, f) -> json -> a.field.decode(json).flatMap(va -> b.field.decode(json).flatMap(vb -> c.field.decode(json)
                    .map(vc -> f.apply(va, vb, vc))));
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return (instance, f) -> json -> a.field.decode(json).flatMap(va -> b.field.decode(json).flatMap(vb -> c.field.decode(json)
                    .flatMap(vc -> d.field.decode(json).map(vd -> f.apply(va, vb, vc, vd)))));
        }
    }
}
