/*
 * Checks clustering in a barcode count: highlights are read back by their content descriptions, a
 * cluster highlight is tapped and then closed, and a freehand stroke on the selection view
 * regroups the barcodes. Each check follows a fresh frame of the same three barcodes, and the tap
 * listener records the data of every barcode in the cluster it is given.
 */
package com.belritra.datacapture.barcode.count;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.R;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Cluster;
import com.belritra.datacapture.barcode.internal.BarcodeScannedView;
import com.belritra.datacapture.barcode.internal.FreehandSelectionView;
import com.belritra.datacapture.core.data.ClusteringMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With clustering on, nearby barcodes A and B form a cluster that the listener hears tapped; its
 * close button dissolves it, and a freehand stroke around B and C groups them.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCountClusterTest {

    /**
     * Data of the barcodes of each tapped cluster, in the cluster's own order.
     */
    private final List<String> tapped = new ArrayList<>();

    private final BarcodeCountViewListener listener = new BarcodeCountViewListener() {
        @Override
        public void onClusterTapped(BarcodeCountView view, Cluster cluster) {
            for (Barcode barcode : cluster.getBarcodes()) {
                tapped.add(barcode.getData());
            }
        }
    };

    /** A and B side by side, C far from them. */
    private static void frame(CountScene scene) {
        // The same positions on every call, so each re-frame shows an unchanged scene: A and B are
        // 250 apart on x with side 200, while C is far off on both axes.
        scene.camera.frame(CameraScene.barcode("QR", "A", CameraScene.square(100, 100, 200)),
                CameraScene.barcode("QR", "B", CameraScene.square(350, 100, 200)),
                CameraScene.barcode("QR", "C", CameraScene.square(1000, 700, 200)));
    }

    /** The highlights shown, by the barcode data of their description. */
    private static List<String> highlights(CountScene scene) {
        List<String> shown = new ArrayList<>();
        for (BarcodeScannedView indicator : CountScene.find(scene.view, BarcodeScannedView.class)) {
            // Keeps the description's text before ", scanned", so a single barcode gives "Barcode
            // A" and a cluster gives "Barcode [A, B]".
            shown.add(((View) indicator.getParent()).getContentDescription().toString().split(", scanned")[0]);
        }
        // A null comparator means natural string order, which puts "Barcode C" before "Barcode [A,
        // B]" because 'C' sorts before '['.
        shown.sort(null);
        return shown;
    }

    private static View highlight(CountScene scene, String description) {
        for (BarcodeScannedView indicator : CountScene.find(scene.view, BarcodeScannedView.class)) {
            View highlight = (View) indicator.getParent();
            // Prefix match on the description; the first highlight found in depth-first view order
            // wins.
            if (highlight.getContentDescription().toString().startsWith(description)) {
                return highlight;
            }
        }
        throw new AssertionError("no highlight " + description);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state; the event goes through the
        // view's normal touch dispatch.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void clustersAreFormedTappedDissolvedAndDrawn() {
        BarcodeCountSettings settings = new BarcodeCountSettings();
        // Automatic clustering with manual correction; the close icon and freehand stroke below
        // are exercised in this mode.
        settings.setClusteringMode(ClusteringMode.AUTO_WITH_MANUAL_CORRECTION);
        CountScene scene = new CountScene(BarcodeCountViewStyle.DOT, settings, null);
        scene.view.setListener(listener);
        // The shutter is pressed by hand because this test sends its own frame layout instead of
        // calling CountScene.scan.
        scene.shutter("FIXED").performClick();
        frame(scene);
        // A and B share one highlight, and C has its own.
        assertEquals(List.of("Barcode C", "Barcode [A, B]"), highlights(scene));

        highlight(scene, "Barcode [A, B]").performClick();
        // The tap reports the cluster's barcodes, A then B.
        assertEquals(List.of("A", "B"), tapped);

        // The close icon inside the cluster highlight dissolves it; after the next frame each
        // barcode has its own highlight.
        highlight(scene, "Barcode [A, B]").findViewById(R.id.sc_count_highlight_close_icon).performClick();
        frame(scene);
        assertEquals(List.of("Barcode A", "Barcode B", "Barcode C"), highlights(scene));

        FreehandSelectionView freehand = CountScene.find(scene.view, FreehandSelectionView.class).get(0);
        // The stroke traces three sides of a box from x 300 to 1300 and y 50 to 950 and lifts
        // where the fourth side would begin; the assertion expects it to group B and C and leave A
        // alone.
        touch(freehand, MotionEvent.ACTION_DOWN, 300, 50);
        touch(freehand, MotionEvent.ACTION_MOVE, 1300, 50);
        touch(freehand, MotionEvent.ACTION_MOVE, 1300, 950);
        touch(freehand, MotionEvent.ACTION_MOVE, 300, 950);
        touch(freehand, MotionEvent.ACTION_UP, 300, 950);
        // A new frame is sent before the regrouped highlights are read.
        frame(scene);
        assertEquals(List.of("Barcode A", "Barcode [B, C]"), highlights(scene));
        scene.close();
    }
}
