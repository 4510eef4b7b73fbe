/*
 * Static native accessors that supply a default for each of the settings type's eight properties,
 * with matching names and value types. Nothing is cached or computed in Java.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceViewSettingsDefaults {

    public static native boolean hapticEnabled();

    public static native NativeBrush highlightBrush();

    public static native NativeColor highlightTextColor();

    public static native boolean shouldShowInitialGuidance();

    public static native boolean soundEnabled();

    public static native NativeColor trayIndicatorLineColor();

    public static native float trayIndicatorLineSize();

    public static native String trayIndicatorText();

    /**
     * The proxy adds no instance methods, so an instance carries only its handle, and every
     * default is read through the static methods above.
     */
    public static final class CppProxy extends NativeBarcodeSequenceViewSettingsDefaults
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
