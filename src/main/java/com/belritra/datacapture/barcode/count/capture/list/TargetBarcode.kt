package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeTargetBarcode
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * One entry of a capture list: the data of a barcode to count, and how many of it.
 */
class TargetBarcode internal constructor(private val impl: NativeTargetBarcode) {

    /**
     * Read from the native target on each access.
     */
    val data: String
        get() = impl.data

    val quantity: Int
        get() = impl.quantity

    @NativeImpl
    internal fun _impl(): NativeTargetBarcode = impl

    companion object {

        /**
         * quantity is how many of this data the list asks for. The list sums the quantities for
         * its total.
         */
        @JvmStatic
        fun create(data: String, quantity: Int): TargetBarcode =
            TargetBarcode(NativeTargetBarcode.create(data, quantity))
    }
}
