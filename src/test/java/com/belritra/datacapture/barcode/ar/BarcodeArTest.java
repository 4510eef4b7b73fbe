/*
 * Drives BarcodeAr through a simulated camera scene and compares a text log of each session update
 * with the expected strings. barcodeAr() builds an instance with QR and EAN13_UPCA enabled and
 * registers three listeners; the last, recorder, appends one line per session. Each test feeds
 * frames into the scene and checks the whole log at the end, and the scene is closed after every
 * test. Tracked barcodes are written as identifier:data, so the expected strings also fix which
 * identifier each barcode gets and that it keeps it from frame to frame.
 */
package com.belritra.datacapture.barcode.ar;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.ar.capture.BarcodeAr;
import com.belritra.datacapture.barcode.ar.capture.BarcodeArListener;
import com.belritra.datacapture.barcode.ar.capture.BarcodeArSession;
import com.belritra.datacapture.barcode.ar.capture.BarcodeArSettings;
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.data.FrameData;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeArTest {

    private final CameraScene scene = new CameraScene();

    /** Each session as "added | removed | tracked", a tracked barcode as id:data. */
    private final List<String> sessions = new ArrayList<>();

    /**
     * Both observation callbacks are left empty; only onSessionUpdated records anything, one log
     * line per session.
     */
    private final BarcodeArListener recorder = new BarcodeArListener() {
        @Override
        public void onObservationStarted(BarcodeAr barcodeAr) {
        }

        @Override
        public void onObservationStopped(BarcodeAr barcodeAr) {
        }

        @Override
        public void onSessionUpdated(BarcodeAr barcodeAr, BarcodeArSession session, FrameData data) {
            // Removed barcodes are printed with the list's own toString, for example "[0]". The
            // tracked map is copied into a TreeMap so its values come out sorted by key, which
            // makes the line independent of the session map's iteration order: a map holding 1:B
            // and 0:A always prints "0:A 1:B".
            sessions.add(describe(session.getAddedTrackedBarcodes()) + " | " + session.getRemovedTrackedBarcodes()
                    + " | " + describe(new ArrayList<>(new TreeMap<>(session.getTrackedBarcodes()).values())));
        }
    };

    private static String describe(List<TrackedBarcode> barcodes) {
        StringBuilder text = new StringBuilder();
        for (TrackedBarcode barcode : barcodes) {
            // Each entry ends with a space that trim() removes below, so an empty list gives ""
            // and a session with nothing added starts with " | ".
            text.append(barcode.getIdentifier()).append(':').append(barcode.getBarcode().getData()).append(' ');
        }
        return text.toString().trim();
    }

    @After
    public void close() {
        scene.close();
    }

    /**
     * Only the recorder's log is checked, but it is registered after the other two listeners, so
     * every test also runs with them attached.
     */
    private BarcodeAr barcodeAr() {
        BarcodeArSettings settings = new BarcodeArSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR, Symbology.EAN13_UPCA));
        BarcodeAr barcodeAr = new BarcodeAr(scene.context, settings);
        barcodeAr.addListener(new welbenor.BarcodeArListenerImplementor());
        barcodeAr.addListener(new welbenor.BarcodeArListenerRedirector());
        barcodeAr.addListener(recorder);
        return barcodeAr;
    }

    @Test
    public void listenersGetAddedRemovedAndTrackedBarcodes() {
        // The instance is not kept; the sessions arrive through the listeners already registered
        // on it.
        barcodeAr();

        // First frame: both barcodes are new, so both show as added and as tracked.
        scene.frame(barcode("QR", "A", square(0, 0, 50)), barcode("EAN13_UPCA", "B", square(100, 0, 50)));
        // A moves 10 units but is not added again, because it is still tracked under its old
        // identifier.
        scene.frame(barcode("QR", "A", square(10, 0, 50)), barcode("EAN13_UPCA", "B", square(100, 0, 50)));
        // A is missing, so its identifier 0 is reported as removed and only 1:B stays tracked.
        scene.frame(barcode("EAN13_UPCA", "B", square(100, 0, 50)));

        assertEquals(List.of("0:A 1:B | [] | 0:A 1:B", " | [] | 0:A 1:B", " | [0] | 1:B"), sessions);
    }

    @Test
    public void theFilterDropsTheBarcodesItFiltersOut() {
        // The filter keeps every barcode whose data does not start with "x" and returns the kept
        // list in the original order.
        barcodeAr().setBarcodeFilter(barcodes -> {
            List<Barcode> kept = new ArrayList<>();
            for (Barcode barcode : barcodes) {
                if (!barcode.getData().startsWith("x")) {
                    kept.add(barcode);
                }
            }
            return kept;
        });

        // x1 is a QR code, which is an enabled symbology, so only the filter removes it; it must
        // show up nowhere in the log.
        scene.frame(barcode("QR", "A", square(0, 0, 50)), barcode("QR", "x1", square(100, 0, 50)));

        assertEquals(List.of("0:A | [] | 0:A"), sessions);
    }
}
