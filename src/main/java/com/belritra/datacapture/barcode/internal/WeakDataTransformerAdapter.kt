/*
 * Lets native code call a BarcodeDataTransformer without keeping it alive. The transformer is held
 * weakly, and once it is collected every call returns null instead of transformed data.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.data.BarcodeDataTransformer
import com.belritra.datacapture.barcode.internal.module.common.NativeBarcodeDataTransformer

import java.lang.ref.WeakReference

class WeakDataTransformerAdapter(transformer: BarcodeDataTransformer) : NativeBarcodeDataTransformer() {

    private val transformerRef = WeakReference(transformer)

    override fun transformBarcodeData(transformBarcodeData: String): String? = transformerRef.get()?.let {
        it.transformBarcodeData(transformBarcodeData)
    }

}
