/*
 * Drives a barcode count with a capture list of two targets: the list is replaced once, then scans
 * and popover decisions are checked against the progress bar, the highlight icons and the
 * listeners. Both listeners append to one shared events list, so the last assertion checks the
 * order of their calls and that nothing else was reported complete.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList;
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListListener;
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession;
import com.belritra.datacapture.barcode.count.capture.list.TargetBarcode;
import com.belritra.datacapture.barcode.count.ui.icon.DefaultBarcodeCountIcons;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.internal.BarcodeScannedView;
import com.belritra.datacapture.barcode.internal.ButtonView;
import com.belritra.datacapture.barcode.internal.ListProgressBarView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A capture list of A and B: the progress bar advances as they are counted, barcodes not in the
 * list are accepted or rejected from their popover, and the completed list is reported to its
 * listener and the view's, and stops the count.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountCaptureListTest {

    /**
     * Filled by both listeners in the order their callbacks run; at the end it must hold exactly
     * the list listener's entry followed by the view listener's.
     */
    private final List<String> events = new ArrayList<>();

    private final BarcodeCountCaptureListListener listListener = new BarcodeCountCaptureListListener() {
        @Override
        public void onCaptureListCompleted(BarcodeCountCaptureList list, BarcodeCountCaptureListSession session) {
            // Records how many barcodes the session counts as correct; with targets A and B, each
            // wanted once, this is 2 at completion.
            events.add("list completed with " + session.getCorrectBarcodes().size());
        }
    };

    private final BarcodeCountViewListener viewListener = new BarcodeCountViewListener() {
        @Override
        public void onCaptureListCompleted(BarcodeCountView view) {
            // Set before either list is attached; the events assertion shows it is called once,
            // after the list listener.
            events.add("view completed");
        }
    };

    /** The indicator of the barcode with the given data. */
    private static BarcodeScannedView indicator(CountScene scene, String data) {
        // Matches each indicator's parent highlight by content description; the comma after the
        // data keeps "A" from matching a highlight described as "Barcode AB, ...".
        for (BarcodeScannedView indicator : CountScene.find(scene.view, BarcodeScannedView.class)) {
            if (((View) indicator.getParent()).getContentDescription().toString().startsWith("Barcode " + data + ",")) {
                return indicator;
            }
        }
        throw new AssertionError("no highlight of " + data);
    }

    /** Taps the barcode's highlight, then the popover button with the given text. */
    private static void decide(CountScene scene, String data, String button) {
        ((View) indicator(scene, data).getParent()).performClick();
        // Lets the tap's posted work run so the popover buttons exist before they are searched
        // for.
        CameraScene.idle();
        for (ButtonView view : CountScene.find(scene.view, ButtonView.class)) {
            // Buttons are matched by content description, such as "Accept" or "Reject", and the
            // first match is clicked.
            if (button.contentEquals(view.getContentDescription())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + button + " button");
    }

    @Test
    public void progressDecisionsAndCompletion() {
        CountScene scene = new CountScene(BarcodeCountViewStyle.DOT);
        scene.view.setListener(viewListener);
        List<TargetBarcode> targets = List.of(TargetBarcode.create("A", 1), TargetBarcode.create("B", 1));
        // The first list, with its own listener, sees one scan of X, which is not a target, and is
        // then replaced; the events assertion shows no completion was recorded before B.
        scene.count.setBarcodeCountCaptureList(
                BarcodeCountCaptureList.create(new telteren.BarcodeCountCaptureListListenerRedirector(), targets));
        scene.scan("X");
        // The list under test: the same targets, now reporting to listListener.
        scene.count.setBarcodeCountCaptureList(BarcodeCountCaptureList.create(listListener, targets));

        // A is a target; C and D are not, so their highlights wait for a decision.
        scene.scan("A", "C", "D");
        ListProgressBarView bar = CountScene.find(scene.view, ListProgressBarView.class).get(0);
        // Progress is targets found out of targets wanted: A out of A and B gives 1 of 2, and the
        // bar is visible.
        assertEquals(List.of(View.VISIBLE, 1, 2), List.of(bar.getVisibility(), bar.getProgress(), bar.getMax()));

        // C is kept and D is refused through their popovers.
        decide(scene, "C", "Accept");
        decide(scene, "D", "Reject");
        // The icons are read after a further frame of the same barcodes, sent without a shutter
        // press.
        scene.frame("A", "C", "D");
        assertEquals(List.of(DefaultBarcodeCountIcons.INSTANCE.getDefaultAccepted(),
                        DefaultBarcodeCountIcons.INSTANCE.getDefaultRejected()),
                List.of(indicator(scene, "C").getIcon(), indicator(scene, "D").getIcon()));

        // B is the last target still missing.
        scene.scan("B");
        // Runs main-thread tasks due within 300 ms; the assertions below expect the completion
        // callbacks to have run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("list completed with 2", "view completed"), events);
        // The bar reaches its maximum, 2 of 2.
        assertEquals(2, bar.getProgress());
        // A completed list leaves the count disabled.
        assertFalse(scene.count.isEnabled());
        scene.close();
    }
}
