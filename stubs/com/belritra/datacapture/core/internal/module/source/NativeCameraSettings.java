// Stand-in for the native engine's camera settings: a record of the settings a camera is given,
// readable from the JSON form of camera settings.
package com.belritra.datacapture.core.internal.module.source;

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.core.source.FocusGestureStrategy;
import com.belritra.datacapture.core.source.VideoResolution;
import com.belritra.datacapture.core.source.VideoResolutionDeserializer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeCameraSettings {

    final VideoResolution preferredResolution;
    final FocusGestureStrategy focusGestureStrategy;
    final float zoomGestureZoomFactor;
    final HashMap<String, Object> properties;

    public NativeCameraSettings(
        VideoResolution preferredResolution,
        FocusGestureStrategy focusGestureStrategy,
        float zoomGestureZoomFactor,
        HashMap<String, Object> properties
    ) {
        this.preferredResolution = preferredResolution;
        this.focusGestureStrategy = focusGestureStrategy;
        this.zoomGestureZoomFactor = zoomGestureZoomFactor;
        this.properties = properties;
    }

    /**
     * Reads "preferredResolution", "focusGestureStrategy", "zoomGestureZoomFactor" and the
     * "properties" object; absent keys keep the camera's defaults (auto, manual, 2).
     */
    public static NativeCameraSettings fromJson(NativeJsonValue json) {
        JSONObject object;
        try {
            object = new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        VideoResolution resolution = VideoResolutionDeserializer.fromJson(object.optString("preferredResolution", "auto"));
        FocusGestureStrategy focus = FocusGestureStrategy.valueOf(
            object.optString("focusGestureStrategy", "manual").toUpperCase(Locale.ROOT));
        float zoomFactor = (float) object.optDouble("zoomGestureZoomFactor", 2.0);
        HashMap<String, Object> properties = new HashMap<>();
        JSONObject props = object.optJSONObject("properties");
        if (props != null) {
            for (Iterator<String> keys = props.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, props.opt(key));
            }
        }
        return new NativeCameraSettings(resolution, focus, zoomFactor, properties);
    }

    public VideoResolution getPreferredResolution() {
        return preferredResolution;
    }

    public FocusGestureStrategy getFocusGestureStrategy() {
        return focusGestureStrategy;
    }

    public float getZoomGestureZoomFactor() {
        return zoomGestureZoomFactor;
    }

    public HashMap<String, Object> getProperties() {
        return properties;
    }
}
