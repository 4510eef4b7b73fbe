// Stand-in for the native engine's defaults of the barcode sequence view settings: a Robolectric
// shadow of the native NativeBarcodeSequenceViewSettingsDefaults, giving the stand-in's own values
// (the engine's own values are not known here).
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequenceViewSettingsDefaults.class)
public class ShadowNativeBarcodeSequenceViewSettingsDefaults {

    @Implementation
    protected static boolean hapticEnabled() {
        return true;
    }

    /** Green, with a white stroke. */
    @Implementation
    protected static NativeBrush highlightBrush() {
        return new NativeBrush(new NativeColor(0.16f, 0.8f, 0.45f, 1f), new NativeColor(1f, 1f, 1f, 1f), 2f);
    }

    @Implementation
    protected static NativeColor highlightTextColor() {
        return new NativeColor(1f, 1f, 1f, 1f);
    }

    @Implementation
    protected static boolean shouldShowInitialGuidance() {
        return true;
    }

    @Implementation
    protected static boolean soundEnabled() {
        return true;
    }

    @Implementation
    protected static NativeColor trayIndicatorLineColor() {
        return new NativeColor(1f, 1f, 1f, 1f);
    }

    @Implementation
    protected static float trayIndicatorLineSize() {
        return 2f;
    }

    /** Formatted with the tray's number, counted from 1. */
    @Implementation
    protected static String trayIndicatorText() {
        return "Tray %d";
    }
}
