// Stand-in for the native engine's data capture context: it keeps whether the context uses the
// device's motion sensors (IMU) and the analytics events the SDK adds (name and data, in order).
// Frames and modes are handled by the SDK's DataCaptureContext.
package com.belritra.datacapture.core.internal.sdk.capture;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class NativeDataCaptureContext {

    private boolean imuEnabled;
    private final List<Map.Entry<String, JSONObject>> analyticsEvents = new CopyOnWriteArrayList<>();

    private NativeDataCaptureContext() {
    }

    public static NativeDataCaptureContext create() {
        return new NativeDataCaptureContext();
    }

    public synchronized void setShouldUseImuData(boolean enabled) {
        imuEnabled = enabled;
    }

    public synchronized boolean isImuEnabled() {
        return imuEnabled;
    }

    public void addExternalAnalyticsEvent(String name, JSONObject data) {
        analyticsEvents.add(new AbstractMap.SimpleImmutableEntry<>(name, data));
    }

    public List<Map.Entry<String, JSONObject>> getAnalyticsEvents() {
        return analyticsEvents;
    }
}
