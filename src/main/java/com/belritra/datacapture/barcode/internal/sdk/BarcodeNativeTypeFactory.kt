/*
 * Gathers the conversions between engine (native) types and public SDK types in one object; many
 * are named convert and are chosen by overload on the argument's type. Barcodes, tracked barcodes,
 * the AR mode, sequences and sequenced tracked trays go through the shared proxy cache, given the
 * native class and object. Several others, such as tracked objects and settings, build a fresh
 * object on each call. List and map variants apply a per-element conversion, keeping order and
 * keys. convertBarcodeList runs the other way, from public barcodes back to native ones.
 */
package com.belritra.datacapture.barcode.internal.sdk

import com.belritra.datacapture.barcode.ar.capture.BarcodeAr
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject
import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.count.capture.map.BarcodeSpatialGridElement
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterEditor
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterLiveEditor
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGridElement
import com.belritra.datacapture.barcode.data.StructuredAppendData
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.BarcodeArInternalFactory
import com.belritra.datacapture.barcode.internal.NativeBarcodeWrapper
import com.belritra.datacapture.barcode.internal.TrackedBarcodeFactory
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.internal.SequencedTrackedTrayFactory
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedTray
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.data.SequencedBarcode
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.data.SequencedTray
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningMode
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * Turns the engine's objects into the SDK's. Barcodes and tracked barcodes come from the shared
 * proxy cache, so one native object always gives the same wrapper.
 */
internal object BarcodeNativeTypeFactory {

    @JvmStatic
    fun convert(barcode: NativeBarcode): Barcode =
        getGlobalProxyCache().getOrPut(NativeBarcode::class, null, barcode, NativeBarcodeWrapper(barcode))

    /**
     * Order and length are kept: [a, b, a] gives three barcodes, each one passing through convert.
     */
    @JvmStatic
    fun convertNativeBarcodeList(barcodes: List<NativeBarcode>): List<Barcode> = barcodes.map { convert(it) }

    /**
     * The reverse of convertNativeBarcodeList: it reads each barcode's native object through
     * _impl() and copies them, in order, into a new ArrayList.
     */
    @JvmStatic
    fun convertBarcodeList(barcodes: List<Barcode>): ArrayList<NativeBarcode> = ArrayList(barcodes.map { it._impl() })

    /**
     * Unlike the barcode overload, the wrapper comes from a lambda, so the cache decides when it
     * is built.
     */
    @JvmStatic
    fun convert(barcodeAr: NativeBarcodeAr): BarcodeAr =
        getGlobalProxyCache().getOrPut(NativeBarcodeAr::class, null, barcodeAr) {
            BarcodeAr(BarcodeArInternalFactory(barcodeAr)())
        }

    /**
     * TrackedBarcodeFactory(trackedBarcode) is passed as a value, so it is built on each call.
     */
    @JvmStatic
    fun convert(trackedBarcode: NativeTrackedBarcode): TrackedBarcode =
        getGlobalProxyCache().getOrPut(
            NativeTrackedBarcode::class, null, trackedBarcode, TrackedBarcodeFactory(trackedBarcode)
        )

    /**
     * Keys are kept as they are and only the values are converted; for example, {3: n} gives {3:
     * convert(n)}.
     */
    @JvmStatic
    fun convert(trackedBarcodes: HashMap<Int, NativeTrackedBarcode>): Map<Int, TrackedBarcode> =
        trackedBarcodes.mapValues { convert(it.value) }

    @JvmStatic
    fun convertNativeTrackedBarcodeList(trackedBarcodes: List<NativeTrackedBarcode>): List<TrackedBarcode> =
        trackedBarcodes.map { convert(it) }

    /**
     * Not cached: each call builds new TrackedObject instances, so two calls on one native list
     * give distinct objects.
     */
    @JvmStatic
    fun convertNativeTrackedObjectList(trackedObjects: List<NativeTrackedObject>): List<TrackedObject> =
        trackedObjects.map { TrackedObject(it) }

