// Stand-in for the native engine's camera frame buffer, which the camera fills with an image and
// the engine reads as frame data. Without the engine a buffer stays empty: its frame data has a
// 0x0 image and nothing in front of the camera.
package com.belritra.datacapture.core.internal.sdk.source;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.Collections;

public final class NativeCameraFrameData {

    private final NativeFrameData frameData =
            new NativeFrameData(new NativeImageBuffer(0, 0), Collections.emptyList());

    private NativeCameraFrameData() {
    }

    public static NativeCameraFrameData createEmpty() {
        return new NativeCameraFrameData();
    }

    public NativeFrameData asFrameData() {
        return frameData;
    }
}
