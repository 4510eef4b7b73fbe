// Stand-in for the native engine's data capture context: it keeps whether the context uses the
// device's motion sensors (IMU). Frames and modes are handled by the SDK's DataCaptureContext.
package com.belritra.datacapture.core.internal.sdk.capture;

public final class NativeDataCaptureContext {

    private boolean imuEnabled;

    private NativeDataCaptureContext() {
    }

    public static NativeDataCaptureContext create() {
        return new NativeDataCaptureContext();
    }

    public synchronized void setShouldUseImuData(boolean enabled) {
        imuEnabled = enabled;
    }

    public synchronized boolean isImuEnabled() {
        return imuEnabled;
    }
}
