// Stand-in for the game's MinecraftClient.
package net.minecraft;

import java.io.File;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690;
    public final class_761 field_1769;
    private final class_9919 inactivityFpsLimiter = new class_9919();

    /**
     * The game's client is built from its run arguments, but this stub is built from just an
     * options file.
     */
    public class_310(File optionsFile) {
        instance = this;
        this.field_1690 = new class_315(this, optionsFile);
        this.field_1769 = new class_761();
    }

    public static class_310 method_1551() { return instance; }

    public class_9919 method_61964() { return inactivityFpsLimiter; }
}
