/*
 * Switch table for the four corner anchors, numbered left side first: TOP_LEFT 1, BOTTOM_LEFT 2,
 * TOP_RIGHT 3, BOTTOM_RIGHT 4.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class CornerAnchorSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor;

    static {
        // Edge-centre anchors are not listed, so they read 0 and reach the default; a missing
        // constant only skips its own slot.
        int[] anchors = new int[Anchor.values().length];
        try {
            anchors[Anchor.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.BOTTOM_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor = anchors;
    }
}
