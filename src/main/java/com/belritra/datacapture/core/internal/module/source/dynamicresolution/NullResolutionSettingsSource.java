/*
 * Shared singleton settings source whose getSettings always returns null, so callers must handle
 * null.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

public final class NullResolutionSettingsSource implements ResolutionSettingsSource {
    public static final NullResolutionSettingsSource INSTANCE = new NullResolutionSettingsSource();

    @Override
    public DynamicResolutionSettings getSettings() {
        return null;
    }
}
