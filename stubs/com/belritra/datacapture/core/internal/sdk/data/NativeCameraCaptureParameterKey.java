// Stand-in for the native engine's enum of the capture parameters a camera frame reports.
package com.belritra.datacapture.core.internal.sdk.data;

public enum NativeCameraCaptureParameterKey {
    EXPOSURE_TIME,
    DELAY_BETWEEN_YUV_AND_PREVIEW
}
