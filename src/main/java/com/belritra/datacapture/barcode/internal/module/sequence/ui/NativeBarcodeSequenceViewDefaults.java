/*
 * Static native accessors that supply a default for each of the sequence view's 22 properties,
 * with matching names and value types, plus a logo anchor, a logo style and a portrait-rotation
 * text. Every method is static, so callers read defaults without any instance. Each call goes to
 * native code, and nothing is cached in Java.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.ui.LogoStyle;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeBarcodeSequenceViewDefaults {

    public static native String defaultAddBarcodeButtonText();

    public static native String defaultInitialGuidanceButtonText();

    public static native String defaultInitialGuidanceDescriptionText();

    public static native String defaultInitialGuidanceTitleText();

    /**
     * The logo anchor and logo style defaults have no counterpart property on
     * NativeBarcodeSequenceView.
     */
    public static native Anchor defaultLogoAnchor();

    public static native LogoStyle defaultLogoStyle();

    public static native String defaultNextShelfButtonLabel();

    public static native String defaultPointShelfToCaptureText();

    public static native String defaultRedoShelfButtonLabel();

    public static native String defaultRedoShelfDialogAcceptButtonText();

    public static native String defaultRedoShelfDialogCancelButtonText();

    public static native String defaultRedoShelfDialogDescriptionText();

    public static native String defaultRedoShelfDialogTitleText();

    public static native String defaultRemoveBarcodeButtonText();

    public static native String defaultRotateDeviceToCaptureText();

    /**
     * Unlike the capture-rotation text just above, this one has no matching getter or setter on
     * the view type.
     */
    public static native String defaultRotateDeviceToPortraitText();

    public static native boolean defaultShouldShowInitialGuidance();

    public static native boolean defaultShouldShowNextButton();

    public static native boolean defaultShouldShowRedoButton();

    public static native boolean defaultShouldShowShutterButton();

    public static native boolean defaultShouldShowTorchControl();

    public static native boolean defaultShouldShowTrayIndicatorText();

    public static native boolean defaultShouldShowViewListButton();

    public static native Anchor defaultTorchControlPosition();

    public static native String defaultViewListButtonLabel();

    /**
     * The proxy adds no instance methods, so an instance carries only its handle, and every
     * default is read through the static methods above.
     */
    public static final class CppProxy extends NativeBarcodeSequenceViewDefaults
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
