/*
 * Offers a receiver-style DSL for one scan item: barcodeDefinition and textDefinition build each
 * component with its own nested DSL and append it, onScan sets the callback, and build() snapshots
 * the components into a ScanItemDefinition. Calls can repeat; components keep call order, and the
 * last onScan wins.
 */
package com.belritra.datacapture.usi.capture

import com.belritra.datacapture.usi.capture.component.ScanComponentDefinition
import com.belritra.datacapture.usi.capture.component.barcode.BarcodeDefinitionDslBuilder
import com.belritra.datacapture.usi.capture.component.barcode.barcodeDefinition as createBarcodeDefinition
import com.belritra.datacapture.usi.capture.component.text.TextDefinitionDslBuilder
import com.belritra.datacapture.usi.capture.component.text.textDefinition as createTextDefinition
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier
import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier
import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.capture.data.UnifiedScannerMarker

@UnifiedScannerMarker
class ScanItemDefinitionDslBuilder(private val identifier: ScanItemIdentifier) {

    private val components = mutableListOf<ScanComponentDefinition<*>>()

    private var onScan: ((ScannedItem) -> Unit)? = ScanItemDefinitionDefaults.ON_SCAN

    fun barcodeDefinition(
        identifier: BarcodeIdentifier,
        configure: BarcodeDefinitionDslBuilder.() -> Unit
    ) {
        // Built immediately, so errors from configure surface here rather than at build().
        components.add(
            createBarcodeDefinition(identifier, configure)
        )
    }

    fun textDefinition(
        identifier: TextIdentifier,
        configure: TextDefinitionDslBuilder.() -> Unit
    ) {
        components.add(
            createTextDefinition(identifier, configure)
        )
    }

    /**
     * Internal, so outside callers reach it only through scanItemDefinition; toList() copies the
     * list.
     */
    internal fun build() = ScanItemDefinition(
        identifier = identifier,
        components = components.toList(),
    ).also { definition ->
        definition.onScan = onScan
    }

    /**
     * Null removes a callback set earlier.
     */
    fun onScan(onScan: ((ScannedItem) -> Unit)?) {
        this.onScan = onScan
    }
}
