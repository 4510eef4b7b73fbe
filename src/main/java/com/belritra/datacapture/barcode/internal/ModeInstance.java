/*
 * Single shared instance of a BarcodeCountInternalMode implementation that declares no members of
 * its own.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode;

public final class ModeInstance implements BarcodeCountInternalMode {
    public static final ModeInstance instance = new ModeInstance();
}
