/*
 * Checks that the mod's changes, applied by Launcher.launch, give the game's video options their
 * widened ranges, defaults and value texts. It also checks that setting an option triggers its
 * side effect on the client, and that particle spawning is cut at the minimal mode. One client is
 * built once for the whole class and is shared by both tests, so option values set by one test
 * stay set for the other.
 */
package com.beldator.extended_settings_b53eff00;

import java.io.File;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_4066;
import net.minecraft.class_638;
import net.minecraft.class_7172;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ExtendedSettingsTest {
    /**
     * Shared by both tests; options changed in one test are not reset before the other.
     */
    private static class_310 client;

    @BeforeClass
    public static void launch() throws Exception {
        // This must run before the client is built: the transformer launch installs rewrites only
        // net.minecraft classes loaded for the first time after it is in place.
        Launcher.launch();
        client = new class_310(new File("options.txt"));
    }

    @Test
    public void videoSlidersAreWidened() {
        // The raw cast turns the List of wildcard options into options whose callbacks field can
        // be read below.
        List<class_7172> sliders = (List)client.field_1690.sliders();
        String shown = "";
        for (class_7172 slider : sliders) {
            // class_315 builds its options with null callbacks, so a range can exist here only
            // after the transformation that launch applies; if it is missing, reading range.min
            // fails with a NullPointerException.
            class_7172.class_7176 range = (class_7172.class_7176)slider.callbacks;
            // Each entry prints as min-shownMax=default, with shownMax as sliderToValue(max); for
            // example, "0-20.0=0.75" is min 0, max 20 mapped to the double 20.0, and a default of
            // 0.75.
            shown += range.min + "-" + range.sliderToValue.apply(range.max) + "=" + slider.method_41753() + " ";
        }
        for (int i : new int[] {0, 4, 5, 6}) {
            shown += sliders.get(i).valueText() + "\n";
        }
        // Per the expected text, this call must cause exactly one renderer reload and set
        // graphicsChanged.
        sliders.get(0).method_41748(64);
        shown += client.field_1769.reloads + " " + client.field_1690.graphicsChanged;
        sliders.get(2).method_41748(300);
        sliders.get(4).method_41748(0.0D);
        sliders.get(5).method_41748(260);
        // Per the expected text, this line reads one cloud rebuild and a max FPS of 260. At its
        // minimum of 0.0, index 4 reads as "none", and at its maximum of 260, index 5 reads as the
        // max label.
        shown += " " + client.field_1769.method_62196().rebuilds + " " + client.method_61964().maxFps + " " + sliders.get(4).valueText() + " " + sliders.get(5).valueText();
        assertEquals("""
            1-100=12 2-105=12 1-300=128 1-50=10 0-20.0=0.75 1-260=120 30-150=70 options.generic_value[options.renderDistance, options.chunks[12]]
            options.chunkFade.seconds[0.75]
            options.generic_value[options.framerateLimit, options.framerate[120]]
            options.generic_value[options.fov, 70]
            1 true 1 260 options.chunkFade.none options.generic_value[options.framerateLimit, options.framerateLimit.max]""", shown);
    }

    @Test
    public void noParticlesAtMinimal() {
        class_638 world = new class_638();
        for (class_4066 mode : List.of(class_4066.field_18199, class_4066.field_18197)) {
            client.field_1690.method_42475().method_41748(mode);
            // Both modes make one call to each of the two add methods, four calls in all, yet the
            // assertion expects only 2 particles, so two of these calls must add none.
            world.method_8406(null, 0, 0, 0, 0, 0, 0);
            world.method_8466(null, false, true, 0, 0, 0, 0, 0, 0);
        }
        assertEquals(2, world.particles);
    }
}
