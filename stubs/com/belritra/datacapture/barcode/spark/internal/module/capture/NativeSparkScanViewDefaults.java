// Stand-in for the native engine's spark scan view defaults: the toasts' messages and colours.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;

public abstract class NativeSparkScanViewDefaults {

    private static final NativeColor WHITE = new NativeColor(1f, 1f, 1f, 1f);

    private static final NativeColor BLACK = new NativeColor(0f, 0f, 0f, 1f);

    public static NativeColor defaultToolbarBackgroundColor() {
        return BLACK;
    }

    public static String defaultTargetModeEnabledMessage() {
        return "Target mode enabled";
    }

    public static String defaultTargetModeDisabledMessage() {
        return "Target mode disabled";
    }

    public static String defaultContinuousModeEnabledMessage() {
        return "Continuous scanning enabled";
    }

    public static String defaultContinuousModeDisabledMessage() {
        return "Continuous scanning disabled";
    }

    public static String defaultScanPausedMessage() {
        return "Scanning paused";
    }

    public static String defaultTorchEnabledMessage() {
        return "Torch on";
    }

    public static String defaultTorchDisabledMessage() {
        return "Torch off";
    }

    public static String defaultZoomedInMessage() {
        return "Zoomed in";
    }

    public static String defaultZoomedOutMessage() {
        return "Zoomed out";
    }

    public static String defaultUserFacingCameraEnabledMessage() {
        return "Front camera";
    }

    public static String defaultWorldFacingCameraEnabledMessage() {
        return "Back camera";
    }

    public static NativeColor defaultToastBackgroundColor() {
        return new NativeColor(0f, 0f, 0f, 0.8f);
    }

    public static NativeColor defaultToastEnabledBackgroundColor() {
        return new NativeColor(0.16f, 0.62f, 0.33f, 0.9f);
    }

    public static NativeColor defaultToastTextColor() {
        return WHITE;
    }

    public static NativeColor defaultErrorToastBackgroundColor() {
        return new NativeColor(0.86f, 0.14f, 0.17f, 0.9f);
    }

    public static NativeColor defaultErrorToastTextColor() {
        return WHITE;
    }
}
