/*
 * Exposes Spark scan settings by forwarding each read and write to a wrapped native settings
 * object, so the adapter holds no settings state of its own. Symbology sets are converted to the
 * native collection type before being passed on. Composite types, scan intention and selection
 * mode pass straight through as native properties. Per-symbology settings wrappers come from a
 * proxy cache keyed by the native object, so repeated lookups can return the same wrapper.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.CompositeType
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings
import com.belritra.datacapture.core.source.ScanIntention
import com.belritra.datacapture.core.source.SelectionMode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

import java.util.EnumSet

/**
 * The cache defaults to the global one from getGlobalProxyCache; passing a different cache keeps
 * the SymbologySettings wrappers created here apart from it.
 */
internal class SparkScanSettingsProxyAdapter(
    @get:JvmSynthetic internal val nativeSettings: NativeSparkScanSettings,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : SparkScanSettingsProxy {

    /**
     * Returns the same native object that every setter here writes to, so changes made through it
     * show up in this adapter's getters.
     */
    override fun _impl() = nativeSettings

    override fun enableSymbologies(symbologies: Set<Symbology>) {
        // The native call takes a hash set rather than a Kotlin Set, hence the conversion through
        // the factory.
        val nativeSymbologies = BarcodeNativeTypeFactory
            .convertSymbologySetToHashSet(symbologies)
        nativeSettings.enableSymbologies(nativeSymbologies)
    }
    override fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        nativeSettings.setSymbologyEnabled(symbology, enabled)
    }
    override fun getEnabledCompositeTypes(): EnumSet<CompositeType> =
        nativeSettings.enabledCompositeTypesBits
    override fun getEnabledSymbologies(): Set<Symbology> =
        nativeSettings.enabledSymbologies
    override fun getScanIntention(): ScanIntention =
        nativeSettings.scanIntention
    override fun getSelectionMode(): SelectionMode =
        nativeSettings.selectionMode
    override fun getSymbologySettings(symbology: Symbology): SymbologySettings {
        val nativeSymbologySettings = nativeSettings.getSymbologySettings(symbology)
        // Reuse the cached wrapper for this native object, creating it on first access.
        return proxyCache.getOrPut(NativeSymbologySettings::class, null, nativeSymbologySettings) {
            SymbologySettings(nativeSymbologySettings)
        }
    }
    override fun setEnabledCompositeTypes(compositeTypes: EnumSet<CompositeType>) {
        nativeSettings.enabledCompositeTypesBits = compositeTypes
    }
    override fun setScanIntention(scanIntention: ScanIntention) {
        nativeSettings.scanIntention = scanIntention
    }
    override fun setSelectionMode(selectionMode: SelectionMode) {
        nativeSettings.selectionMode = selectionMode
    }

    /**
     * This overload shares its name with the Symbology version but takes composite types and hands
     * them to the native composite-type enabling call unchanged.
     */
    override fun enableSymbologies(compositeTypes: EnumSet<CompositeType>) {
        nativeSettings.enableSymbologiesForCompositeTypes(compositeTypes)
    }
}
