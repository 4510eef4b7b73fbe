package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.FrameDataImpl
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * Turns the engine's core objects into the SDK's.
 */
object CoreNativeTypeFactory {

    @JvmStatic
    fun convert(frameData: NativeFrameData?): FrameData? = frameData?.let { FrameDataImpl(it) }
}
