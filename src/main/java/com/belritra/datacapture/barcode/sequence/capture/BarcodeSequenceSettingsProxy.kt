/*
 * Describes, through annotations, how the members of the public sequence settings map onto
 * NativeBarcodeSequenceSettings. These mirror what BarcodeSelectionSettings writes by hand against
 * its own native settings.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * The symbology and filter members of the native sequence settings that are proxied.
 */
@ProxyAdapter(NativeBarcodeSequenceSettings::class)
interface BarcodeSequenceSettingsProxy {

    /**
     * Gives the wrapped native settings, as _impl does in BarcodeSelectionSettings.
     */
    @NativeImpl
    fun _impl(): NativeBarcodeSequenceSettings

    @ProxyFunction
    fun enableSymbologies(symbologies: Set<Symbology>)

    /**
     * The Kotlin name differs from the native setSymbologyEnabled.
     */
    @ProxyFunction(nativeName = "setSymbologyEnabled")
    fun enableSymbology(symbology: Symbology, enabled: Boolean)

    /**
     * A getter function tied to the native enabledSymbologies property.
     */
    @ProxyFunction(property = "enabledSymbologies")
    fun getEnabledSymbologies(): Set<Symbology>

    /**
     * BarcodeSelectionSettings wraps the result through the proxy cache.
     */
    @ProxyFunction
    fun getSymbologySettings(symbology: Symbology): SymbologySettings

    /**
     * Getter and setter are annotated apart so both map to filterSettings.
     */
    @get:ProxyFunction(property = "filterSettings")
    @set:ProxyFunction(property = "filterSettings")
    var filterSettings: BarcodeFilterSettings
}
