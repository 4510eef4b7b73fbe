/*
 * Registers one recording listener twice and a redirector, fires zoom-in and zoom-out, removes the
 * recording listener, fires once more, then checks what was recorded and the JSON form.
 */
package com.belritra.datacapture.core.ui.gesture;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Zooming in and out by pinch reaches the gesture's listeners, with the gesture itself, through
 * the engine's gesture; the app's gesture listener peer is handed the same gestures.
 */
@RunWith(RobolectricTestRunner.class)
public class PinchToZoomTest {

    @Test
    public void zoomInAndOutReachTheListeners() {
        PinchToZoom pinchToZoom = new PinchToZoom();
        List<String> gestures = new ArrayList<>();
        ZoomGestureListener listener = new ZoomGestureListener() {
            @Override
            public void onZoomInGesture(ZoomGesture zoomGesture) {
                // The label records whether the gesture passed in is the very object that fired,
                // so a wrong argument would show up as a different string.
                gestures.add(zoomGesture == pinchToZoom ? "in" : "in from another gesture");
            }

            @Override
            public void onZoomOutGesture(ZoomGesture zoomGesture) {
                gestures.add(zoomGesture == pinchToZoom ? "out" : "out from another gesture");
            }
        };
        pinchToZoom.addListener(listener);
        // Registering the same listener twice must still give one call per gesture, as the
        // two-entry list asserted below requires.
        pinchToZoom.addListener(listener);
        pinchToZoom.addListener(new seldefen.ZoomGestureListenerRedirector());

        pinchToZoom.triggerZoomIn();
        pinchToZoom.triggerZoomOut();
        pinchToZoom.removeListener(listener);
        pinchToZoom.triggerZoomIn();

        // Three triggers give two entries: the last zoom-in reaches no recording listener, and the
        // redirector adds nothing to the list.
        assertEquals(List.of("in", "out"), gestures);
        assertEquals("{\"type\":\"pinchToZoom\"}", pinchToZoom.toJson());
    }
}
