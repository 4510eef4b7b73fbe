/*
 * Feeds one camera frame of four barcodes to a barcode batch and checks which ones are tracked:
 * the QR code whose data holds a quote and a backslash is expected through, and the others are
 * expected to be kept out by the regex filter, by a disabled symbology, or by never being enabled.
 * The tracked barcode's JSON is parsed back to check that its data survives escaping, and the
 * settings are asked which symbologies remain enabled.
 */
package com.belritra.datacapture.barcode.data;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings;
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeDataTest {

    private final CameraScene scene = new CameraScene();

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void symbologySettingsAndFilterSettingsApply() throws Exception {
        BarcodeBatchSettings settings = new BarcodeBatchSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR, Symbology.CODE128));
        // Disabling through the per-symbology settings must also drop Code 128 from
        // getEnabledSymbologies, as the last assertion checks.
        settings.getSymbologySettings(Symbology.CODE128).setEnabled(false);
        BarcodeFilterSettings filter = BarcodeFilterSettings.create();
        // Data matching "X.*", such as "X1", is excluded.
        filter.setExcludedCodesRegex("X.*");
        settings.setFilterSettings(filter);
        List<String> tracked = new ArrayList<>();
        List<String> json = new ArrayList<>();
        // Records data and JSON only for the barcodes each session reports as added.
        new BarcodeBatch(scene.context, settings).addListener((batch, session, data) -> {
            for (TrackedBarcode barcode : session.getAddedTrackedBarcodes()) {
                tracked.add(barcode.getBarcode().getData());
                json.add(barcode.toJson());
            }
        });

        // A QR code with a quote and a backslash, a QR code X1 that the filter matches, C as Code
        // 128 (now disabled) and E as EAN-8 (never enabled).
        scene.frame(barcode("QR", "A\"\\", square(0, 0, 50)), barcode("QR", "X1", square(60, 0, 50)),
                barcode("CODE128", "C", square(120, 0, 50)), barcode("EAN8", "E", square(180, 0, 50)));

        assertEquals(List.of("A\"\\"), tracked);
        // Parsing the JSON and reading barcode.data must return the raw characters, quote and
        // backslash included.
        assertEquals("A\"\\", new JSONObject(json.get(0)).getJSONObject("barcode").getString("data"));
        assertEquals(EnumSet.of(Symbology.QR), settings.getEnabledSymbologies());
    }
}
