/*
 * Tests the basic and advanced tracking overlays placed on a DataCaptureView in a CameraScene. The
 * constructor builds one BarcodeBatch with only QR enabled, and each test attaches one overlay to
 * it. Each test first sends a frame while another listener is set, then swaps in its own listener
 * and checks drawing, taps or view placement. Frame points are turned into view points with
 * inView, so taps and position checks follow whatever mapping the view applies.
 */
package com.belritra.datacapture.barcode.batch;

import static com.belritra.datacapture.barcode.CameraScene.barcode;
import static com.belritra.datacapture.barcode.CameraScene.square;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.RecordingCanvas;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings;
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlay;
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchAdvancedOverlayListener;
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay;
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlayListener;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.MeasureUnit;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.style.Brush;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeBatchOverlaysTest {

    private final CameraScene scene = new CameraScene();
    private final DataCaptureView view = scene.showView();
    private final BarcodeBatch batch;

    public BarcodeBatchOverlaysTest() {
        BarcodeBatchSettings settings = new BarcodeBatchSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR));
        batch = new BarcodeBatch(scene.context, settings);
    }

    @After
    public void close() {
        scene.close();
    }

    /**
     * Maps a point by wrapping it in a quadrilateral with all four corners at that point; the
     * top-left of the mapped result is the point in view coordinates.
     */
    private Point inView(Point framePoint) {
        return view.mapFrameQuadrilateralToView(
                new Quadrilateral(framePoint, framePoint, framePoint, framePoint)).getTopLeft();
    }

    /**
     * Sends ACTION_DOWN then ACTION_UP at the same point and time, which the view handles as a
     * single tap.
     */
    private static void tap(View target, Point point) {
        long now = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.getX(), point.getY(), 0));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.getX(), point.getY(), 0));
    }

    @Test
    public void basicOverlayDrawsEachBarcodeWithItsListenersBrushAndReportsTaps() {
        BarcodeBatchBasicOverlay overlay = BarcodeBatchBasicOverlay.newInstance(batch, view);
        overlay.setListener(new melvotix.BarcodeBatchBasicOverlayListenerRedirector());
        scene.frame(barcode("QR", "A", square(100, 100, 200)));

        List<String> tapped = new ArrayList<>();
        // The fill is red, 0xFFFF0000, the value the canvas check below looks for.
        Brush red = new Brush(0xFFFF0000, 0xFF800000, 2f);
        overlay.setListener(new BarcodeBatchBasicOverlayListener() {
            @Override
            public Brush brushForTrackedBarcode(BarcodeBatchBasicOverlay o, TrackedBarcode trackedBarcode) {
                return red;
            }

            @Override
            public void onTrackedBarcodeTapped(BarcodeBatchBasicOverlay o, TrackedBarcode trackedBarcode) {
                tapped.add(trackedBarcode.getBarcode().getData());
            }
        });
        // A is still in view and B, spanning 600 to 800 across and 400 to 600 down, appears for
        // the first time.
        scene.frame(barcode("QR", "A", square(100, 100, 200)), barcode("QR", "B", square(600, 400, 200)));

        RecordingCanvas canvas = new RecordingCanvas();
        overlay.draw(canvas);
        // The expected fills are the overlay's own brush for A, tracked before the test listener
        // was set, and red for B, in that order.
        assertEquals(List.of(overlay.getBrush().getFillColor(), 0xFFFF0000), canvas.fills);

        // (700, 500) is the centre of B's square; (5, 5) lies outside both squares, since A spans
        // 100 to 300, so only B is recorded as tapped.
        tap(overlay, inView(new Point(700, 500)));
        tap(overlay, inView(new Point(5, 5)));
        assertEquals(List.of("B"), tapped);
    }

    @Test
    public void advancedOverlayPlacesTheListenersViewAtItsAnchorAndOffset() {
        BarcodeBatchAdvancedOverlay overlay = BarcodeBatchAdvancedOverlay.newInstance(batch, view);
        overlay.setListener(new melvotix.BarcodeBatchAdvancedOverlayListenerRedirector());
        scene.frame(barcode("QR", "A", square(100, 100, 200)));
        // Under the first listener, no child view is added for A.
        assertEquals(0, overlay.getChildCount());

        View label = new View(view.getContext());
        // The label is 40 by 20, so its centre is 20 across and 10 down from its top-left corner.
        label.setLayoutParams(new FrameLayout.LayoutParams(40, 20));
        overlay.setListener(new BarcodeBatchAdvancedOverlayListener() {
            @Override
            public View viewForTrackedBarcode(BarcodeBatchAdvancedOverlay o, TrackedBarcode trackedBarcode) {
                return label;
            }

            @Override
            public Anchor anchorForTrackedBarcode(BarcodeBatchAdvancedOverlay o, TrackedBarcode trackedBarcode) {
                return Anchor.TOP_CENTER;
            }

            @Override
            public PointWithUnit offsetForTrackedBarcode(BarcodeBatchAdvancedOverlay o, TrackedBarcode trackedBarcode,
                                                         View v) {
                // An offset of (0, -1) in FRACTION units moves the view up by one of its own
                // heights, which is 20 here.
                return new PointWithUnit(0f, -1f, MeasureUnit.FRACTION);
            }
        });
        scene.frame(barcode("QR", "B", square(600, 400, 200)));
        assertEquals(1, overlay.getChildCount());
        // For B at square(600, 400, 200), TOP_CENTER is the frame point (700, 400).
        Point anchor = inView(new Point(700, 400));
        // The label's horizontal centre, x + 20, sits on the anchor.
        assertEquals(anchor.getX(), label.getX() + 20, 0.01);
        // The label's vertical centre, y + 10, sits 20 above the anchor: one label height, from
        // the fractional offset of -1.
        assertEquals(anchor.getY() - 20, label.getY() + 10, 0.01);

        // B moves 50 to the right; the anchor becomes (750, 400) and the label must follow with
        // the same offsets.
        scene.frame(barcode("QR", "B", square(650, 400, 200)));
        anchor = inView(new Point(750, 400));
        assertEquals(anchor.getX(), label.getX() + 20, 0.01);
        assertEquals(anchor.getY() - 20, label.getY() + 10, 0.01);
    }
}
