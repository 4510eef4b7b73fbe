/*
 * Defers converting the held native frame data through CoreNativeTypeFactory until invoked, and
 * returns that result, which may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class FrameDataConverter5(
    private val data: NativeFrameData
) : () -> Any? {

    override fun invoke(): Any? = CoreNativeTypeFactory.convert(data)
}
