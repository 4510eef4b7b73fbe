package com.belritra.datacapture.usi.capture

import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.usi.capture.component.ScanComponentDefinition
import com.belritra.datacapture.usi.capture.component.barcode.BarcodeDefinition
import com.belritra.datacapture.usi.capture.component.text.TextDefinition
import com.belritra.datacapture.usi.capture.data.ScanItemIdentifier
import com.belritra.datacapture.usi.internal.module.capture.NativeScanItemDefinition

/**
 * Defines a single scannable item.
 *
 * A definition describes what should be looked for by combining one or more
 * component definitions (barcodes and texts) and optionally providing a scan callback.
 *
 * Use [ScanItemDefinitionBuilder] or [scanItemDefinition] to create an instance.
 *
 * @see ScanComponentDefinition
 */
class ScanItemDefinition internal constructor(
    /**
     * Identifier that represents this definition.
     */
    val identifier: ScanItemIdentifier,
    /**
     * Recognition capabilities attached to this definition.
     */
    val components: List<ScanComponentDefinition<*>>,
) {

    /**
     * Optional callback invoked when this definition produces a [ScannedItem].
     */
    var onScan: ((ScannedItem) -> Unit)? = null

    /**
     * The native form carries only the identifier and components; onScan stays on the Kotlin side
     * and is never passed across.
     */
    internal fun toNative(): NativeScanItemDefinition {
        // Only barcode and text definitions can be converted; any other component type throws
        // UnsupportedOperationException here, at conversion time, not when the definition is
        // built.
        return NativeScanItemDefinition(
            identifier.toNative(),
            components.map { component ->
                when (component) {
                    is BarcodeDefinition -> component.toNative()
                    is TextDefinition -> component.toNative()
                    else -> throw UnsupportedOperationException("Unsupported type of definition")
                }
            }.toArrayList()
        )
    }
}
