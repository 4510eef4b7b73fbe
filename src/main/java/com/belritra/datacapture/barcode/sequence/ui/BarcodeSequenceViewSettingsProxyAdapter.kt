/*
 * Implements the settings contract directly against a native settings object. Booleans, the Float
 * line size and the String tray text pass straight through. The tray line color, the highlight
 * text color and the highlight brush go through CoreNativeTypeFactory.convert in both directions,
 * so callers only ever see Int and Brush values. Nothing is stored on this side, so each read
 * reflects the current native state.
 */
package com.belritra.datacapture.barcode.sequence.ui

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceViewSettings
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

@Suppress("TOO_MANY_METHODS")
internal class BarcodeSequenceViewSettingsProxyAdapter(
    private val _NativeBarcodeSequenceViewSettings: NativeBarcodeSequenceViewSettings,
    internal val proxyCache: ProxyCache = globalProxyCache
) : BarcodeSequenceViewSettingsProxy {

    /**
     * Hands back the same object given to the constructor. The public settings class relies on
     * this for its own _impl.
     */
    override fun _impl(): NativeBarcodeSequenceViewSettings = _NativeBarcodeSequenceViewSettings

    override var soundEnabled: Boolean
        get() = _NativeBarcodeSequenceViewSettings.soundEnabled
        set(value) {
            _NativeBarcodeSequenceViewSettings.soundEnabled = value
        }

    override var hapticEnabled: Boolean
        get() = _NativeBarcodeSequenceViewSettings.hapticEnabled
        set(value) {
            _NativeBarcodeSequenceViewSettings.hapticEnabled = value
        }

    override var shouldShowInitialGuidance: Boolean
        get() = _NativeBarcodeSequenceViewSettings.shouldShowInitialGuidance
        set(value) {
            _NativeBarcodeSequenceViewSettings.shouldShowInitialGuidance = value
        }

    /**
     * Converts the native color to an Int on read and back on write. Both color properties follow
     * this same pattern.
     */
    override var trayIndicatorLineColor: Int
        get() = CoreNativeTypeFactory.convert(_NativeBarcodeSequenceViewSettings.trayIndicatorLineColor)
        set(value) {
            _NativeBarcodeSequenceViewSettings.trayIndicatorLineColor = CoreNativeTypeFactory.convert(value)
        }

    override var trayIndicatorLineSize: Float
        get() = _NativeBarcodeSequenceViewSettings.trayIndicatorLineSize
        set(value) {
            _NativeBarcodeSequenceViewSettings.trayIndicatorLineSize = value
        }

    override var trayIndicatorText: String
        get() = _NativeBarcodeSequenceViewSettings.trayIndicatorText
        set(value) {
            _NativeBarcodeSequenceViewSettings.trayIndicatorText = value
        }

    /**
     * Each get produces a Brush by converting the current native brush, and each set converts the
     * given Brush to the native type before storing it.
     */
    override var highlightBrush: Brush
        get() = CoreNativeTypeFactory.convert(_NativeBarcodeSequenceViewSettings.highlightBrush)
        set(value) {
            _NativeBarcodeSequenceViewSettings.highlightBrush = CoreNativeTypeFactory.convert(value)
        }

    override var highlightTextColor: Int
        get() = CoreNativeTypeFactory.convert(_NativeBarcodeSequenceViewSettings.highlightTextColor)
        set(value) {
            _NativeBarcodeSequenceViewSettings.highlightTextColor = CoreNativeTypeFactory.convert(value)
        }
}
