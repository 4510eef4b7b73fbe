// Stand-in for the native engine's defaults of camera settings: those of dynamic resolution, which
// the SDK uses when the settings do not name them (a frame rate bar of 20 fps, measured each
// second; the engine's own values are not in this project).
package com.belritra.datacapture.core.internal.module.source;

public abstract class NativeCameraSettingsDefaults {

    public static int dynamicResolutionLowFps() {
        return 20;
    }

    public static int dynamicResolutionMeasuringIntervalMillis() {
        return 1000;
    }
}
