/*
 * Switch lookup table for CameraPosition: only USER_FACING maps to case 1, and every other
 * position reads 0, which matches no case and so falls to the switch's default.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.source.CameraPosition;

public abstract class CameraPositionSwitchMap2 {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$source$CameraPosition;

    static {
        int[] positions = new int[CameraPosition.values().length];
        try {
            positions[CameraPosition.USER_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$source$CameraPosition = positions;
    }
}
