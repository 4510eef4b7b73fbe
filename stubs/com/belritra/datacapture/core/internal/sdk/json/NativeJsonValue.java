// Stand-in for the native engine's JSON value: the text is parsed with org.json and kept as a
// JSON object, which the engine stand-in's deserializers read.
package com.belritra.datacapture.core.internal.sdk.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeJsonValue {

    final JSONObject json;

    private NativeJsonValue(JSONObject json) {
        this.json = json;
    }

    /** Throws IllegalArgumentException when the text is not a JSON object. */
    public static NativeJsonValue fromString(String jsonData) {
        try {
            return new NativeJsonValue(new JSONObject(jsonData));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON: " + e.getMessage(), e);
        }
    }

    /** The string at the key, or the given fallback when the key is absent or null. */
    public String getByKeyAsNullableString(String key, String defaultValue) {
        return json.isNull(key) ? defaultValue : json.optString(key, defaultValue);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
