// Stand-in for the native engine's pinch-to-zoom gesture: a Robolectric shadow of the native
// NativePinchToZoom.create, which returns an engine object that keeps its listeners and reports
// each triggered zoom-in and zoom-out to them, as the engine does for a pinch.
package com.belritra.datacapture.core.internal.module.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativePinchToZoom.class)
public class ShadowNativePinchToZoom {

    @Implementation
    protected static NativePinchToZoom create() {
        return new Engine();
    }

    static final class Engine extends NativePinchToZoom {

        private final NativeZoomGesture zoomGesture = new NativeZoomGesture() {
        };
        private final List<NativeZoomGestureListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public NativeZoomGesture asZoomGesture() {
            return zoomGesture;
        }

        @Override
        public void addListener(NativeZoomGestureListener listener) {
            listeners.add(listener);
        }

        @Override
        public String toJson() {
            return "{\"type\":\"pinchToZoom\"}";
        }

        @Override
        public void triggerZoomIn() {
            for (NativeZoomGestureListener listener : listeners) {
                listener.onZoomInGesture(zoomGesture);
            }
        }

        @Override
        public void triggerZoomOut() {
            for (NativeZoomGestureListener listener : listeners) {
                listener.onZoomOutGesture(zoomGesture);
            }
        }
    }
}
