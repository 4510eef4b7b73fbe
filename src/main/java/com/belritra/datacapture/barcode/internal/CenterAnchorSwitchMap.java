/*
 * Switch lookup table for the four edge-centre anchors, indexed by Anchor ordinal: TOP_CENTER 1,
 * BOTTOM_CENTER 2, CENTER_LEFT 3, CENTER_RIGHT 4.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class CenterAnchorSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor;

    static {
        int[] anchors = new int[Anchor.values().length];
        // Other anchors, such as the corners, keep 0 and reach the default; each try confines a
        // missing-constant NoSuchFieldError to its own entry.
        try {
            anchors[Anchor.TOP_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.BOTTOM_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.CENTER_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.CENTER_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor = anchors;
    }
}
