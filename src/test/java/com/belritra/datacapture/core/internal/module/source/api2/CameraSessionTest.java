/*
 * Checks CameraRequestHelper's choice of sizes and values against fixed lists, then drives a
 * Robolectric camera through a real capture session. Info supplies six sizes in no particular
 * order. The main looper runs the posted callbacks: first onOpened, which stores the device, then
 * the session callback, which puts a CaptureSessionHolder into the CameraStateController. The test
 * sets the camera's busy flag by hand, calls onReady and sees the flag cleared. It then calls
 * onConfigureFailed and sees the controller's state replaced by SessionFailedState.
 */
package com.belritra.datacapture.core.internal.module.source.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Sizes and values are chosen from what the camera supports; a capture session on a camera device
 * moves the camera's state to the open session, or to the failure, and clears the busy flag when
 * the session is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {

    /**
     * Only supportedSizes is overridden; the list mixes 4:3, 16:9 and 11:9 sizes.
     */
    private static final class Info implements CameraInfo, CameraSizeProvider {
        @Override
        public List<Size> supportedSizes() {
            return List.of(new Size(4000, 3000), new Size(1280, 960), new Size(1920, 1080),
                new Size(640, 480), new Size(320, 240), new Size(352, 288));
        }
    }

    @Test
    public void sizesAndValuesAreChosenAndSessionCallbacksMoveTheCameraState() throws Exception {
        // The smallest of the aspect ratio with a side of at least 512 px, else the largest.
        assertEquals(new Size(640, 480), CameraRequestHelper.findSizeForAspect(new Info(), new Size(4000, 3000)));
        // 704 by 576 is 11:9, a ratio only 352 by 288 shares; neither of its sides reaches 512, so
        // the fallback takes the largest of that ratio, which is this one.
        assertEquals(new Size(352, 288), CameraRequestHelper.findSizeForAspect(new Info(), new Size(704, 576)));
        // A value present in the array comes back boxed, and an absent one such as 60 gives null.
        assertEquals(Long.valueOf(30L), CameraRequestHelper.findSupportedValue(30L, new long[] {15L, 30L}));
        assertNull(CameraRequestHelper.findSupportedValue(60L, new long[] {15L, 30L}));

        Context context = RuntimeEnvironment.getApplication();
        CameraManager manager = context.getSystemService(CameraManager.class);
        // Registers camera 0 with default characteristics, so openCamera has a device to open.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Handler handler = new Handler(Looper.getMainLooper());
        // A one-slot array lets the anonymous callback hand the opened device back to the test.
        CameraDevice[] device = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            @Override public void onOpened(CameraDevice camera) { device[0] = camera; }
            @Override public void onDisconnected(CameraDevice camera) { }
            @Override public void onError(CameraDevice camera, int error) { }
        }, handler);
        // Runs the posted onOpened, so device[0] is set from here on.
        shadowOf(Looper.getMainLooper()).idle();

        Surface surface = new Surface(new SurfaceTexture(0));
        CaptureRequest request = CameraRequestHelper.createRequest(device[0], surface);
        SessionCamera camera = new SessionCamera();
        CameraStateController controller = new CameraStateController(camera);
        OutputConfig outputConfig = new OutputConfig(List.of(surface));
        // Holds the controller, device, outputs, handler and request, and uses them to build the
        // CaptureSession it stores when configuration succeeds.
        SessionStateCallback callback = new SessionStateCallback(controller, device[0], outputConfig, handler, request);
        device[0].createCaptureSession(outputConfig.getSurfaces(), callback, handler);
        // Runs the configure callback, after which the controller's state is a
        // CaptureSessionHolder.
        shadowOf(Looper.getMainLooper()).idle();

        CaptureSession session = ((CaptureSessionHolder) controller.getState()).getCaptureSession();
        assertSame(device[0], session.getCameraDevice());
        assertSame(request, session.getCaptureRequest());
        // Marks the camera busy so that the effect of onReady, clearing the flag, can be observed.
        camera.setSessionBusy(true);
        callback.onReady(session.getSession());
        assertFalse(camera.isSessionBusy());

        // A configure failure replaces the held session state even after a session had opened.
        callback.onConfigureFailed(session.getSession());
        assertSame(SessionFailedState.INSTANCE, controller.getState());
    }
}
