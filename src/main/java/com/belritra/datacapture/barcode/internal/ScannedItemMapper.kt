/*
 * Converts a native scanned item into the public ScannedItem. Raw identifiers are wrapped in typed
 * identifier classes, and each native component becomes a barcode or text component. Barcode
 * fields are copied one for one. The components keep their order and count.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.usi.capture.ScannedItem
import com.belritra.datacapture.usi.capture.component.barcode.ScannedBarcode
import com.belritra.datacapture.usi.capture.component.text.ScannedText
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier
import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier
import com.belritra.datacapture.usi.capture.data.ScannedComponentIdentifier
import com.belritra.datacapture.usi.capture.data.ScannedItemIdentifier
import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedItem

internal fun NativeScannedItem.toScannedItem(): ScannedItem {
    return ScannedItem(
        identifier = ScannedItemIdentifier(identifier),
        definitionIdentifier = definitionIdentifier?.let(::ScanItemIdentifier),
        components = components.map { component ->
            component.barcode?.let { barcode ->
                ScannedBarcode(
                    identifier = ScannedComponentIdentifier(component.identifier),
                    definitionIdentifier = BarcodeIdentifier(component.definitionIdentifier!!),
                    location = component.location,
                    symbology = barcode.symbology,
                    payloadData = barcode.payloadData,
                    payloadString = barcode.payloadString,
                    addOnPayloadString = barcode.addOnPayloadString,
                    compositePayloadString = barcode.compositePayloadString,
                    compositePayloadData = barcode.compositePayloadData,
                    encodingRanges = barcode.encodingRanges,
                    isGS1DataCarrier = barcode.isGs1DataCarrier,
                    compositeFlag = barcode.compositeFlag,
                    isColorInverted = barcode.isColorInverted,
                    symbolCount = barcode.symbolCount,
                    frameId = barcode.frameId,
                    isStructuredAppend = barcode.isStructuredAppend,
                )
            } ?: component.text?.let { text ->
                ScannedText(
                    identifier = ScannedComponentIdentifier(component.identifier),
                    definitionIdentifier = TextIdentifier(component.definitionIdentifier!!),
                    location = component.location,
                    text = text.text,
                )
            } ?: error("Unsupported item type")
        },
    )
}
