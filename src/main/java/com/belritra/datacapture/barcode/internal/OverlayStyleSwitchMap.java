/*
 * Builds, at class load, the switch table for NativeBarcodeCountBasicOverlayStyle, mapping DOT to
 * case 1 and ICON to case 2 by ordinal, with any other style reading 0 and reaching the switch's
 * default.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle;

public abstract class OverlayStyleSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayStyle;

    static {
        // Sized by values().length, so every ordinal is in range; each try keeps a
        // NoSuchFieldError for a missing constant from stopping the remaining entries.
        int[] styles = new int[NativeBarcodeCountBasicOverlayStyle.values().length];
        try {
            styles[NativeBarcodeCountBasicOverlayStyle.DOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[NativeBarcodeCountBasicOverlayStyle.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayStyle = styles;
        int[] recognitionStates = new int[BarcodeBrushState.values().length];
        try {
            recognitionStates[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BarcodeBrushState state = BarcodeBrushState.Recognized;
            recognitionStates[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] highlightKinds = new int[Kind.values().length];
        try {
            highlightKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Kind kind = Kind.BRUSH;
            highlightKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
