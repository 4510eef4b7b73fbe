/*
 * Uses the default camera first on its own for the torch, then as the frame source of a context
 * whose view's pinch-to-zoom gesture is triggered in and out around removing the zoom listener.
 */
package com.belritra.datacapture.core.source;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.ui.DataCaptureView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera's torch and zoom listeners hear each change while they are added and nothing once
 * removed; zoom changes come from the view's zoom gesture, also heard by the app's zoom listener
 * peer.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraListenersTest {

    @Test
    public void torchAndZoomListenersAreAddedNotifiedAndRemoved() {
        Camera camera = Camera.getDefaultCamera();
        // The torch is set OFF before the listener is added, so ON is the only state it can hear.
        camera.setDesiredTorchState(TorchState.OFF);
        List<TorchState> torchStates = new ArrayList<>();
        // The method reference appends each state the camera reports.
        TorchListener torchListener = torchStates::add;
        camera.addTorchListener(torchListener);
        camera.setDesiredTorchState(TorchState.ON);
        camera.removeTorchListener(torchListener);
        camera.setDesiredTorchState(TorchState.OFF);
        assertEquals(List.of(TorchState.ON), torchStates);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataCaptureContext context = CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
        // As the context's frame source, the camera is what the view's zoom gesture changes.
        context.setFrameSource(camera, null);
        DataCaptureView view = DataCaptureView.newInstance(activity, context);
        List<String> zooms = new ArrayList<>();
        ZoomListener zoomListener = (c, oldLevel, newLevel) -> zooms.add(oldLevel + "->" + newLevel);
        camera.addZoomListener(zoomListener);
        // Both redirectors are attached beside the test's listener, and no assertion reads them.
        camera.addZoomListener(new dornetra.ZoomListenerRedirector());
        view.getZoomGesture().addListener(new seldefen.ZoomGestureListenerRedirector());
        ((com.belritra.datacapture.core.ui.gesture.PinchToZoom) view.getZoomGesture()).triggerZoomIn();
        camera.removeZoomListener(zoomListener);
        ((com.belritra.datacapture.core.ui.gesture.PinchToZoom) view.getZoomGesture()).triggerZoomOut();
        assertEquals(List.of("1.0->2.0"), zooms);
        assertEquals(1f, camera.getZoomLevel(), 0f);
    }
}
