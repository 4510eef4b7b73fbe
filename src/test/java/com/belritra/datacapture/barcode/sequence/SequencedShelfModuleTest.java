/*
 * Tests that the shelf module a paused BarcodeSequenceView holds lists its trays top to bottom and
 * each tray's barcodes left to right, with both counts starting at 0. Barcodes arrive out of order
 * and across two frames, and each tray becomes a line of data@orderOnTray to compare.
 */
package com.belritra.datacapture.barcode.sequence;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.sequence.data.SequencedBarcode;
import com.belritra.datacapture.barcode.sequence.data.SequencedTray;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class SequencedShelfModuleTest {

    private final SequenceScene scene = new SequenceScene(SequenceScene.qrSettings());

    @After
    public void close() {
        scene.close();
    }

    /**
     * Trays come top to bottom and a tray's barcodes left to right, whatever the order they were
     * seen in: E, scanned last, is second on the upper tray.
     */
    @Test
    public void aScannedShelfModuleGivesItsTraysInOrderAndEachTrayItsBarcodesInOrder() {
        scene.view.startSequencing();
        CameraScene.idle();
        // Upper tray: A at x 800 and B at 1400, y 400 and 390; lower tray: D at 900 and C at 1300,
        // y 820 and 800. These small differences in y keep each pair on one tray.
        scene.camera.frame(barcode("QR", "C", square(1300, 800, 100)), barcode("QR", "A", square(800, 400, 100)),
                barcode("QR", "D", square(900, 820, 100)), barcode("QR", "B", square(1400, 390, 100)));
        // E at x 1100, y 410 falls between A and B on the upper tray, so it takes order 1 and B
        // moves to 2.
        scene.camera.frame(barcode("QR", "E", square(1100, 410, 100)));
        scene.view.pauseSequencing();
        CameraScene.idle();

        List<String> trays = new ArrayList<>();
        for (SequencedTray tray : scene.view.getSequencedShelfModule().getTrays()) {
            StringBuilder text = new StringBuilder("tray " + tray.getOrderOnShelf() + ":");
            for (SequencedBarcode barcode : tray.getBarcodes()) {
                text.append(' ').append(barcode.getBarcode().getData()).append('@').append(barcode.getOrderOnTray());
            }
            trays.add(text.toString());
        }
        assertEquals(List.of("tray 0: A@0 E@1 B@2", "tray 1: D@0 C@1"), trays);
    }
}
