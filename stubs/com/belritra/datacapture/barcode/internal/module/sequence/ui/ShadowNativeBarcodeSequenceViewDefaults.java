// Stand-in for the native engine's defaults of the barcode sequence view: a Robolectric shadow of
// the native NativeBarcodeSequenceViewDefaults, giving the stand-in's own texts, flags and
// positions (the engine's own values are not known here).
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.ui.LogoStyle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequenceViewDefaults.class)
public class ShadowNativeBarcodeSequenceViewDefaults {

    @Implementation
    protected static String defaultAddBarcodeButtonText() {
        return "Add";
    }

    @Implementation
    protected static String defaultInitialGuidanceButtonText() {
        return "Start";
    }

    @Implementation
    protected static String defaultInitialGuidanceDescriptionText() {
        return "Point the camera at the shelf and tap the shutter to capture it tray by tray.";
    }

    @Implementation
    protected static String defaultInitialGuidanceTitleText() {
        return "Capture a shelf";
    }

    @Implementation
    protected static Anchor defaultLogoAnchor() {
        return Anchor.BOTTOM_RIGHT;
    }

    @Implementation
    protected static LogoStyle defaultLogoStyle() {
        return LogoStyle.MINIMAL;
    }

    @Implementation
    protected static String defaultNextShelfButtonLabel() {
        return "Next";
    }

    @Implementation
    protected static String defaultPointShelfToCaptureText() {
        return "Point the camera at the shelf";
    }

    @Implementation
    protected static String defaultRedoShelfButtonLabel() {
        return "Redo";
    }

    @Implementation
    protected static String defaultRedoShelfDialogAcceptButtonText() {
        return "Redo";
    }

    @Implementation
    protected static String defaultRedoShelfDialogCancelButtonText() {
        return "Cancel";
    }

    @Implementation
    protected static String defaultRedoShelfDialogDescriptionText() {
        return "The barcodes captured on this shelf will be discarded.";
    }

    @Implementation
    protected static String defaultRedoShelfDialogTitleText() {
        return "Redo this shelf?";
    }

    @Implementation
    protected static String defaultRemoveBarcodeButtonText() {
        return "Remove";
    }

    @Implementation
    protected static String defaultRotateDeviceToCaptureText() {
        return "Rotate the device to landscape";
    }

    @Implementation
    protected static String defaultRotateDeviceToPortraitText() {
        return "Rotate the device to portrait";
    }

    @Implementation
    protected static boolean defaultShouldShowInitialGuidance() {
        return true;
    }

    @Implementation
    protected static boolean defaultShouldShowNextButton() {
        return true;
    }

    @Implementation
    protected static boolean defaultShouldShowRedoButton() {
        return true;
    }

    @Implementation
    protected static boolean defaultShouldShowShutterButton() {
        return true;
    }

    @Implementation
    protected static boolean defaultShouldShowTorchControl() {
        return false;
    }

    @Implementation
    protected static boolean defaultShouldShowTrayIndicatorText() {
        return true;
    }

    @Implementation
    protected static boolean defaultShouldShowViewListButton() {
        return true;
    }

    @Implementation
    protected static Anchor defaultTorchControlPosition() {
        return Anchor.TOP_LEFT;
    }

    @Implementation
    protected static String defaultViewListButtonLabel() {
        return "List";
    }
}
