/*
 * Tests BarcodeCapture in a CameraScene: the listener receives only barcodes of the enabled
 * symbologies, and the battery-saving mode reaches the scene camera's implementation. capture()
 * enables EAN13_UPCA and CODE128 only. The second test uses the Robolectric PowerManager shadow so
 * that AUTO can be checked with power save both off and on.
 */
package com.belritra.datacapture.barcode.capture;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.source.BatterySavingMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeCaptureTest {

    private final CameraScene scene = new CameraScene();

    @After
    public void close() {
        scene.close();
    }

    private BarcodeCapture capture() {
        BarcodeCaptureSettings settings = new BarcodeCaptureSettings();
        settings.enableSymbology(Symbology.EAN13_UPCA, true);
        settings.enableSymbology(Symbology.CODE128, true);
        return new BarcodeCapture(scene.context, settings);
    }

    @Test
    public void barcodesOfTheEnabledSymbologiesReachTheListener() {
        List<String> scanned = new ArrayList<>();
        // Logs each newly recognized barcode as symbology:data, in the order the session lists
        // them.
        capture().addListener((capture, session, data) -> {
            for (Barcode barcode : session.getNewlyRecognizedBarcodes()) {
                scanned.add(barcode.getSymbology() + ":" + barcode.getData());
            }
        });

        // The QR code is in the frame but QR is not enabled, so it must never reach the log.
        scene.frame(barcode("EAN13_UPCA", "5901234123457", square(0, 0, 50)),
                barcode("CODE128", "ABC", square(60, 0, 50)), barcode("QR", "Q", square(120, 0, 50)));
        // A frame holding only the disabled QR code adds nothing.
        scene.frame(barcode("QR", "Q", square(120, 0, 50)));

        assertEquals(List.of("EAN13_UPCA:5901234123457", "CODE128:ABC"), scanned);
    }

    @Test
    public void batterySavingReachesTheCameraAndAutoFollowsThePowerSaveState() {
        BarcodeCapture capture = capture();
        PowerManager power = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);

        capture.setBatterySavingMode(BatterySavingMode.ON);
        assertTrue(scene.camera._impl().isBatterySaving());
        // AUTO with the device's power save off leaves battery saving off on the camera.
        capture.setBatterySavingMode(BatterySavingMode.AUTO);
        assertFalse(scene.camera._impl().isBatterySaving());
        // Turns on Robolectric's power-save flag; AUTO is then set again, and the camera reports
        // battery saving.
        shadowOf(power).setIsPowerSaveMode(true);
        capture.setBatterySavingMode(BatterySavingMode.AUTO);
        assertTrue(scene.camera._impl().isBatterySaving());
    }
}
