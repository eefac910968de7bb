// Stand-in for the game's GameOptions, at its defaults.
package net.minecraft;

import java.io.File;
import java.util.List;

public class class_315 {
    private final class_7172<Integer> field_1870 = option(12);
    private final class_7172<Integer> field_34959 = option(12);
    private final class_7172<Integer> field_60303 = option(128);
    private final class_7172<Integer> field_63495 = option(10);
    private final class_7172<Double> field_64196 = option(0.75D);
    private final class_7172<Integer> field_1909 = option(120);
    private final class_7172<Integer> field_1826 = option(70);
    private final class_7172<class_4066> particles = option(class_4066.field_18197);
    public boolean graphicsChanged;

    /**
     * The game's options load the file at this point, but this stub reads nothing from it, so
     * every option keeps its default.
     */
    public class_315(class_310 client, File optionsFile) {
    }

    /**
     * The game's options each have a key, a text getter and callbacks. Here those are all null,
     * and the change callback does nothing.
     */
    private static <T> class_7172<T> option(T value) { return new class_7172<>(null, null, null, null, value, current -> {}); }

    public static class_2561 method_41783(class_2561 prefix, class_2561 value) { return class_2561.method_43469("options.generic_value", prefix, value); }

    public class_7172<class_4066> method_42475() { return particles; }

    private void method_75321() { graphicsChanged = true; }

    public List<class_7172<?>> sliders() { return List.of(field_1870, field_34959, field_60303, field_63495, field_64196, field_1909, field_1826); }
}
