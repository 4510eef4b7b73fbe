/*
 * Wraps one NativeFrameData as a () -> Any callback that returns CoreNativeTypeFactory.convert of
 * that data on each invocation.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class NativeFrameDataConvertLambda(private val frameData: NativeFrameData) :
    Function0<Any> {
    override fun invoke(): Any = CoreNativeTypeFactory.convert(frameData)
}
