/*
 * Maps seven Anchor values, by ordinal, to switch case numbers 1 to 7 in the order listed:
 * TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, CENTER_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT. Any
 * other anchor, such as CENTER_RIGHT, reads 0 and so falls to the switch's default branch.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.common.geometry.Anchor;

public abstract class AllAnchorSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor;

    static {
        int[] anchors = new int[Anchor.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // for that slot only and the rest are still filled.
        try {
            anchors[Anchor.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.CENTER_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Anchor.BOTTOM_RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$common$geometry$Anchor = anchors;
    }
}
