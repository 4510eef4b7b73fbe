/*
 * Maps NativeHintIcon ordinals to case numbers 1 through 4 for NONE, CHECK, EXCLAMATION_MARK and
 * RESOURCE, built once when the class loads.
 */
package com.belritra.datacapture.core.internal.module.ui.hint;

import com.belritra.datacapture.core.internal.module.ui.NativeHintIcon;

public abstract class NativeHintIconSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$ui$NativeHintIcon;

    static {
        // Unlisted constants keep 0, and a missing constant's NoSuchFieldError is caught so its
        // slot stays 0. Here RESOURCE is 4, unlike in the combined table.
        int[] map = new int[NativeHintIcon.values().length];
        try {
            map[NativeHintIcon.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeHintIcon.CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeHintIcon.EXCLAMATION_MARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeHintIcon.RESOURCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$internal$module$ui$NativeHintIcon = map;
    }
}
