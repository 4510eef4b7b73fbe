package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of one symbology in a mode's settings; changes apply to those settings directly.
 */
class SymbologySettings internal constructor(private val impl: NativeSymbologySettings) {

    @NativeImpl
    internal fun _impl(): NativeSymbologySettings = impl

    /**
     * Read from the native settings on each access.
     */
    val symbology: Symbology
        get() = impl.symbology

    /**
     * Whether barcodes of this symbology are recognized.
     */
    var isEnabled: Boolean
        get() = impl.isEnabled
        set(value) {
            // Writes through to the native settings, so the mode's settings that hold this
            // symbology change with it.
            impl.setEnabled(value)
        }
}
