// Stand-in for the native engine's enum serializer: the JSON names of the engine's enums.
package com.belritra.datacapture.core.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio;

public final class NativeEnumSerializer {

    private NativeEnumSerializer() {
    }

    /** "auto", "4:3" or "16:9". */
    public static String videoAspectRatioToString(NativeVideoAspectRatio aspectRatio) {
        switch (aspectRatio) {
            case FOUR_TO_THREE: return "4:3";
            case SIXTEEN_TO_NINE: return "16:9";
            default: return "auto";
        }
    }
}
