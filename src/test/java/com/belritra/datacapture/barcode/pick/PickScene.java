package com.belritra.datacapture.barcode.pick;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.pick.capture.BarcodePick;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickListener;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSession;
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSettings;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView;
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.ui.DataCaptureView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;

/**
 * A pick of the items A, B and P (to pick) and I (ignored), and its view in an
 * activity of the running app, fed by the camera stand-in.
 */
final class PickScene {

    final CameraScene camera = new CameraScene();
    final BarcodePickSettings settings = new BarcodePickSettings();
    final BarcodePick pick;
    final FrameLayout parent;
    /**
     * Overwritten by the listener on each session update, so it holds only the newest session, and
     * it stays null until the pick sends its first one.
     */
    BarcodePickSession lastSession;

    PickScene() {
        settings.enableSymbologies(EnumSet.of(Symbology.QR));
        pick = new BarcodePick(camera.context, settings, Set.of("A", "B", "P"), Set.of("I"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        pick.addListener(new BarcodePickListener() {
            @Override
            public void onObservationStarted(BarcodePick barcodePick) {
            }

            @Override
            public void onObservationStopped(BarcodePick barcodePick) {
            }

            @Override
            public void onSessionUpdated(BarcodePick barcodePick, BarcodePickSession session) {
                lastSession = session;
            }
        });
    }

    BarcodePickView startView(BarcodePickViewSettings viewSettings) {
        BarcodePickView view = BarcodePickView.newInstance(parent, camera.context, pick, viewSettings);
        view.start();
        CameraScene.idle();
        return view;
    }

    static Quadrilateral square(float x, float y, float side) {
        return CameraScene.square(x, y, side);
    }

    /** A frame of QR codes with the given data, side by side, 200 frame pixels apart. */
    void frame(String... data) {
        com.belritra.datacapture.core.internal.sdk.source.SceneBarcode[] barcodes =
                new com.belritra.datacapture.core.internal.sdk.source.SceneBarcode[data.length];
        for (int i = 0; i < data.length; i++) {
            // Barcode i sits at x = 700 + 200 i with side 80, so with three data values the x
            // positions are 700, 900 and 1100, all at y 500.
            barcodes[i] = CameraScene.barcode("QR", data[i], square(700 + 200 * i, 500, 80));
        }
        camera.frame(barcodes);
        CameraScene.idle();
    }

    /** The centre of the i-th barcode of a frame, in frame pixels. */
    static Point center(int i) {
        // 740 and 540 are the 700 and 500 used in frame plus half the side of 80, so center(1) is
        // (940, 540).
        return new Point(740 + 200 * i, 540);
    }

    DataCaptureView dataCaptureView() {
        // Takes the first DataCaptureView in pre-order under parent; with none there, get(0)
        // throws IndexOutOfBoundsException.
        return find(parent, DataCaptureView.class).get(0);
    }

    /** Taps the data capture view where the frame point is shown. */
    void tap(Point framePoint) {
        DataCaptureView view = dataCaptureView();
        // A quadrilateral whose four corners are the same point maps just that point, so its
        // top-left corner is the frame point in view coordinates.
        Point point = view.mapFrameQuadrilateralToView(
                new Quadrilateral(framePoint, framePoint, framePoint, framePoint)).getTopLeft();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and place make a tap with no movement; the last
        // argument is the meta state, none here.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.getX(), point.getY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.getX(), point.getY(), 0));
        CameraScene.idle();
    }

    /**
     * Walks the tree depth first, adding root before its children, so matches come in pre-order
     * and root itself counts when it matches.
     */
    static <T> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }

    void close() {
        camera.close();
    }
}
