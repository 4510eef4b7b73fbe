/*
 * Turns a ClusteringMode ordinal into a switch case number: DISABLED 1, AUTO 2, MANUAL 3,
 * AUTO_WITH_MANUAL_CORRECTION 4.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.data.ClusteringMode;

public abstract class ClusteringModeSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$data$ClusteringMode;

    static {
        // Sized from values() so every ordinal is in range; a mode not listed reads 0 and goes to
        // the switch's default branch.
        int[] modes = new int[ClusteringMode.values().length];
        try {
            modes[ClusteringMode.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ClusteringMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ClusteringMode.MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ClusteringMode.AUTO_WITH_MANUAL_CORRECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$data$ClusteringMode = modes;
    }
}
