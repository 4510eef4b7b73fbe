package com.belritra.datacapture.core.internal.module.source.dynamicresolution

/**
 * Settings state carrying active parameters; evaluatePerformance replaces it with a lowered
 * resolution.
 */
internal data class Enabled(override val settings: DynamicResolutionSettings) : ResolutionSettingsSource
