/*
 * Defers converting the stored native frame data until invoked; each call converts again and
 * returns the result as Any?.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class NativeFrameDataConverter3(private val nativeData: NativeFrameData) : () -> Any? {
    override operator fun invoke(): Any? = CoreNativeTypeFactory.convert(nativeData)
}
