// Stand-in for the game's SimpleOption.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class class_7172<T> {
    private final Function<T, class_2561> textGetter;
    public final class_7178<T> callbacks;
    private final Consumer<T> onChange;
    private T value;

    public class_7172(String key, class_7277<T> tooltip, class_7303<T> valueTextGetter, class_7178<T> callbacks, T defaultValue, Consumer<T> onChange) {
        this.textGetter = value -> valueTextGetter.toString(class_2561.method_43471(key), value);
        this.callbacks = callbacks;
        this.value = defaultValue;
        this.onChange = onChange;
    }

    /**
     * The codec is dropped, so values here are never parsed or saved, unlike in the game's option.
     */
    public class_7172(String key, class_7277<T> tooltip, class_7303<T> valueTextGetter, class_7178<T> callbacks, Codec<T> codec, T defaultValue, Consumer<T> onChange) {
        this(key, tooltip, valueTextGetter, callbacks, defaultValue, onChange);
    }

    public static <T> class_7277<T> method_42399() { return null; }

    public T method_41753() { return value; }

    /**
     * The game's option first validates the value through its callbacks. It calls onChange only
     * when the value differs, and only while the client is running. This stub stores any value and
     * always calls onChange.
     */
    public void method_41748(T value) {
        this.value = value;
        onChange.accept(value);
    }

    public class_2561 valueText() { return textGetter.apply(value); }

    public interface class_7277<T> {
    }

    public interface class_7303<T> {
        class_2561 toString(class_2561 optionText, T value);
    }

    public interface class_7178<T> {
    }

    public static class class_7176<R> implements class_7178<R> {
        public final int min;
        public final int max;
        public final IntFunction<? extends R> sliderToValue;

        class_7176(int min, int max, IntFunction<? extends R> sliderToValue) {
            this.min = min;
            this.max = max;
            this.sliderToValue = sliderToValue;
        }
    }

    public static class class_7174 extends class_7176<Integer> {
        public class_7174(int min, int max) {
            this(min, max, true);
        }

        public class_7174(int min, int max, boolean applyValueImmediately) {
            super(min, max, value -> value);
        }

        public <R> class_7176<R> method_42414(IntFunction<? extends R> sliderToValue, ToIntFunction<? super R> valueToSlider, boolean applyValueImmediately) { return new class_7176<>(min, max, sliderToValue); }
    }
}
