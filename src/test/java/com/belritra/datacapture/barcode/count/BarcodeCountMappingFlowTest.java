/*
 * Builds a CountScene with mapping flow settings and moves Robolectric's main looper clock forward
 * to step through the splash, main and final screens. At each step it checks which guidance texts
 * and buttons are shown. It also checks the recognized count, which its own count listener records
 * from each session update.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belritra.datacapture.barcode.count.capture.BarcodeCount;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountListener;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSession;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings;
import com.belritra.datacapture.barcode.count.capture.map.BarcodeCountMappingFlowSettings;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView;
import com.belritra.datacapture.core.data.FrameData;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mapping flow shows its splash with the scan guidance, then the main screen with the next-map
 * button; a scan leads to the final screen, whose step-back guidance shows for a while; stepping
 * back resets the count.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountMappingFlowTest {

    /**
     * Stays at -1 until a session update arrives, so reading 2 or 0 proves an update came.
     */
    private int counted = -1;

    private static boolean shown(CountScene scene, String text) {
        for (TextView view : CountScene.find(scene.view, TextView.class)) {
            // isShown also needs every ancestor to be visible, so a text in a hidden layer does
            // not count; only an exact text match does.
            if (text.contentEquals(view.getText()) && view.isShown()) {
                return true;
            }
        }
        return false;
    }

    private static IconButtonView button(CountScene scene, String description) {
        for (IconButtonView button : CountScene.find(scene.view, IconButtonView.class)) {
            if (description.contentEquals(button.getContentDescription())) {
                return button;
            }
        }
        // A missing button fails with its description, instead of a later null dereference.
        throw new AssertionError("no " + description + " button");
    }

    /** The place in the count view's stack of the layer holding the view: later layers draw on top. */
    private static int layer(CountScene scene, View view) {
        // Climbs to the direct child of the count view. Example: a text inside a layer at index 3
        // returns 3.
        while (view.getParent() != scene.view) {
            view = (View) view.getParent();
        }
        return scene.view.indexOfChild(view);
    }

    private static void wait(int seconds) {
        // Moves the paused main looper clock forward and runs each posted task that falls due
        // within that time, such as the splash's timed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void screensFollowEachOtherAndSteppingBackResetsTheCount() {
        CountScene scene = new CountScene(BarcodeCountViewStyle.DOT, new BarcodeCountSettings(),
                new BarcodeCountMappingFlowSettings("Scan the barcodes", "Step back"));
        scene.count.addListener(new BarcodeCountListener() {
            @Override
            public void onScan(BarcodeCount count, BarcodeCountSession session, FrameData frameData) {
            }

            @Override
            public void onSessionUpdated(BarcodeCount count, BarcodeCountSession session, FrameData frameData) {
                counted = session.getRecognizedBarcodes().size();
            }
        });
        // Shown because the last step taps the redo button.
        scene.view.setShouldShowRedoButton(true);
        assertEquals(List.of(true, false), List.of(shown(scene, "Scan the barcodes"),
                button(scene, "Map the next grid").isShown()));
        TextView splash = CountScene.find(scene.view, TextView.class).stream()
                .filter(view -> "Scan the barcodes".contentEquals(view.getText())).findFirst().get();
        // The splash sits in a later layer than the fixed shutter, so it draws over it.
        assertTrue(layer(scene, splash) > layer(scene, scene.shutter("FIXED")));

        // After two seconds the splash has gone and the next-map button shows.
        wait(2);
        assertEquals(List.of(false, true), List.of(shown(scene, "Scan the barcodes"),
                button(scene, "Map the next grid").isShown()));

        scene.scan("A", "B");
        assertEquals(List.of(true, 2), List.of(shown(scene, "Step back"), counted));
        // The step-back guidance is still shown right after the scan, but not after four more
        // seconds.
        wait(4);
        assertEquals(false, shown(scene, "Step back"));

        // Redo, then a frame of the same barcodes, leaves an update with no recognized barcodes
        // and brings back the next-map button.
        button(scene, "Redo the last group").performClick();
        scene.frame("A", "B");
        assertEquals(List.of(true, 0), List.of(button(scene, "Map the next grid").isShown(), counted));
        scene.close();
    }
}
