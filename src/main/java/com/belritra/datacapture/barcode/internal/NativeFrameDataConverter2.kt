/*
 * Converts the held native frame data into a FrameData through CoreNativeTypeFactory. The
 * conversion runs again on every call, and no result is kept.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

import kotlin.jvm.internal.Lambda

internal class NativeFrameDataConverter2(
    private val data: NativeFrameData
) : Lambda<FrameData>(0), () -> FrameData {
    override fun invoke() =
        CoreNativeTypeFactory.convert(data)
}
