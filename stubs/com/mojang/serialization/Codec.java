// Stand-in for DataFixerUpper's Codec: does no work here.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Double> DOUBLE = new Codec<>() {};

    /**
     * The bounds are ignored here; DataFixerUpper's doubleRange rejects values outside them.
     */
    static Codec<Double> doubleRange(double min, double max) { return DOUBLE; }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new Codec<>() {}; }
}
