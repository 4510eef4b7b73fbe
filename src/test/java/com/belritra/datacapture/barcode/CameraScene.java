package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;

/**
 * A data capture context fed by the running default camera, with barcodes put in front of it.
 */
public final class CameraScene {

    public final DataCaptureContext context = new DataCaptureContext(NativeDataCaptureContext.create());
    public final Camera camera = Camera.getDefaultCamera();

    public CameraScene() {
        context.setFrameSource(camera, null);
        camera.switchToDesiredState(FrameSourceState.ON, null);
    }

    public static Quadrilateral square(float x, float y, float side) {
        return new Quadrilateral(new Point(x, y), new Point(x + side, y), new Point(x + side, y + side),
                new Point(x, y + side));
    }

    public static SceneBarcode barcode(String symbology, String data, Quadrilateral location) {
        return new SceneBarcode(data, symbology, location);
    }

    /** Puts the barcodes in front of the camera and takes one frame of them. */
    public void frame(SceneBarcode... barcodes) {
        camera._impl().showBarcodes(barcodes);
        camera._impl().captureFrame();
    }

    public void close() {
        camera.switchToDesiredState(FrameSourceState.OFF, null);
        context.setFrameSource(null, null);
    }
}
