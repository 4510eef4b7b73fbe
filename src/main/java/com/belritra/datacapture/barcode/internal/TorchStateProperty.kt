/*
 * Stores a torch state and pushes every write to the Spark scan state manager.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.core.source.TorchState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TorchStateProperty(
    initialValue: TorchState,
    private val stateManager: SparkScanStateManager
) : ObservableProperty<TorchState>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: TorchState,
        newValue: TorchState
    ) {
        // There is no equality check, so assigning the current state again still writes it to the
        // manager.
        stateManager.torchState = newValue
    }
}
