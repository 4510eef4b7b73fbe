package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.internal.module.source.camera.CameraBehaviorSet;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.CameraSettings;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.source.VideoResolution;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The controller listens to a running camera attached to a context. At each measuring interval it
 * weighs the frame rate the frames' exposure starts give against the bar: below it, it steps the
 * resolution down and applies it to the camera; at a good rate (or at the lowest resolution) it
 * settles, stores the resolution, applies it with the camera's first settings and reports to the
 * context.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicResolutionControllerTest {

    private final DataCaptureContext context = CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
    private final Camera camera = Camera.getDefaultCamera();
    private final CameraBehaviorSet store = new CameraBehaviorSet();
    private final List<String> steps = new CopyOnWriteArrayList<>();
    private final CountDownLatch settled = new CountDownLatch(1);

    /** Runs the camera at the given frame interval (10 ms exposures) until the controller settles. */
    private JSONObject measure(long frameIntervalNanos) throws InterruptedException {
        DynamicResolutionController2 controller = new DynamicResolutionController2(
            resolution -> {
                steps.add(resolution);
                CameraSettings settings = camera.getSettings();
                CameraResolutionHelper.INSTANCE.applyResolution(settings, resolution);
                camera.applySettings(settings, null);
                return Unit.INSTANCE;
            },
            settings -> {
                camera.applySettings(settings, null);
                settled.countDown();
                return Unit.INSTANCE;
            },
            store, new ResolutionMonitor(new FrameTimeSample()), new InfoLogFunction(), new ResolutionAnalytics(),
            () -> List.of("uhd4k", "fullHd", "hd"));
        camera.switchToDesiredState(FrameSourceState.OFF, null);
        camera.addListener(controller);
        context.setFrameSource(camera, null);
        controller.onContextAttached(context);

        CameraSettings settings = new CameraSettings();
        settings.setProperty("dynamicResolution", true);
        settings.setProperty("dynamicResolutionMeasuringIntervalMillis", 150);
        camera.applySettings(controller.applyCameraSettings(camera, settings), null);
        assertEquals(VideoResolution.UHD4K, camera.getSettings().getPreferredResolution());

        camera._impl().setExposure(0.01f, frameIntervalNanos);
        camera.switchToDesiredState(FrameSourceState.ON, null);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!settled.await(2, TimeUnit.MILLISECONDS)) {
            assertTrue("the controller settles", System.nanoTime() < deadline);
            camera._impl().captureFrame();
        }
        camera.switchToDesiredState(FrameSourceState.OFF, null);
        camera.removeListener(controller);

        List<Map.Entry<String, JSONObject>> events = context._impl().getAnalyticsEvents();
        assertEquals(1, events.size());
        assertEquals("dynamic-resolution", events.get(0).getKey());
        return events.get(0).getValue();
    }

    @Test
    public void aLowFrameRateStepsTheResolutionDownToHd() throws Exception {
        // 10 fps, below the default bar of 20 fps.
        JSONObject report = measure(100_000_000L);

        assertEquals(List.of("quadHd", "fullHd"), steps);
        assertEquals("hd", store.getStoredResolution());
        assertEquals(VideoResolution.HD, camera.getSettings().getPreferredResolution());
        assertEquals("uhd4k", report.getString("starting_resolution"));
        assertEquals("hd", report.getString("final_resolution"));
        JSONArray reported = report.getJSONArray("steps");
        assertEquals(3, reported.length());
        for (int i = 0; i < 3; i++) {
            JSONObject step = reported.getJSONObject(i);
            assertEquals("lower", step.getString("decision"));
            assertEquals(10.0, step.getDouble("measured_fps"), 0.01);
            assertEquals(10.0, step.getDouble("measured_exposure_ms"), 0.01);
        }
    }

    @Test
    public void aGoodFrameRateKeepsTheResolution() throws Exception {
        // 40 fps, above the bar.
        JSONObject report = measure(25_000_000L);

        assertTrue(steps.isEmpty());
        assertEquals("uhd4k", store.getStoredResolution());
        assertEquals(VideoResolution.UHD4K, camera.getSettings().getPreferredResolution());
        assertEquals("keep", report.getJSONArray("steps").getJSONObject(0).getString("decision"));
    }
}
