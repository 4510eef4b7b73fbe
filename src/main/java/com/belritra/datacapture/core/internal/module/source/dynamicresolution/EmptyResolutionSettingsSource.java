/*
 * Shared singleton settings source that always returns null, so callers must treat null as "no
 * settings".
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

public final class EmptyResolutionSettingsSource implements ResolutionSettingsSource {
    public static final EmptyResolutionSettingsSource INSTANCE = new EmptyResolutionSettingsSource();

    @Override
    public DynamicResolutionSettings getSettings() {
        return null;
    }
}
