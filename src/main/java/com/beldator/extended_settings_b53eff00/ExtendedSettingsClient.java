package com.beldator.extended_settings_b53eff00;

import net.fabricmc.api.ClientModInitializer;

/**
 * Holds no client logic; expanded option ranges come from the GameOptionsMixin constructor hook.
 */
public final class ExtendedSettingsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Client-side expanded options are injected at GameOptions construction.
    }
}
