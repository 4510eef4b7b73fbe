package com.belritra.datacapture.usi.capture

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.usi.capture.component.ScannedComponent
import com.belritra.datacapture.usi.capture.component.barcode.ScannedBarcode
import com.belritra.datacapture.usi.capture.component.text.ScannedText
import com.belritra.datacapture.usi.capture.data.BarcodeIdentifier
import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier
import com.belritra.datacapture.usi.capture.data.ScannedItemIdentifier
import com.belritra.datacapture.usi.capture.data.TextIdentifier
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedItem
import com.belritra.datacapture.usi.internal.module.capture.NativeScannedItemSerializer

/**
 * Result item containing the recognition components of a scan.
 *
 * Use [barcodeForIdentifier] and [textForIdentifier] to retrieve a specific component
 * from this resulting item.
 *
 * @see ScannedComponent
 */
class ScannedItem internal constructor(
    /**
     * Identifier that represents this scanned item.
     */
    val identifier: ScannedItemIdentifier,

    /**
     * Identifier of the [ScanItemDefinition] that instantiated this scanned item, or `null`.
     */
    val definitionIdentifier: ScanItemIdentifier?,

    /**
     * Recognition components produced for this scanned item.
     */
    val components: List<ScannedComponent<*>>
) {
    /**
     * Returns the first component with the given [identifier] if it is a barcode.
     * Otherwise returns `null`.
     */
    fun barcodeForIdentifier(identifier: BarcodeIdentifier): ScannedBarcode? {
        // Matches by identifier before checking type; if the first match is a text, the result is
        // null even if a later barcode shares the identifier.
        return components.find { identifier == it.definitionIdentifier } as? ScannedBarcode
    }

    /**
     * Returns the first component with the given [identifier] if it is a text.
     * Otherwise returns `null`.
     */
    fun textForIdentifier(identifier: TextIdentifier): ScannedText? {
        // Same rule as for barcodes: only the first component with a matching identifier is
        // considered, and a non-text match yields null.
        return components.find { identifier == it.definitionIdentifier } as? ScannedText
    }

    /**
     * Serializes this scanned item into a JSON string.
     */
    fun toJson(): String = NativeScannedItemSerializer.toJson(toNative())

    /**
     * Null definitionIdentifier stays null in the native item; unsupported component types throw
     * UnsupportedOperationException, which also makes toJson throw.
     */
    internal fun toNative(): NativeScannedItem {
        return NativeScannedItem(
            identifier.toNative(),
            definitionIdentifier?.toNative(),
            components.map { component ->
                when (component) {
                    is ScannedBarcode -> component.toNative()
                    is ScannedText -> component.toNative()
                    else -> throw UnsupportedOperationException("Unsupported type of definition")
                }
            }.toArrayList()
        )
    }
}
