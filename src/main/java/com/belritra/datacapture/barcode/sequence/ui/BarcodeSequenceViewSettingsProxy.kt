/*
 * Declares the eight settings properties plus access to the backing native object. The annotations
 * link each getter and setter to a native property of the same name and bind the interface to
 * NativeBarcodeSequenceViewSettings. Both the internal adapter, which talks to native, and the
 * public settings class, which forwards to that adapter, implement it. This keeps both on one
 * contract.
 */
package com.belritra.datacapture.barcode.sequence.ui

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceViewSettings
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeBarcodeSequenceViewSettings::class)
@Suppress("TOO_MANY_METHODS")
interface BarcodeSequenceViewSettingsProxy {

    /**
     * Exposes the native object that every property ultimately reads and writes.
     */
    @NativeImpl
    fun _impl(): NativeBarcodeSequenceViewSettings

    @get:ProxyFunction(property = "soundEnabled")
    @set:ProxyFunction(property = "soundEnabled")
    var soundEnabled: Boolean

    @get:ProxyFunction(property = "hapticEnabled")
    @set:ProxyFunction(property = "hapticEnabled")
    var hapticEnabled: Boolean

    @get:ProxyFunction(property = "shouldShowInitialGuidance")
    @set:ProxyFunction(property = "shouldShowInitialGuidance")
    var shouldShowInitialGuidance: Boolean

    /**
     * Colors are plain Int values on this side of the interface. Implementations handle conversion
     * to the native color type.
     */
    @get:ProxyFunction(property = "trayIndicatorLineColor")
    @set:ProxyFunction(property = "trayIndicatorLineColor")
    var trayIndicatorLineColor: Int

    @get:ProxyFunction(property = "trayIndicatorLineSize")
    @set:ProxyFunction(property = "trayIndicatorLineSize")
    var trayIndicatorLineSize: Float

    @get:ProxyFunction(property = "trayIndicatorText")
    @set:ProxyFunction(property = "trayIndicatorText")
    var trayIndicatorText: String

    @get:ProxyFunction(property = "highlightBrush")
    @set:ProxyFunction(property = "highlightBrush")
    var highlightBrush: Brush

    @get:ProxyFunction(property = "highlightTextColor")
    @set:ProxyFunction(property = "highlightTextColor")
    var highlightTextColor: Int
}
