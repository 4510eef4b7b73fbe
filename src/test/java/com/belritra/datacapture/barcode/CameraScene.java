package com.belritra.datacapture.barcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.ui.DataCaptureView;

import org.robolectric.Robolectric;

/**
 * A data capture context fed by the running default camera, with barcodes put in front of it.
 */
public final class CameraScene {

    /**
     * Each scene gets its own context, but the camera is the shared default one, so close must
     * turn it off and detach it.
     */
    public final DataCaptureContext context = CoreNativeTypeFactory.convert(NativeDataCaptureContext.create());
    public final Camera camera = Camera.getDefaultCamera();

    public CameraScene() {
        // The camera is attached as frame source before it is switched on, so its first frames
        // reach the context.
        context.setFrameSource(camera, null);
        camera.switchToDesiredState(FrameSourceState.ON, null);
    }

    /**
     * Corners run from the top-left: square(100, 0, 50) spans x 100 to 150 and y 0 to 50.
     */
    public static Quadrilateral square(float x, float y, float side) {
        return new Quadrilateral(new Point(x, y), new Point(x + side, y), new Point(x + side, y + side),
                new Point(x, y + side));
    }

    public static SceneBarcode barcode(String symbology, String data, Quadrilateral location) {
        // SceneBarcode takes data before symbology, the reverse of this helper's order.
        return new SceneBarcode(data, symbology, location);
    }

    /** A data capture view of the context, shown in an activity of the running app and laid out. */
    public DataCaptureView showView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataCaptureView view = DataCaptureView.newInstance(activity, context);
        activity.setContentView(view);
        // Lets the posted layout run, so the view has its size when returned.
        idle();
        return view;
    }

    /** Runs what is posted to the main thread, such as layout. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts the barcodes in front of the camera and takes one frame of them. */
    public void frame(SceneBarcode... barcodes) {
        camera._impl().showBarcodes(barcodes);
        camera._impl().captureFrame();
        // Runs what handling the frame posted to the main thread, so its results are visible to
        // the caller.
        idle();
    }

    public void close() {
        // Reverses the constructor: the camera is turned off before it is detached from the
        // context.
        camera.switchToDesiredState(FrameSourceState.OFF, null);
        context.setFrameSource(null, null);
    }
}
