/*
 * Defers frame-data conversion: holds the frame data and converts it through CoreNativeTypeFactory
 * only when invoked, returning the result as Any?.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class NativeFrameDataConverter4(
    val frameData: NativeFrameData
) : Function0<Any?> {

    override fun invoke(): Any? {
        return CoreNativeTypeFactory.convert(frameData)
    }
}
