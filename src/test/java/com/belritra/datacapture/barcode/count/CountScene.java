/*
 * Bundles what each count test needs: a camera scene, a count on its context, and a count view set
 * as an activity's content. Tests drive it through scan and frame, which feed barcodes to the
 * camera, and read the view tree back with find. Construction ends by running posted work, and
 * tests call close when they are done.
 */
package com.belritra.datacapture.barcode.count;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.count.capture.BarcodeCount;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings;
import com.belritra.datacapture.barcode.count.capture.map.BarcodeCountMappingFlowSettings;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.sdk.count.ui.ShutterButton;
import com.belritra.datacapture.core.ui.DataCaptureView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * A barcode count of QR and Code 128 codes on the running default camera, and its count view shown
 * in an activity of the running app.
 */
final class CountScene {

    final CameraScene camera = new CameraScene();
    /**
     * The caller's settings object, which the constructor changes by enabling QR and Code 128.
     */
    final BarcodeCountSettings settings;
    final BarcodeCount count;
    final BarcodeCountView view;

    CountScene(BarcodeCountViewStyle style) {
        // Fresh default settings and no mapping flow.
        this(style, new BarcodeCountSettings(), null);
    }

    /** A count with the given settings, and a view of the mapping flow when mapping is given. */
    CountScene(BarcodeCountViewStyle style, BarcodeCountSettings settings, BarcodeCountMappingFlowSettings mapping) {
        this.settings = settings;
        // Applied to the caller's settings before the count is created from them.
        settings.enableSymbologies(EnumSet.of(Symbology.QR, Symbology.CODE128));
        count = BarcodeCount.forDataCaptureContext(camera.context, settings);
        // A Robolectric activity taken through its setup lifecycle so it can show views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataCaptureView dataCaptureView = DataCaptureView.newInstance(activity, camera.context);
        // The five-argument form adds the mapping flow; with null, the plain view is built.
        view = mapping == null ? BarcodeCountView.newInstance(activity, dataCaptureView, count, style)
                : BarcodeCountView.newInstance(activity, dataCaptureView, count, style, mapping);
        activity.setContentView(view);
        CameraScene.idle();
    }

    /** Presses the fixed shutter and takes a frame of the barcodes (symbology QR, data as given). */
    void scan(String... data) {
        // The shutter press makes the frame that follows count its barcodes; a plain frame only
        // updates the session.
        shutter("FIXED").performClick();
        frame(data);
    }

    void frame(String... data) {
        List<com.belritra.datacapture.core.internal.sdk.source.SceneBarcode> barcodes = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            // Barcodes sit in one row, 300 apart with side 200: three of them land at x 100, 400
            // and 700, all at y 100.
            barcodes.add(CameraScene.barcode("QR", data[i], CameraScene.square(100 + 300 * i, 100, 200)));
        }
        camera.frame(barcodes.toArray(new com.belritra.datacapture.core.internal.sdk.source.SceneBarcode[0]));
    }

    /** The fixed or floating shutter. */
    ShutterButton shutter(String mode) {
        for (ShutterButton button : find(view, ShutterButton.class)) {
            // Compared by enum constant name, so callers pass "FIXED" or "FLOATING".
            if (button.getMode().name().equals(mode)) {
                return button;
            }
        }
        throw new AssertionError("no " + mode + " shutter");
    }

    /**
     * Collects every view of the type in depth-first pre-order, root included: a parent comes
     * before its children, and children come in index order. The list is empty when nothing
     * matches.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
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
        // Only the camera scene is closed; the activity is left as it is.
        camera.close();
    }
}
