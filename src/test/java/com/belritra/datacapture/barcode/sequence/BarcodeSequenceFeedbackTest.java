/*
 * Checks that BarcodeSequenceFeedback vibrates for the duration set for a newly scanned barcode
 * and for a tap on its highlight, that a tap no longer vibrates once haptics are off on the view,
 * and that toJson writes both durations. The test runs in landscape, sets the feedback before
 * sequencing starts, and reads vibrations through Robolectric's ShadowVibrator for the
 * application's Vibrator service.
 */
package com.belritra.datacapture.barcode.sequence;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.View;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback;
import com.belritra.datacapture.core.common.feedback.Feedback;
import com.belritra.datacapture.core.common.feedback.Vibration;
import com.belritra.datacapture.core.time.TimeInterval;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class BarcodeSequenceFeedbackTest {

    private final SequenceScene scene = new SequenceScene(SequenceScene.qrSettings());
    private final ShadowVibrator vibrator =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));

    @After
    public void close() {
        scene.close();
    }

    /**
     * A Feedback that only vibrates, for millis milliseconds; the second constructor argument is
     * left null.
     */
    private static Feedback vibrating(long millis) {
        Vibration vibration = new Vibration();
        vibration.setDuration(TimeInterval.millis(millis));
        return new Feedback(vibration, null);
    }

    /**
     * A barcode newly scanned gives the scanned feedback and a tap on its highlight the tapped one;
     * with haptics off, a tap does not vibrate.
     */
    @Test
    public void scannedAndTappedFeedbackAreEmittedAsTheFeedbackSettingsSayAndSerialize() throws Exception {
        BarcodeSequenceFeedback feedback = new BarcodeSequenceFeedback();
        feedback.setScanned(vibrating(40));
        feedback.setTapped(vibrating(70));
        scene.sequence.setFeedback(feedback);
        scene.view.startSequencing();
        CameraScene.idle();

        // One frame with A is enough to sequence it, and the shadow reports the scanned feedback's
        // 40 ms right after.
        scene.camera.frame(barcode("QR", "A", square(900, 400, 100)));
        assertTrue(vibrator.isVibrating());
        assertEquals(40, vibrator.getMilliseconds());

        ArrayList<View> highlights = new ArrayList<>();
        // Highlights carry the content description Highlight of followed by the barcode data, so
        // this finds A's highlight.
        scene.view.findViewsWithText(highlights, "Highlight of A", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        highlights.get(0).performClick();
        assertEquals(70, vibrator.getMilliseconds());

        // Cancelling first clears the earlier vibration, so the isVibrating check below fails only
        // if the click with haptics off vibrates again.
        RuntimeEnvironment.getApplication().getSystemService(Vibrator.class).cancel();
        scene.view.setHapticEnabled(false);
        highlights.get(0).performClick();
        assertFalse(vibrator.isVibrating());

        JSONObject json = new JSONObject(feedback.toJson());
        // Durations serialize in milliseconds under scanned and tapped, each inside a vibration
        // object.
        assertEquals(40, json.getJSONObject("scanned").getJSONObject("vibration").getLong("duration"));
        assertEquals(70, json.getJSONObject("tapped").getJSONObject("vibration").getLong("duration"));
    }
}
