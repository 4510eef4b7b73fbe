package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.core.source.SelectionMode

/**
 * The settings of a [SparkScan]: the symbologies it reads, the composite types, the scan
 * intention and the selection mode. A spark scan reads them when they are applied to it.
 */
class SparkScanSettings private constructor(
    private val proxy: SparkScanSettingsProxyAdapter
) : SparkScanSettingsProxy by proxy {

    /**
     * Every member of SparkScanSettingsProxy is delegated to the adapter over freshly created
     * native settings.
     */
    constructor() : this(SparkScanSettingsProxyAdapter(NativeSparkScanSettings.create()))

    /**
     * Target mode selects the aimed barcode only; the default mode reads whatever it sees.
     */
    internal fun _applySettingsForScanningMode(scanningMode: SparkScanScanningMode) {
        // Any mode other than Target, Default included, turns selection off.
        setSelectionMode(
            if (scanningMode is SparkScanScanningMode.Target) SelectionMode.ON else SelectionMode.OFF
        )
    }
}
