/*
 * Holds NativeFrameData and converts it through CoreNativeTypeFactory only when invoked, running
 * the conversion again on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class NativeFrameDataConverter(private val frameData: NativeFrameData) : () -> Any? {
    override fun invoke(): Any? = CoreNativeTypeFactory.convert(frameData)
}
