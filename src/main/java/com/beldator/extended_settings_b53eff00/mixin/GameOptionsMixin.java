/*
 * Widens seven class_315 options once its constructor has finished, by swapping each final field
 * for a new class_7172 with a larger range. Each replacement is seeded from the value the old
 * field held, clamped into the new range. All but the chunk fade option get a change callback that
 * calls into class_310 state or the invoked method_75321. The shadowed method_41783 builds the
 * labels, and expandedOption builds the four integer options that share the options.chunks label.
 */
package com.beldator.extended_settings_b53eff00.mixin;

import com.mojang.serialization.Codec;

import java.io.File;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_315.class)
public abstract class GameOptionsMixin {
    @Shadow @Final @Mutable private class_7172<Integer> field_1870;
    @Shadow @Final @Mutable private class_7172<Integer> field_34959;
    @Shadow @Final @Mutable private class_7172<Integer> field_60303;
    @Shadow @Final @Mutable private class_7172<Integer> field_63495;
    @Shadow @Final @Mutable private class_7172<Double> field_64196;
    @Shadow @Final @Mutable private class_7172<Integer> field_1909;
    @Shadow @Final @Mutable private class_7172<Integer> field_1826;

    /**
     * Bound to class_315.method_75321. Each of the four callbacks passed to expandedOption calls
     * it last.
     */
    @Invoker("method_75321")
    protected abstract void extendedSettings$onChangeGraphicsOption();

    @Shadow
    private static class_2561 method_41783(class_2561 prefix, class_2561 value) {
        // Mixin routes calls to the target's own method_41783, so this body never runs; it only
        // satisfies the compiler.
        throw new AssertionError();
    }

    /**
     * Injected at RETURN so the fields already hold their constructed values, which seed the
     * replacements.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void extendedSettings$expandDistanceOptions(class_310 client, File optionsFile, CallbackInfo ci) {
        // Each saved value is read before its field is replaced, keeping the user's saved distances.
        this.field_1870 = expandedOption("options.renderDistance", 1, 100, this.field_1870.method_41753(), viewDistance -> {
            // Skipped while field_1769 is null. The method_75321 call after it runs either way.
            if (class_310.method_1551().field_1769 != null) {
                class_310.method_1551().field_1769.method_3292();
            }
            this.extendedSettings$onChangeGraphicsOption();
        });
        this.field_34959 = expandedOption("options.simulationDistance", 2, 105, this.field_34959.method_41753(), simulationDistance -> this.extendedSettings$onChangeGraphicsOption());
        this.field_60303 = expandedOption("options.renderCloudsDistance", 1, 300, this.field_60303.method_41753(), cloudRenderDistance -> {
            if (class_310.method_1551().field_1769 != null) {
                class_310.method_1551().field_1769.method_62196().method_62166();
            }
            this.extendedSettings$onChangeGraphicsOption();
        });
        this.field_63495 = expandedOption("options.weatherRadius", 1, 50, this.field_63495.method_41753(), weatherRadius -> this.extendedSettings$onChangeGraphicsOption());
        // The slider works in ticks from 0 to 400 and shows seconds by dividing by 20, so 400
        // ticks is 20.0 and 1.5 seconds maps back to 30. Values at or below zero show the none
        // label; others show two decimals, so 0.5 appears as 0.50.
        this.field_64196 = new class_7172<>(
            "options.chunkFade",
            class_7172.method_42399(),
            (optionText, value) -> value <= 0.0D
                ? class_2561.method_43471("options.chunkFade.none")
                : class_2561.method_43469("options.chunkFade.seconds", String.format(Locale.ROOT, "%.2f", value)),
            new class_7172.class_7174(0, 400).method_42414(ticks -> ticks / 20.0, value -> (int)(value * 20.0), true),
            Codec.doubleRange(0.0D, 20.0D),
            Math.max(0.0D, Math.min(20.0D, this.field_64196.method_41753())),
            value -> {}
        );
        // The top of the range, 260, shows the max label instead of a number. Each change is
        // passed to method_61938 on method_61964().
        this.field_1909 = new class_7172<>(
            "options.framerateLimit",
            class_7172.method_42399(),
            (optionText, value) -> value == 260 ? method_41783(optionText, class_2561.method_43471("options.framerateLimit.max")) : method_41783(optionText, class_2561.method_43469("options.framerate", value)),
            new class_7172.class_7174(1, 260),
            Math.max(1, Math.min(260, this.field_1909.method_41753())),
            value -> class_310.method_1551().method_61964().method_61938(value)
        );
        // Saved as a double offset: a stored d reads as (int)(d*40+70), so 1.0 gives 110, and
        // writing divides back, so 30 saves as -1.0. The cast truncates, so 0.49 reads as 89.
        this.field_1826 = new class_7172<>(
            "options.fov",
            class_7172.method_42399(),
            (optionText, value) -> method_41783(optionText, class_2561.method_43470(Integer.toString(value))),
            new class_7172.class_7174(30, 150),
            Codec.DOUBLE.xmap(value -> (int)(value * 40.0D + 70.0D), fovValue -> (fovValue - 70.0D) / 40.0D),
            Math.max(30, Math.min(150, this.field_1826.method_41753())),
            value -> {
                if (class_310.method_1551().field_1769 != null) {
                    class_310.method_1551().field_1769.method_3292();
                }
            }
        );
    }

    /**
     * The start value is clamped into min..max. For example, a current value of 150 with max 100
     * becomes 100, and 0 with min 2 becomes 2.
     */
    private static class_7172<Integer> expandedOption(String key, int min, int max, int current, Consumer<Integer> callback) {
        return new class_7172<>(
            key,
            class_7172.method_42399(),
            (optionText, value) -> method_41783(optionText, class_2561.method_43469("options.chunks", value)),
            new class_7172.class_7174(min, max, false),
            Math.max(min, Math.min(max, current)),
            callback
        );
    }
}
