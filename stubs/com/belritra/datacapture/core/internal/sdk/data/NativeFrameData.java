// Stand-in for the native engine's frame: the image it carries (its size only), what was in
// front of the camera when it was taken (SceneBarcode records), which the engine stand-in of a
// mode reads as recognized, and the capture parameters and start of exposure the camera reported.
package com.belritra.datacapture.core.internal.sdk.data;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NativeFrameData {

    final NativeImageBuffer imageBuffer;
    final List<SceneBarcode> sceneBarcodes;
    final NativeCameraCaptureParameters captureParameters;
    final Long startOfExposureTimestamp;

    public NativeFrameData(NativeImageBuffer imageBuffer, List<SceneBarcode> sceneBarcodes) {
        this(imageBuffer, sceneBarcodes, new NativeCameraCaptureParameters(Map.of()), null);
    }

    /** The start of exposure is in nanoseconds, null when the camera did not report it. */
    public NativeFrameData(NativeImageBuffer imageBuffer, List<SceneBarcode> sceneBarcodes,
                           NativeCameraCaptureParameters captureParameters, Long startOfExposureTimestamp) {
        this.imageBuffer = imageBuffer;
        this.sceneBarcodes = Collections.unmodifiableList(new ArrayList<>(sceneBarcodes));
        this.captureParameters = captureParameters;
        this.startOfExposureTimestamp = startOfExposureTimestamp;
    }

    public NativeImageBuffer getImageBuffer() {
        return imageBuffer;
    }

    /** The barcodes in front of the camera when the frame was taken. */
    public List<SceneBarcode> getSceneBarcodes() {
        return sceneBarcodes;
    }

    public NativeCameraCaptureParameters collectCameraCaptureParametersForAndroid() {
        return captureParameters;
    }

    public Long getNativeStartOfExposureTimestampForAndroid() {
        return startOfExposureTimestamp;
    }
}
