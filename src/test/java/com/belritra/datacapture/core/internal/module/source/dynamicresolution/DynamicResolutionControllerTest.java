/*
 * Runs the default camera under a context, with settings preferring UHD4K and a 150 ms measuring
 * interval, capturing frames by hand in a loop. The frame rate is set by the spacing of exposure
 * starts, so 100 ms spacing gives 10 fps and 25 ms gives 40 fps. The loop stops at the first
 * analytics event or at the deadline. The test then reads the event's JSON report and the camera's
 * preferred resolution. Without dynamic resolution, no report is produced and the resolution stays
 * UHD4K.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.CameraSettings;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.source.VideoResolution;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A camera under a context, given settings with dynamic resolution, measures the frame rate its
 * frames' exposure starts give at each interval: below the bar it steps its resolution down; at a
 * good rate (or at the lowest resolution) it settles and reports to the context.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicResolutionControllerTest {

    /**
     * Both fields are shared by every run within a test; run reattaches the camera and reapplies
     * settings on each call.
     */
    private final DataCaptureContext context = CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
    private final Camera camera = Camera.getDefaultCamera();

    /** Runs the camera at the given frame interval (10 ms exposures) for at most the given time. */
    private List<Map.Entry<String, JSONObject>> run(boolean dynamicResolution, long frameIntervalNanos, long millis) {
        // Turns the camera off before its source and settings change, so the measurement starts
        // from a freshly started camera.
        camera.switchToDesiredState(FrameSourceState.OFF, null);
        context.setFrameSource(camera, null);
        CameraSettings settings = new CameraSettings();
        settings.setPreferredResolution(VideoResolution.UHD4K);
        settings.setProperty("dynamicResolution", dynamicResolution);
        settings.setProperty("dynamicResolutionReset", true);
        // Measurements are taken every 150 ms, so a run of several seconds leaves room for several
        // steps.
        settings.setProperty("dynamicResolutionMeasuringIntervalMillis", 150);
        camera.applySettings(settings, null);

        // 0.01 s is the exposure time, reported back as measured_exposure_ms of 10;
        // frameIntervalNanos spaces the exposure starts.
        camera._impl().setExposure(0.01f, frameIntervalNanos);
        camera.switchToDesiredState(FrameSourceState.ON, null);
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(millis);
        // The loop polls this same list object, relying on it to show events added after this
        // call.
        List<Map.Entry<String, JSONObject>> events = context._impl().getAnalyticsEvents();
        while (events.isEmpty() && System.nanoTime() < deadline) {
            // Each pass captures one frame and sleeps about 2 ms, so wall time advances across
            // measuring intervals.
            camera._impl().captureFrame();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        camera.switchToDesiredState(FrameSourceState.OFF, null);
        return events;
    }

    @Test
    public void aLowFrameRateStepsTheResolutionDownToHd() throws Exception {
        // 10 fps, below the default bar of 20 fps.
        List<Map.Entry<String, JSONObject>> events = run(true, 100_000_000L, 10_000);

        // The whole descent is summed up in one report, not one report per step.
        assertEquals(1, events.size());
        assertEquals(VideoResolution.HD, camera.getSettings().getPreferredResolution());
        JSONObject report = events.get(0).getValue();
        assertEquals("uhd4k", report.getString("starting_resolution"));
        assertEquals("hd", report.getString("final_resolution"));
        JSONArray reported = report.getJSONArray("steps");
        // Three lower steps take the camera from uhd4k to hd, each measured at 1e9 / 100_000_000 =
        // 10 fps with 10 ms exposures.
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
        List<Map.Entry<String, JSONObject>> events = run(true, 25_000_000L, 10_000);

        assertEquals(VideoResolution.UHD4K, camera.getSettings().getPreferredResolution());
        // At 1e9 / 25_000_000 = 40 fps the first decision is already keep, so UHD4K remains.
        assertEquals("keep", events.get(0).getValue().getJSONArray("steps").getJSONObject(0).getString("decision"));
    }

    @Test
    public void withoutDynamicResolutionTheCameraKeepsItsResolution() {
        // 600 ms covers four 150 ms intervals, yet no report arrives and UHD4K stays.
        List<Map.Entry<String, JSONObject>> events = run(false, 100_000_000L, 600);

        assertTrue(events.isEmpty());
        assertEquals(VideoResolution.UHD4K, camera.getSettings().getPreferredResolution());
    }
}
