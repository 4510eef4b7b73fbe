/*
 * Switch table for NativeBarcodeCountBasicOverlayColorScheme, indexed by ordinal: DEFAULT maps to
 * case 1 and ACCESSIBLE to case 2.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;

public abstract class ColorSchemeSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayColorScheme;

    static {
        // One slot per scheme; any scheme not listed stays 0 and takes the default branch, and
        // each try keeps a missing constant's NoSuchFieldError to its own entry.
        int[] schemes = new int[NativeBarcodeCountBasicOverlayColorScheme.values().length];
        try {
            schemes[NativeBarcodeCountBasicOverlayColorScheme.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            schemes[NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountBasicOverlayColorScheme = schemes;
    }
}
