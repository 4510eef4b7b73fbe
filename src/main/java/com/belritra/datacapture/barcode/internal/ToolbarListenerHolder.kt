package com.belritra.datacapture.barcode.internal

/**
 * Hears each toggle of the count toolbar as the user switches it.
 */
internal interface ToolbarListenerHolder {

    fun setAudioFeedbackEnabled(enabled: Boolean)

    fun setHapticFeedbackEnabled(enabled: Boolean)

    fun setStrapModeEnabled(enabled: Boolean)

    /**
     * True selects the accessible colour scheme.
     */
    fun setColorSchemeAccessible(enabled: Boolean)
}
