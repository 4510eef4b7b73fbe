/*
 * Wraps a native settings object for the sequence view: haptic and sound switches, highlight brush
 * and text colour, the initial-guidance flag, and the tray indicator line colour, size and text.
 * Instances come from a no-argument native factory or from a JSON string. The nested CppProxy
 * keeps only a native handle and forwards each getter and setter to a private native method along
 * with that handle. No value is held or validated in Java, so reading a property always goes to
 * native code.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceViewSettings {

    public abstract boolean getHapticEnabled();

    /**
     * Brush and colour values use the wrapper types from the core style and graphics packages
     * rather than Java primitives.
     */
    public abstract NativeBrush getHighlightBrush();

    public abstract NativeColor getHighlightTextColor();

    public abstract boolean getShouldShowInitialGuidance();

    public abstract boolean getSoundEnabled();

    public abstract NativeColor getTrayIndicatorLineColor();

    /**
     * Line size is a float with no range enforced in Java; negative, zero or NaN values pass
     * through the setter to native code unchanged.
     */
    public abstract float getTrayIndicatorLineSize();

    /**
     * The Java layer substitutes nothing for a null or empty result from native code.
     */
    public abstract String getTrayIndicatorText();

    public abstract void setHapticEnabled(boolean hapticEnabled);

    public abstract void setHighlightBrush(NativeBrush highlightBrush);

    public abstract void setHighlightTextColor(NativeColor highlightTextColor);

    public abstract void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance);

    public abstract void setSoundEnabled(boolean soundEnabled);

    public abstract void setTrayIndicatorLineColor(NativeColor trayIndicatorLineColor);

    public abstract void setTrayIndicatorLineSize(float trayIndicatorLineSize);

    public abstract void setTrayIndicatorText(String trayIndicatorText);

    public static native NativeBarcodeSequenceViewSettings create();

    /**
     * Parses settings from JSON in native code; Java does not validate the string.
     */
    public static native NativeBarcodeSequenceViewSettings fromJson(String json);

    /**
     * Final proxy that backs each abstract member with a native call over one handle.
     */
    public static final class CppProxy extends NativeBarcodeSequenceViewSettings
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws before the field is set or the proxy is registered, so every
            // constructed proxy carries a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static release entry point that takes the raw handle; nothing in this class calls it.
         */
        public static native void nativeDestroy(long nativeRef);

        public boolean getHapticEnabled()
        {
            return native_getHapticEnabled(this.nativeRef);
        }

        private native boolean native_getHapticEnabled(long nativeRef);

        public NativeBrush getHighlightBrush()
        {
            return native_getHighlightBrush(this.nativeRef);
        }

        private native NativeBrush native_getHighlightBrush(long nativeRef);

        public NativeColor getHighlightTextColor()
        {
            return native_getHighlightTextColor(this.nativeRef);
        }

        private native NativeColor native_getHighlightTextColor(long nativeRef);

        public boolean getShouldShowInitialGuidance()
        {
            return native_getShouldShowInitialGuidance(this.nativeRef);
        }

        private native boolean native_getShouldShowInitialGuidance(long nativeRef);

        public boolean getSoundEnabled()
        {
            return native_getSoundEnabled(this.nativeRef);
        }

        private native boolean native_getSoundEnabled(long nativeRef);

        public NativeColor getTrayIndicatorLineColor()
        {
            return native_getTrayIndicatorLineColor(this.nativeRef);
        }

        private native NativeColor native_getTrayIndicatorLineColor(long nativeRef);

        /**
         * Returns the native float directly; Java does no rounding or clamping.
         */
        public float getTrayIndicatorLineSize()
        {
            return native_getTrayIndicatorLineSize(this.nativeRef);
        }

        private native float native_getTrayIndicatorLineSize(long nativeRef);

        public String getTrayIndicatorText()
        {
            return native_getTrayIndicatorText(this.nativeRef);
        }

        private native String native_getTrayIndicatorText(long nativeRef);

        public void setHapticEnabled(boolean hapticEnabled)
        {
            native_setHapticEnabled(this.nativeRef, hapticEnabled);
        }

        private native void native_setHapticEnabled(long nativeRef, boolean hapticEnabled);

        public void setHighlightBrush(NativeBrush highlightBrush)
        {
            native_setHighlightBrush(this.nativeRef, highlightBrush);
        }

        private native void native_setHighlightBrush(long nativeRef, NativeBrush highlightBrush);

        public void setHighlightTextColor(NativeColor highlightTextColor)
        {
            native_setHighlightTextColor(this.nativeRef, highlightTextColor);
        }

        private native void native_setHighlightTextColor(long nativeRef, NativeColor highlightTextColor);

        /**
         * This flag is separate from the view's flag of the same name and is stored on the
         * settings object's handle.
         */
        public void setShouldShowInitialGuidance(boolean shouldShowInitialGuidance)
        {
            native_setShouldShowInitialGuidance(this.nativeRef, shouldShowInitialGuidance);
        }

        private native void native_setShouldShowInitialGuidance(long nativeRef, boolean shouldShowInitialGuidance);

        public void setSoundEnabled(boolean soundEnabled)
        {
            native_setSoundEnabled(this.nativeRef, soundEnabled);
        }

        private native void native_setSoundEnabled(long nativeRef, boolean soundEnabled);

        public void setTrayIndicatorLineColor(NativeColor trayIndicatorLineColor)
        {
            native_setTrayIndicatorLineColor(this.nativeRef, trayIndicatorLineColor);
        }

        private native void native_setTrayIndicatorLineColor(long nativeRef, NativeColor trayIndicatorLineColor);

        /**
         * For example, 2.5f reaches native_setTrayIndicatorLineSize exactly as given, and so does
         * -1f, since the Java side performs no check.
         */
        public void setTrayIndicatorLineSize(float trayIndicatorLineSize)
        {
            native_setTrayIndicatorLineSize(this.nativeRef, trayIndicatorLineSize);
        }

        private native void native_setTrayIndicatorLineSize(long nativeRef, float trayIndicatorLineSize);

        /**
         * Last setter; a null String is forwarded as is, leaving its handling to native code.
         */
        public void setTrayIndicatorText(String trayIndicatorText)
        {
            native_setTrayIndicatorText(this.nativeRef, trayIndicatorText);
        }

        private native void native_setTrayIndicatorText(long nativeRef, String trayIndicatorText);
    }
}
