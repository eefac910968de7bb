package com.beldator.extended_settings_b53eff00;

import net.fabricmc.api.ModInitializer;

/**
 * Registers nothing, so the mod's behaviour lives only in its mixins.
 */
public final class ExtendedSettingsMod implements ModInitializer {
    @Override
    public void onInitialize() {
        // No runtime registration is required; mixins expand the existing vanilla options.
    }
}
