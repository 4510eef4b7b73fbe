/*
 * Collects barcode and text component definitions for one identifier in the order they are added,
 * then build() creates a ScanItemDefinition holding a copy of that list and the chosen scan
 * callback. The adding and setter methods return the builder itself for chaining.
 */
package com.belritra.datacapture.usi.capture

import com.belritra.datacapture.usi.capture.component.barcode.BarcodeDefinition
import com.belritra.datacapture.usi.capture.component.ScanComponentDefinition
import com.belritra.datacapture.usi.capture.component.text.TextDefinition
import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier

class ScanItemDefinitionBuilder(private val identifier: ScanItemIdentifier) {

    private val components = mutableListOf<ScanComponentDefinition<*>>()

    private var onScan: ((ScannedItem) -> Unit)? = ScanItemDefinitionDefaults.ON_SCAN


    fun addBarcodeDefinition(barcodeDefinition: BarcodeDefinition) = apply {
        components.add(barcodeDefinition)
    }

    fun addTextDefinition(textDefinition: TextDefinition) = apply {
        components.add(textDefinition)
    }

    /**
     * toList() copies, so later adds do not change definitions already built.
     */
    fun build() = ScanItemDefinition(
        identifier = identifier,
        components = components.toList(),
    ).also { definition ->
        definition.onScan = onScan
    }

    /**
     * Passing null clears the callback.
     */
    fun setOnScan(onScan: ((ScannedItem) -> Unit)?) = apply { this.onScan = onScan }


}
