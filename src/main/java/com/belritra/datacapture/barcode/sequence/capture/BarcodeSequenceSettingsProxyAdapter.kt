/*
 * Wraps a NativeBarcodeSequenceSettings and forwards every settings call to it. A set of
 * symbologies is converted by BarcodeNativeTypeFactory before it is enabled, while a single
 * symbology and its flag pass straight through. Filter settings and per-symbology settings are
 * returned as wrapper objects from the proxy cache's getOrPut. Each lookup is keyed by the native
 * class and the native instance, with a converter built from that same instance. Assigning
 * filterSettings registers the wrapper under the same kind of key before the native value is set.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.BarcodeFilterSettingsConverter
import com.belritra.datacapture.barcode.internal.SymbologySettingsProxyFactory
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class BarcodeSequenceSettingsProxyAdapter(
    private val nativeSettings: NativeBarcodeSequenceSettings,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : BarcodeSequenceSettingsProxy {

    override fun _impl(): NativeBarcodeSequenceSettings = nativeSettings

    override fun enableSymbologies(symbologies: Set<Symbology>) {
        nativeSettings.enableSymbologies(BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies))
    }

    override fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        nativeSettings.setSymbologyEnabled(symbology, enabled)
    }

    override fun getEnabledSymbologies(): Set<Symbology> = nativeSettings.enabledSymbologies

    override var filterSettings: BarcodeFilterSettings
        get() {
            val nativeRet = nativeSettings.filterSettings
            return proxyCache.getOrPut(
                NativeBarcodeFilterSettings::class,
                null,
                nativeRet,
                BarcodeFilterSettingsConverter(nativeRet)
            )
        }
        set(value) {
            // The wrapper is put under NativeBarcodeFilterSettings::class, null and its native
            // object. These are the same class, null and native-object arguments the getter passes
            // to getOrPut, so the getter looks up what was stored here.
            val nativeValue = value._impl()
            proxyCache.put(NativeBarcodeFilterSettings::class, null, nativeValue, value)
            nativeSettings.filterSettings = nativeValue
        }

    override fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        val nativeRet = nativeSettings.getSymbologySettings(symbology)
        return proxyCache.getOrPut(
            NativeSymbologySettings::class,
            null,
            nativeRet,
            SymbologySettingsProxyFactory(nativeRet)
        )
    }
}
