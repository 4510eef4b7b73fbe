package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSettings
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.BarcodeFilterSettingsConverter
import com.belritra.datacapture.barcode.internal.SymbologySettingsProxyFactory
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * The settings of barcode selection: which symbologies it selects and which barcodes it filters
 * out. A selection reads them while it runs, so changes apply from the next frame.
 */
class BarcodeSelectionSettings private constructor(private val impl: NativeBarcodeSelectionSettings) {

    /**
     * Each instance gets its own new native settings.
     */
    constructor() : this(NativeBarcodeSelectionSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodeSelectionSettings = impl

    fun enableSymbologies(symbologies: Set<Symbology>) {
        // The symbologies are copied into a hash set for the native call.
        impl.enableSymbologies(BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies))
    }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        impl.setSymbologyEnabled(symbology, enabled)
    }

    val enabledSymbologies: Set<Symbology>
        get() = impl.enabledSymbologies

    /**
     * One wrapper per symbology, from the shared proxy cache, so changes made through one are seen
     * through the next.
     */
    fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        val settings = impl.getSymbologySettings(symbology)
        // The cache is keyed by the native symbology settings object, so the same native object
        // always maps to the same wrapper.
        return getGlobalProxyCache().getOrPut(
            NativeSymbologySettings::class, null, settings, SymbologySettingsProxyFactory(settings)
        )
    }

    var filterSettings: BarcodeFilterSettings
        get() {
            val settings = impl.filterSettings
            return getGlobalProxyCache().getOrPut(
                NativeBarcodeFilterSettings::class, null, settings, BarcodeFilterSettingsConverter(settings)
            )
        }
        set(value) {
            // The value is cached before it is handed to the native settings, so the getter
            // returns this same object rather than a new wrapper.
            getGlobalProxyCache().put(NativeBarcodeFilterSettings::class, null, value._impl(), value)
            impl.filterSettings = value._impl()
        }
}
