// Stand-in for the native engine's capture parameters of a camera frame: the values the camera
// reported for it (exposure time in seconds, delays in milliseconds), by key.
package com.belritra.datacapture.core.internal.sdk.data;

import java.util.EnumMap;
import java.util.Map;

public final class NativeCameraCaptureParameters {

    final Map<NativeCameraCaptureParameterKey, Number> values = new EnumMap<>(NativeCameraCaptureParameterKey.class);

    public NativeCameraCaptureParameters(Map<NativeCameraCaptureParameterKey, Number> values) {
        this.values.putAll(values);
    }

    /** The fallback when the frame did not report the key. */
    public float getFloatForKeyOr(NativeCameraCaptureParameterKey key, float fallback) {
        Number value = values.get(key);
        return value == null ? fallback : value.floatValue();
    }

    public long getInt64ForKeyOr(NativeCameraCaptureParameterKey key, long fallback) {
        Number value = values.get(key);
        return value == null ? fallback : value.longValue();
    }
}
