/*
 * Builds a capture context over the default camera and attaches a barcode capture enabled for
 * EAN-13/UPC-A and Code 128, whose listener prints each newly recognized barcode. It then places
 * the given barcodes in the camera's scene and captures a single frame. main runs this class as a
 * JUnit test and passes the barcodes through a system property.
 */
package quadavik;

import com.belritra.datacapture.barcode.capture.BarcodeCapture;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The barcode-capture SDK as a caller uses it: a barcode capture of EAN-13/UPC-A and Code 128 over
 * the default camera prints the barcodes it is told of. The barcodes in front of the camera are the
 * arguments, each {@code symbology:data}. Run with
 * {@code mvn -q test-compile exec:exec -Dstart.class=quadavik.BarcodeCaptureExample -Dstart.args="EAN13_UPCA:5901234123457 CODE128:ABC"}.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCaptureExample {

    public static void main(String[] args) {
        // The SDK runs in Robolectric's Android, which the arguments reach as a property.
        System.setProperty("example.barcodes", String.join(" ", args));
        Result result = JUnitCore.runClasses(BarcodeCaptureExample.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exits 0 when the test passed and 1 otherwise, after printing each failure's stack trace.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void scan() {
        DataCaptureContext context = CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
        Camera camera = Camera.getDefaultCamera();
        context.setFrameSource(camera, null);

        BarcodeCaptureSettings settings = new BarcodeCaptureSettings();
        settings.enableSymbology(Symbology.EAN13_UPCA, true);
        settings.enableSymbology(Symbology.CODE128, true);
        BarcodeCapture barcodeCapture = new BarcodeCapture(context, settings);
        barcodeCapture.addListener((capture, session, data) -> {
            for (Barcode barcode : session.getNewlyRecognizedBarcodes()) {
                System.out.println(barcode.getSymbology() + " " + barcode.getData());
            }
        });

        List<SceneBarcode> scene = new ArrayList<>();
        // Arguments without a colon are skipped; the rest split at the first colon, so CODE128:ABC
        // gives data ABC and symbology CODE128, and any later colons stay in the data.
        for (String argument : System.getProperty("example.barcodes").split("\\s+")) {
            if (argument.contains(":")) {
                // Each barcode gets an 80 by 80 square 100 units right of the one before: the
                // first spans x 0 to 80, the second 100 to 180, so they never overlap.
                int x = 100 * scene.size();
                Quadrilateral location = new Quadrilateral(new Point(x, 0), new Point(x + 80, 0),
                        new Point(x + 80, 80), new Point(x, 80));
                scene.add(new SceneBarcode(argument.substring(argument.indexOf(':') + 1),
                        argument.substring(0, argument.indexOf(':')), location));
            }
        }
        // The scene is set before the camera turns on, and exactly one frame is captured before it
        // is turned off.
        camera._impl().showBarcodes(scene.toArray(new SceneBarcode[0]));
        camera.switchToDesiredState(FrameSourceState.ON, null);
        camera._impl().captureFrame();
        camera.switchToDesiredState(FrameSourceState.OFF, null);
    }
}
