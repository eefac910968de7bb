// Stand-in for the game's Text: prints as key[args].
package net.minecraft;

import java.util.Arrays;

public record class_2561(String text) {
    public static class_2561 method_43471(String key) { return new class_2561(key); }

    /**
     * The game's Text keeps the arguments as a translatable text, but this stub prints them as a
     * bracketed list.
     */
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key + Arrays.toString(args)); }

    public static class_2561 method_43470(String text) { return new class_2561(text); }

    @Override
    public String toString() { return text; }
}
