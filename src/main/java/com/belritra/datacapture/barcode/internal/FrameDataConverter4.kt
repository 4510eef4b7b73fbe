/*
 * Defers turning a NativeFrameData into FrameData until invoked. Each call runs
 * CoreNativeTypeFactory.convert again on the same held native object, so the work is repeated on
 * every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

private class FrameDataConverter4(
    private val nativeFrameData: NativeFrameData
) : () -> FrameData {
    override fun invoke(): FrameData =
        CoreNativeTypeFactory.convert(nativeFrameData)
}
