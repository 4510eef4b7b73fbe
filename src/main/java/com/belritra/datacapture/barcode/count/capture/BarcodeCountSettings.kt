package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of a barcode count: the symbologies it counts and how it groups barcodes into
 * clusters. A count reads them while it runs, so changes apply from the next frame.
 */
class BarcodeCountSettings private constructor(private val impl: NativeBarcodeCountSettings) {

    /**
     * Starts from the engine's default settings.
     */
    constructor() : this(NativeBarcodeCountSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodeCountSettings = impl

    fun enableSymbologies(symbologies: Set<Symbology>) {
        // The set is converted to a HashSet for the native call.
        impl.enableSymbologies(BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies))
    }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        impl.setSymbologyEnabled(symbology, enabled)
    }

    /**
     * Read from the native settings on each access, so it reflects enableSymbology calls too.
     */
    val enabledSymbologies: Set<Symbology>
        get() = impl.enabledSymbologies

    var clusteringMode: ClusteringMode
        get() = impl.clusteringMode
        set(value) {
            // Writes through to the native settings. A count built from them reads the value from
            // the next frame.
            impl.clusteringMode = value
        }

    /**
     * How many barcodes a cluster should hold; null when any number is fine.
     */
    var expectedNumberOfBarcodesPerCluster: Int?
        get() = impl.expectedNumberOfBarcodesPerCluster
        set(value) {
            // Writes through to the native settings. Null means no expected number.
            impl.expectedNumberOfBarcodesPerCluster = value
        }

    /**
     * Whether the count stops scanning once its capture list is completed.
     */
    var disableModeWhenCaptureListCompleted: Boolean = true
}
