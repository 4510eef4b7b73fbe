/*
 * Checks, under Robolectric, that a QR-only BarcodeSelection reports selections and sessions to
 * its listener, and that its basic overlay takes the aimed barcode's brush from whichever provider
 * was set last. Frames are fed through a CameraScene, the overlay is drawn onto RecordingCanvas
 * instances, and the recorded fills and the listener's events are compared as text.
 */
package com.belritra.datacapture.barcode.selection;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.RecordingCanvas;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection;
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionListener;
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession;
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSettings;
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlay;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.ui.style.Brush;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeSelectionTest {

    private final CameraScene scene = new CameraScene();

    @After
    public void close() {
        scene.close();
    }

    @Test
    public void listenerGetsItsSessionAndTheAimedBarcodeBrushComesFromTheProvider() {
        BarcodeSelectionSettings settings = new BarcodeSelectionSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR));
        BarcodeSelection selection = new BarcodeSelection(scene.context, settings);
        List<String> events = new ArrayList<>();
        selection.addListener(new BarcodeSelectionListener() {
            @Override
            public void onSelectionUpdated(BarcodeSelection s, BarcodeSelectionSession session, FrameData data) {
                // Logs getNewlySelectedBarcodes while the session line below logs
                // getSelectedBarcodes; the expected events show A newly selected on the first
                // frame only, but selected in both sessions.
                events.add("selected " + data(session.getNewlySelectedBarcodes()));
            }

            @Override
            public void onSessionUpdated(BarcodeSelection s, BarcodeSelectionSession session, FrameData data) {
                events.add("session " + data(session.getSelectedBarcodes()));
            }
        });
        BarcodeSelectionBasicOverlay overlay = BarcodeSelectionBasicOverlay.newInstance(selection, scene.showView());
        // The provider set first serves only the draw onto defaultCanvas, which is checked just
        // for recording one fill.
        overlay.setAimedBarcodeBrushProvider(new solvilia.BarcodeSelectionBrushProviderRedirector());

        // A covers the whole frame, so the aimer at its center is on it; B is in a corner.
        scene.frame(barcode("QR", "A", square(0, 0, 10000)), barcode("QR", "B", square(0, 0, 10)));
        RecordingCanvas defaultCanvas = new RecordingCanvas();
        overlay.draw(defaultCanvas);

        List<String> asked = new ArrayList<>();
        // Replaces the provider before the next frame; asked records each barcode the overlay asks
        // it about, and the assertion expects A exactly once.
        overlay.setAimedBarcodeBrushProvider(barcode -> {
            asked.add(barcode.getData());
            return new Brush(0xFF00FF00, 0xFF008000, 1f);
        });
        // Only A this time, still covering the frame, so it stays aimed; this frame adds a session
        // event but no new selection.
        scene.frame(barcode("QR", "A", square(0, 0, 10000)));
        RecordingCanvas canvas = new RecordingCanvas();
        overlay.draw(canvas);

        // The first frame gives a selected and a session event, the second only a session event,
        // since A was already selected.
        assertEquals(List.of("selected [A]", "session [A]", "session [A]"), events);
        assertEquals(1, defaultCanvas.fills.size());
        assertEquals(List.of("A"), asked);
        // The one fill recorded is the first colour passed to Brush in the provider, so A was
        // drawn with the brush the provider returned.
        assertEquals(List.of(0xFF00FF00), canvas.fills);
    }

    /**
     * Lists each barcode's data in the given order, giving the [A] form the events are compared
     * against.
     */
    private static List<String> data(List<Barcode> barcodes) {
        List<String> data = new ArrayList<>();
        for (Barcode barcode : barcodes) {
            data.add(barcode.getData());
        }
        return data;
    }
}
