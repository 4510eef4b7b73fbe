/*
 * Switch table for DeviceOrientation in which only LANDSCAPE_LEFT gets a case number, 1; every
 * other orientation reads 0 and takes the default branch.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.ui.orientation.DeviceOrientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$ui$orientation$DeviceOrientation;

    static {
        int[] orientations = new int[DeviceOrientation.values().length];
        try {
            orientations[DeviceOrientation.LANDSCAPE_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$ui$orientation$DeviceOrientation = orientations;
    }
}
