package com.belritra.datacapture.barcode.sequence;

import android.app.Activity;
import android.widget.FrameLayout;

import com.belritra.datacapture.barcode.CameraScene;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence;
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSettings;
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView;
import com.belritra.datacapture.core.source.CameraSettings;

import java.util.EnumSet;

import org.robolectric.Robolectric;

/**
 * A barcode sequence with its view, shown and resumed in an activity of the running app, fed by
 * the running default camera.
 */
final class SequenceScene {

    final CameraScene camera = new CameraScene();
    /**
     * Fields initialise in declaration order before the constructor body, so camera, activity and
     * parent exist when the constructor runs.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout parent = new FrameLayout(activity);
    final BarcodeSequence sequence;
    final BarcodeSequenceView view;

    SequenceScene(BarcodeSequenceSettings settings) {
        activity.setContentView(parent);
        sequence = new BarcodeSequence(camera.context, settings);
        // The view adds itself to parent here.
        view = new BarcodeSequenceView(parent, sequence, camera.context);
        // Resumed at once, so each test starts with a running view; close() pauses it.
        view.onResume();
        CameraScene.idle();
    }

    /** Sequences QR codes. */
    static BarcodeSequenceSettings qrSettings() {
        BarcodeSequenceSettings settings = new BarcodeSequenceSettings();
        settings.enableSymbologies(EnumSet.of(Symbology.QR));
        return settings;
    }

    /** Pauses the view and gives the default camera back its default settings, which the view changed. */
    void close() {
        // The view is paused before the camera it uses is closed.
        view.onPause();
        camera.close();
        camera.camera.applySettings(new CameraSettings(), null);
    }
}
