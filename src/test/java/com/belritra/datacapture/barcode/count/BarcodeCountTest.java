/*
 * Runs a count through a frame without a shutter press, two scans with different feedback, a reset
 * and one more frame, with three count listeners and a state listener attached. Only the inline
 * listener and the state listener record anything; their lists are compared at the end, and the
 * vibrator is checked after each scan. The scene is a field, so each test builds its own and
 * @After closes it.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.count.capture.BarcodeCount;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountListener;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSession;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountState;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountStateListener;
import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.core.common.feedback.Vibration;
import com.belritra.datacapture.core.data.FrameData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each scan counts the barcodes in front of the camera once each and emits the count's feedback;
 * listeners hear scans, sessions and state changes; reset forgets what was counted.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountTest {

    private final CountScene scene = new CountScene(BarcodeCountViewStyle.DOT);

    private final List<String> scans = new ArrayList<>();
    private final List<Integer> sessions = new ArrayList<>();
    private final List<String> states = new ArrayList<>();

    /**
     * Joins barcode data with no separator, so A then B gives "AB".
     */
    private static String describe(List<TrackedBarcode> barcodes) {
        StringBuilder text = new StringBuilder();
        for (TrackedBarcode barcode : barcodes) {
            text.append(barcode.getBarcode().getData());
        }
        return text.toString();
    }

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void listenersHearScansSessionsAndStatesAsBarcodesAreCounted() {
        BarcodeCount count = scene.count;
        // Attached alongside the recording listener; the assertions below cover only what the
        // recording listener stores.
        count.addListener(new jaltedor.BarcodeCountListenerImplementor());
        count.addListener(new jaltedor.BarcodeCountListenerRedirector());
        count.addListener(new BarcodeCountListener() {
            @Override
            public void onScan(BarcodeCount barcodeCount, BarcodeCountSession session, FrameData frameData) {
                // Each entry is all recognized data, a plus sign and the newly recognized data;
                // the second scan gives "ABC+C" because A and B were already counted.
                scans.add(describe(session.getRecognizedBarcodes()) + "+" + describe(session.getNewlyRecognizedBarcodes()));
            }

            @Override
            public void onSessionUpdated(BarcodeCount barcodeCount, BarcodeCountSession session, FrameData frameData) {
                // Called for frames with and without a shutter press, so the plain frames also add
                // entries.
                sessions.add(session.getRecognizedBarcodes().size());
            }
        });
        count.addStateListener(new BarcodeCountStateListener() {
            @Override
            public void onStateChanged(BarcodeCountState oldState, BarcodeCountState newState, FrameData frameData,
                                       BarcodeCount mode) {
                // Stored as "old>new", e.g. "IDLE>SCANNING".
                states.add(oldState + ">" + newState);
            }
        });
        // Robolectric's shadow of this vibrator reports the duration of the last vibration
        // requested.
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);

        // A frame before any shutter press counts nothing; it adds the first session entry, 0.
        scene.frame("A", "B");
        // Feedback with no vibration, so the scan below must leave the vibrator at 0 ms.
        count.setFeedback(new BarcodeCountFeedback());
        scene.scan("A", "B");
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        count.setFeedback(BarcodeCountFeedback.defaultFeedback());
        // A and B are already counted, so only C is new; the default feedback vibrates for the
        // default vibration's length.
        scene.scan("A", "B", "C");
        assertEquals(Vibration.defaultVibration().getDuration().asMillis(), shadowOf(vibrator).getMilliseconds());
        // Forgets A, B and C; the frame of A that follows, with no shutter press, gives a session
        // of 0.
        count.reset();
        scene.frame("A");

        assertEquals(List.of("AB+AB", "ABC+C"), scans);
        // One session per frame: 0 before scanning, then 2 and 3, then 0 after the reset.
        assertEquals(List.of(0, 2, 3, 0), sessions);
        // Each scan goes from idle to scanning and back; the plain frames change no state.
        assertEquals(List.of("IDLE>SCANNING", "SCANNING>IDLE", "IDLE>SCANNING", "SCANNING>IDLE"), states);
    }
}
