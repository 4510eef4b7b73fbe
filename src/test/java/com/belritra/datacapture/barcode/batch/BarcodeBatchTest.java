/*
 * Tests that BarcodeBatch listeners get added, updated and removed tracked barcodes across three
 * frames. Three listeners are registered and only the last, recorder, is checked; it writes one
 * line per session with identifier, data and the whole-number top-left x of each barcode. The
 * expected log therefore fixes identifiers, which barcodes count as updated, and the reported
 * locations.
 */
package com.belritra.datacapture.barcode.batch;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings;
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.data.FrameData;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeBatchTest {

    private final CameraScene scene = new CameraScene();

    /** Each session as "added | updated | removed", a tracked barcode as id:data@x. */
    private final List<String> sessions = new ArrayList<>();

    private final BarcodeBatchListener recorder = new BarcodeBatchListener() {
        @Override
        public void onObservationStarted(BarcodeBatch barcodeBatch) {
        }

        @Override
        public void onObservationStopped(BarcodeBatch barcodeBatch) {
        }

        @Override
        public void onSessionUpdated(BarcodeBatch barcodeBatch, BarcodeBatchSession session, FrameData data) {
            // Removed barcodes are printed with the list's own toString, for example "[0]"; an
            // empty updated list prints "", which gives the double space in "|  |".
            sessions.add(describe(session.getAddedTrackedBarcodes()) + " | "
                    + describe(session.getUpdatedTrackedBarcodes()) + " | " + session.getRemovedTrackedBarcodes());
        }
    };

    private static String describe(List<TrackedBarcode> barcodes) {
        StringBuilder text = new StringBuilder();
        for (TrackedBarcode barcode : barcodes) {
            text.append(barcode.getIdentifier()).append(':').append(barcode.getBarcode().getData())
                    .append('@').append((int) barcode.getLocation().getTopLeft().getX()).append(' ');
        }
        return text.toString().trim();
    }

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void listenersGetAddedUpdatedAndRemovedTrackedBarcodes() {
        BarcodeBatchSettings settings = new BarcodeBatchSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR, Symbology.CODE128));
        BarcodeBatch batch = new BarcodeBatch(scene.context, settings);
        batch.addListener(new dordevia.BarcodeBatchListenerRedirector());
        batch.addListener(new symevia.BarcodeBatchListenerImplementor());
        batch.addListener(recorder);

        // Both barcodes are new, so both are added, with identifiers 0 and 1 and x values 0 and
        // 100.
        scene.frame(barcode("QR", "A", square(0, 0, 50)), barcode("CODE128", "B", square(100, 0, 50)));
        // A moves from x 0 to x 10 and is reported as updated; B does not move and, by the
        // expected log, is not listed.
        scene.frame(barcode("QR", "A", square(10, 0, 50)), barcode("CODE128", "B", square(100, 0, 50)));
        // A is gone, so its identifier 0 appears in the removed list.
        scene.frame(barcode("CODE128", "B", square(100, 0, 50)));

        assertEquals(List.of("0:A@0 1:B@100 |  | []", " | 0:A@10 | []", " |  | [0]"), sessions);
    }
}
