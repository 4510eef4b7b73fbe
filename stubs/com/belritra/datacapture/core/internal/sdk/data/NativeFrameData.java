// Stand-in for the native engine's frame: the image it carries (its size only) and what was in
// front of the camera when it was taken (SceneBarcode records), which the engine stand-in of a
// mode reads as recognized.
package com.belritra.datacapture.core.internal.sdk.data;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NativeFrameData {

    final NativeImageBuffer imageBuffer;
    final long timestamp;
    final List<SceneBarcode> sceneBarcodes;

    public NativeFrameData(NativeImageBuffer imageBuffer, long timestamp, List<SceneBarcode> sceneBarcodes) {
        this.imageBuffer = imageBuffer;
        this.timestamp = timestamp;
        this.sceneBarcodes = Collections.unmodifiableList(new ArrayList<>(sceneBarcodes));
    }

    public NativeImageBuffer getImageBuffer() {
        return imageBuffer;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The barcodes in front of the camera when the frame was taken. */
    public List<SceneBarcode> getSceneBarcodes() {
        return sceneBarcodes;
    }
}
