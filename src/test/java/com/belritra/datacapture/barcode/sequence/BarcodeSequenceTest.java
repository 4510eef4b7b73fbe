/*
 * Tests BarcodeSequence through a SequenceScene built in each test: settings changed from code and
 * from JSON take effect on later frames, the listener receives one session per frame, and the
 * view's camera runs with the settings BarcodeSequence recommends. Sessions are reduced to text by
 * describe, which reads the session's own JSON, and collected in sessions.
 */
package com.belritra.datacapture.barcode.sequence;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence;
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceListener;
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession;
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSettings;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.source.CameraSettings;
import com.belritra.datacapture.core.source.FocusGestureStrategy;
import com.belritra.datacapture.core.source.VideoResolution;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeSequenceTest {

    /**
     * Built inside each test because the settings differ; close skips it when a test fails before
     * creating it.
     */
    private SequenceScene scene;

    /** Each session's tracked barcodes as data:orderOnTray. */
    private final List<String> sessions = new ArrayList<>();

    @After
    public void close() {
        if (scene != null) {
            scene.close();
        }
    }

    private static String describe(BarcodeSequenceSession session) {
        try {
            // Reads sequencedTrackedBarcodes from the session's JSON and joins each as
            // data:orderOnTray with spaces; a JSONException becomes an AssertionError, so the test
            // fails without needing a throws clause.
            JSONArray barcodes = new JSONObject(session.toJson()).getJSONArray("sequencedTrackedBarcodes");
            List<String> described = new ArrayList<>();
            for (int i = 0; i < barcodes.length(); i++) {
                described.add(barcodes.getJSONObject(i).getString("data") + ":" + barcodes.getJSONObject(i).getInt("orderOnTray"));
            }
            return String.join(" ", described);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsFromCodeAndJsonApplyAndListenersGetSessions() {
        BarcodeSequenceSettings settings = SequenceScene.qrSettings();
        settings.setInitialOrderOnTray(1);
        scene = new SequenceScene(settings);
        scene.sequence.addListener(new BarcodeSequenceListener() {
            @Override
            public void onSessionUpdated(BarcodeSequence sequence, BarcodeSequenceSession session, FrameData frameData) {
                sessions.add(describe(session));
            }
        });

        scene.view.startSequencing();
        // With only QR enabled, the CODE128 barcode X is not sequenced, and A, alone on its tray,
        // gets the initial order 1.
        scene.camera.frame(barcode("QR", "A", square(800, 400, 100)), barcode("CODE128", "X", square(1000, 400, 100)));

        AtomicBoolean applied = new AtomicBoolean();
        // Enables code128 and sets the initial order to 5; the assertion below checks that the
        // completion callback ran.
        scene.sequence.applySettings(BarcodeSequenceSettings.fromJson(
                "{\"symbologies\": {\"code128\": {\"enabled\": true}}, \"initialOrderOnTray\": 5}"), () -> applied.set(true));
        // Same frame again: the assertion expects X:6 for it and no second entry for A. A at x 800
        // sits left of X at 1000 on one tray, so with the count starting at 5, X is 6.
        scene.camera.frame(barcode("QR", "A", square(800, 400, 100)), barcode("CODE128", "X", square(1000, 400, 100)));

        assertTrue(applied.get());
        assertEquals(List.of("A:1", "X:6"), sessions);
    }

    /** A view given no camera settings runs its camera with the recommended ones. */
    @Test
    public void theViewsCameraGetsTheRecommendedCameraSettings() {
        scene = new SequenceScene(SequenceScene.qrSettings());
        CameraSettings recommended = BarcodeSequence.createRecommendedCameraSettings();
        // Read from the camera the view runs, not from recommended, so equal values show that the
        // view applied the recommended settings itself; SequenceScene.close puts default settings
        // back.
        CameraSettings applied = scene.camera.camera.getSettings();

        assertEquals(VideoResolution.QUAD_HD, recommended.getPreferredResolution());
        assertEquals(FocusGestureStrategy.NONE, recommended.getFocusGestureStrategy());
        assertEquals(recommended.getPreferredResolution(), applied.getPreferredResolution());
        assertEquals(recommended.getFocusGestureStrategy(), applied.getFocusGestureStrategy());
        // Beyond the typed fields, the applied settings carry the properties api and focusStrategy
        // with these values.
        assertEquals(2, applied.getProperty("api"));
        assertEquals("continuousUntilNoScan", applied.getProperty("focusStrategy"));
    }
}
