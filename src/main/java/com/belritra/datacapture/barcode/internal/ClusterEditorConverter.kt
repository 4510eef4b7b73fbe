/*
 * Defers converting a NativeBarcodeClusterEditor through BarcodeNativeTypeFactory until the
 * function is invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterEditor
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class ClusterEditorConverter(
    private val editor: NativeBarcodeClusterEditor
) : () -> Any? {

    /**
     * Each call runs the conversion anew, and the result is typed only as Any?.
     */
    override fun invoke(): Any? = BarcodeNativeTypeFactory.convert(editor)
}
