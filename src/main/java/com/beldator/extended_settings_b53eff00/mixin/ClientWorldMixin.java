/*
 * Cancels two client-side methods of class_638 at their start whenever the option read through
 * class_310.method_1551().field_1690.method_42475() holds class_4066.field_18199; otherwise the
 * original methods run unchanged. The option is read again on every call, so a change takes effect
 * on the next call.
 */
package com.beldator.extended_settings_b53eff00.mixin;

import net.minecraft.class_2394;
import net.minecraft.class_310;
import net.minecraft.class_4066;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_638.class)
public abstract class ClientWorldMixin {
    @Inject(method = "method_8406", at = @At("HEAD"), cancellable = true)
    private void extendedSettings$disableParticles(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ, CallbackInfo ci) {
        if (class_310.method_1551().field_1690.method_42475().method_41753() == class_4066.field_18199) {
            ci.cancel();
        }
    }

    /**
     * Same test as the hook above. The force and canSpawnOnMinimal arguments are not consulted, so
     * the call is cancelled whatever flags the caller passes.
     */
    @Inject(method = "method_8466", at = @At("HEAD"), cancellable = true)
    private void extendedSettings$disableParticlesWithFlags(class_2394 parameters, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double velocityX, double velocityY, double velocityZ, CallbackInfo ci) {
        if (class_310.method_1551().field_1690.method_42475().method_41753() == class_4066.field_18199) {
            ci.cancel();
        }
    }
}