    /**
     * Keys are kept, and each call builds new TrackedObject values.
     */
    @JvmStatic
    fun convertTrackedObjectNativeMap(trackedObjects: Map<Int, NativeTrackedObject>): Map<Int, TrackedObject> =
        trackedObjects.mapValues { TrackedObject(it.value) }

    /**
     * The settings wrappers here and below are built anew on each call, with no cache.
     */
    @JvmStatic
    fun convert(settings: NativeSymbologySettings): SymbologySettings = SymbologySettings(settings)

    @JvmStatic
    fun convert(settings: NativeBarcodeFilterSettings): BarcodeFilterSettings = BarcodeFilterSettings(settings)

    @JvmStatic
    fun convert(data: NativeAbstractStructuredAppendData): StructuredAppendData = StructuredAppendData(data)

    /**
     * A HashSet copy: the source set's iteration order is not kept, and later changes to the
     * source do not reach the copy.
     */
    @JvmStatic
    fun convertSymbologySetToHashSet(symbologies: Set<Symbology>): HashSet<Symbology> = HashSet(symbologies)

    /** The sequence whose internal object is cached for this native sequence (one is made if none is). */
    @JvmStatic
    fun convert(sequence: NativeBarcodeSequence): BarcodeSequence =
        getGlobalProxyCache().getOrPut<BarcodeSequenceInternal>(NativeBarcodeSequence::class, null, sequence) {
            BarcodeSequenceInternal(sequence)
        }.getBarcodeSequence()

    /**
     * Built fresh on each call, like the tray and barcode lists below.
     */
    @JvmStatic
    fun convert(module: NativeSequencedShelfModule): SequencedShelfModule = SequencedShelfModule(module)

    @JvmStatic
    fun convertSequencedTrayList(trays: List<NativeSequencedTray>): List<SequencedTray> = trays.map(::SequencedTray)

    @JvmStatic
    fun convertSequencedBarcodeList(barcodes: List<NativeSequencedBarcode>): List<SequencedBarcode> =
        barcodes.map(::SequencedBarcode)

    /**
     * Each call builds new objects, unlike the tracked trays further down, which come from the
     * cache.
     */
    @JvmStatic
    fun convertNativeSequencedTrackedBarcodeList(
        barcodes: List<NativeSequencedTrackedBarcode>
    ): List<SequencedTrackedBarcode> = barcodes.map(::SequencedTrackedBarcode)

    /**
     * Keys are kept, and the values are wrapped anew on each call.
     */
    @JvmStatic
    fun convertSequencedTrackedBarcodeMap(
        barcodes: HashMap<Int, NativeSequencedTrackedBarcode>
    ): Map<Int, SequencedTrackedBarcode> = barcodes.mapValues { SequencedTrackedBarcode(it.value) }

    /**
     * Each tray consults the cache separately with its own class and object, and a factory is
     * built for every tray.
     */
    @JvmStatic
    fun convertNativeSequencedTrackedTrayList(trays: List<NativeSequencedTrackedTray>): List<SequencedTrackedTray> =
        trays.map { getGlobalProxyCache().getOrPut(NativeSequencedTrackedTray::class, null, it, SequencedTrackedTrayFactory(it)) }

    /** An editing session on the clustering of a count, as the overlay begins one. */
    @JvmStatic
    fun convert(editor: NativeBarcodeClusterEditor): NativeBarcodeClusterLiveEditor =
        NativeBarcodeClusterLiveEditor(editor)

    /**
     * Built fresh on each call.
     */
    @JvmStatic
    fun convert(element: NativeBarcodeSpatialGridElement): BarcodeSpatialGridElement = BarcodeSpatialGridElement(element)

    /**
     * The when is an expression with no else branch, so it must list every
     * NativeSparkScanScanningMode constant; adding a constant breaks the build until it is mapped
     * here.
     */
    @JvmStatic
    fun convert(mode: NativeSparkScanScanningMode): SparkScanScanningMode = when (mode) {
        NativeSparkScanScanningMode.DEFAULT -> SparkScanScanningMode.Default
        NativeSparkScanScanningMode.TARGET -> SparkScanScanningMode.Target
    }
}
