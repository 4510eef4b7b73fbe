// Stand-in for the native engine's enum deserializer: reads the JSON names NativeEnumSerializer
// writes, bare or as a JSON string.
package com.belritra.datacapture.core.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio;

public final class NativeEnumDeserializer {

    private NativeEnumDeserializer() {
    }

    /** Throws IllegalArgumentException for a name it does not know. */
    public static NativeVideoAspectRatio videoAspectRatioFromJsonString(String json) {
        String name = json.trim();
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1);
        }
        for (NativeVideoAspectRatio aspectRatio : NativeVideoAspectRatio.values()) {
            if (NativeEnumSerializer.videoAspectRatioToString(aspectRatio).equals(name)) {
                return aspectRatio;
            }
        }
        throw new IllegalArgumentException("Unknown video aspect ratio: " + json);
    }
}
