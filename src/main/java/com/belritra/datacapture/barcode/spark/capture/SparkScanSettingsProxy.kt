/*
 * Lists the calls that SparkScanSettings takes by delegation to its adapter. That adapter is built
 * around a newly created engine settings object, and these calls read and change it.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.CompositeType
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings
import com.belritra.datacapture.core.source.ScanIntention
import com.belritra.datacapture.core.source.SelectionMode
import java.util.EnumSet

/**
 * What [SparkScanSettings] forwards to the engine's spark scan settings.
 */
interface SparkScanSettingsProxy {

    fun _impl(): NativeSparkScanSettings

    fun enableSymbologies(symbologies: Set<Symbology>)

    fun enableSymbology(symbology: Symbology, enabled: Boolean)

    fun getEnabledCompositeTypes(): EnumSet<CompositeType>

    fun getEnabledSymbologies(): Set<Symbology>

    fun getScanIntention(): ScanIntention

    fun getSelectionMode(): SelectionMode

    fun getSymbologySettings(symbology: Symbology): SymbologySettings

    fun setEnabledCompositeTypes(compositeTypes: EnumSet<CompositeType>)

    fun setScanIntention(scanIntention: ScanIntention)

    /**
     * SparkScanSettings also calls this when a scanning mode is applied: ON for target mode, OFF
     * for default mode. That replaces any value set here before.
     */
    fun setSelectionMode(selectionMode: SelectionMode)

    /**
     * This overload takes composite types, not symbologies; the argument's type picks it over the
     * Set<Symbology> one.
     */
    fun enableSymbologies(compositeTypes: EnumSet<CompositeType>)
}
