/*
 * Round-trips one aspect ratio, then shows JSON values overwriting camera settings already set on
 * the Java side.
 */
package com.belritra.datacapture.core.internal.sdk.source;

import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings;
import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio;
import com.belritra.datacapture.core.source.CameraSettings;
import com.belritra.datacapture.core.source.FocusGestureStrategy;
import com.belritra.datacapture.core.source.VideoResolution;

import org.junit.Test;

/**
 * The bridges to the engine's serialization: video aspect ratios to JSON and back, and camera
 * settings read from JSON.
 */
public class SerializationBridgesTest {

    @Test
    public void aspectRatioAndCameraSettings() {
        String json = VideoAspectRatioSerializer.toJson(NativeVideoAspectRatio.SIXTEEN_TO_NINE);
        assertEquals("16:9", json);
        // The serializer yields the bare text 16:9 while the deserializer parses a JSON value, so
        // quotes are added before reading it back.
        assertEquals(NativeVideoAspectRatio.SIXTEEN_TO_NINE, VideoAspectRatioDeserializer.fromJson("\"" + json + "\""));

        CameraSettings settings = new CameraSettings();
        // Setting api to 1 first shows that the JSON's 2 replaces an existing property.
        settings.setProperty("api", 1);
        // The string is parsed to a native JSON value, turned into native settings, then copied
        // onto settings in place.
        CameraSettingsDeserializerBridgeKt.updateWithNativeSettings(settings, NativeCameraSettings.fromJson(
                CameraSettingsDeserializerBridgeKt.nativeJsonValueFromString(
                        "{\"preferredResolution\":\"fullHd\",\"focusGestureStrategy\":\"none\","
                                + "\"zoomGestureZoomFactor\":3,\"properties\":{\"api\":2}}")));
        assertEquals(VideoResolution.FULL_HD, settings.getPreferredResolution());
        assertEquals(FocusGestureStrategy.NONE, settings.getFocusGestureStrategy());
        // The JSON integer 3 comes back as the float 3.
        assertEquals(3f, settings.getZoomGestureZoomFactor(), 0f);
        assertEquals(2, settings.getProperty("api"));
    }
}
