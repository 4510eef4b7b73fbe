/*
 * Wraps an engine status item and converts its status between the engine's enum and the public
 * one, in both directions. The create method builds the engine item from the tracked barcode's
 * engine object and a public status. The status getter reads the engine item's status each time it
 * is called instead of storing it. The icon lives only on this wrapper and is never passed to the
 * engine item.
 */
package com.belritra.datacapture.barcode.count.ui.view.status

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The status of one counted barcode, shown as the status's icon unless the item has its own.
 */
class BarcodeCountStatusItem internal constructor(
    private val impl: NativeBarcodeCountStatusItem,
    val icon: BelritraIcon? = null
) {

    /**
     * Because this is an exhaustive when over an enum, the code stops compiling if either enum
     * gains a status that has no branch here and in create.
     */
    val status: BarcodeCountStatus
        get() = when (impl.status) {
            NativeBarcodeCountStatus.NONE -> BarcodeCountStatus.NONE
            NativeBarcodeCountStatus.NOT_AVAILABLE -> BarcodeCountStatus.NOT_AVAILABLE
        }

    @NativeImpl
    internal fun _impl(): NativeBarcodeCountStatusItem = impl

    /**
     * Items built by create always have a null icon of their own.
     */
    companion object {

        /**
         * The status a status provider gives a counted barcode.
         */
        @JvmStatic
        fun create(barcode: TrackedBarcode, status: BarcodeCountStatus): BarcodeCountStatusItem =
            BarcodeCountStatusItem(
                NativeBarcodeCountStatusItem(
                    barcode._impl(),
                    when (status) {
                        BarcodeCountStatus.NONE -> NativeBarcodeCountStatus.NONE
                        BarcodeCountStatus.NOT_AVAILABLE -> NativeBarcodeCountStatus.NOT_AVAILABLE
                    }
                )
            )
    }
}
