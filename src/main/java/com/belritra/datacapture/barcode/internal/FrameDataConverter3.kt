/*
 * Converts the held native frame data to FrameData on each call, and returns null when it was
 * built with null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class FrameDataConverter3(
    private val data: NativeFrameData?,
) : () -> FrameData? {

    override fun invoke() = data?.let { CoreNativeTypeFactory.convert(it) }
}
