package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

public interface ResolutionSettingsSource {

    /**
     * Implementations may return null, as the Null and Empty sources do.
     */
    DynamicResolutionSettings getSettings();
}
