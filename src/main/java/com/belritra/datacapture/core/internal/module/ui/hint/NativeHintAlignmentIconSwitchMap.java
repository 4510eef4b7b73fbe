/*
 * Builds lookup tables that map the ordinals of NativeHintAlignment and NativeHintIcon to small
 * case numbers, in the form a switch over these enums uses. Both arrays are filled once when the
 * class loads.
 */
package com.belritra.datacapture.core.internal.module.ui.hint;

import com.belritra.datacapture.core.internal.module.ui.NativeHintAlignment;
import com.belritra.datacapture.core.internal.module.ui.NativeHintIcon;

public abstract class NativeHintAlignmentIconSwitchMap {
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$ui$NativeHintAlignment;
    public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$module$ui$NativeHintIcon;

    static {
        // Sized by values().length so every ordinal is a valid index; slots that are never
        // assigned stay 0 and match no case.
        int[] alignmentMap = new int[NativeHintAlignment.values().length];
        // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class initialization.
        try {
            alignmentMap[NativeHintAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[NativeHintAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[NativeHintAlignment.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$internal$module$ui$NativeHintAlignment = alignmentMap;
        // This icon table maps only NONE to 1 and RESOURCE to 2; every other icon stays 0.
        int[] iconMap = new int[NativeHintIcon.values().length];
        try {
            iconMap[NativeHintIcon.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconMap[NativeHintIcon.RESOURCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$core$internal$module$ui$NativeHintIcon = iconMap;
    }
}
