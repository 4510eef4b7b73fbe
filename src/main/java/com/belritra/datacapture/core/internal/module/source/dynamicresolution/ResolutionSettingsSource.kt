/*
 * Gives access to dynamic resolution settings, which may be null.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

internal interface ResolutionSettingsSource {

    val settings: DynamicResolutionSettings?
}
