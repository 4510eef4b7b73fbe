/*
 * Builds one test scene per instance: a camera context, an activity whose content is a plain
 * FrameLayout, and a barcode AR view inside that container. Tests push frames through the scene
 * and find shown views by walking the container's visible tree. close must be called at the end to
 * destroy the view and turn the camera off.
 */
package com.belritra.datacapture.barcode.ar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.ar.capture.BarcodeAr;
import com.belritra.datacapture.barcode.ar.capture.BarcodeArSettings;
import com.belritra.datacapture.barcode.ar.ui.BarcodeArView;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * A barcode AR view in an activity of the running app, over a camera with barcodes in front of it.
 */
final class ArScene {

    final CameraScene camera = new CameraScene();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);
    final BarcodeAr barcodeAr;
    final BarcodeArView view;

    ArScene() {
        BarcodeArSettings settings = new BarcodeArSettings();
        // Only QR is enabled, matching the symbology that qr gives every scene barcode.
        settings.enableSymbologies(EnumSet.of(Symbology.QR));
        barcodeAr = new BarcodeAr(camera.context, settings);
        // The container goes into the activity before the view is built in it, so the idle below
        // lays out an attached hierarchy.
        activity.setContentView(container);
        view = new BarcodeArView(container, barcodeAr, camera.context);
        CameraScene.idle();
    }

    /**
     * Squares sit on the top edge and x spaces them apart; for example, x of 0, 100 and 200 with
     * side 40 gives three separate squares.
     */
    static SceneBarcode qr(String data, float x, float side) {
        return CameraScene.barcode("QR", data, CameraScene.square(x, 0, side));
    }

    /** One frame of the barcodes, then a layout pass. */
    void frame(SceneBarcode... barcodes) {
        camera.frame(barcodes);
        CameraScene.idle();
    }

    <T extends View> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(container, type, found);
        return found;
    }

    <T extends View> T view(Class<T> type) {
        // Throws IndexOutOfBoundsException when no visible view of the type is found.
        return views(type).get(0);
    }

    /** The shown view whose content description is the given one. */
    View described(String description) {
        for (View view : views(View.class)) {
            // String.valueOf turns a missing description into "null", so a view without a
            // description only matches the text "null".
            if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        // Returns null when no visible view carries the description.
        return null;
    }

    static <T extends View> T firstOf(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(0);
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A hidden view is skipped together with its whole subtree, so children of a GONE or
        // INVISIBLE group are never found even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            // The walk is depth-first, parent before children and children in index order, which
            // fixes the order views and view return.
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    void close() {
        // The AR view is destroyed before the camera stops and leaves the context.
        view.onDestroy();
        camera.close();
    }
}
