// Stand-in for the native engine's capture-list listener interface: what the engine calls on the
// listener of a capture list.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeCountCaptureListListener {

    public abstract void onObservationStarted(NativeBarcodeCountCaptureList list);

    public abstract void onObservationStopped(NativeBarcodeCountCaptureList list);

    public abstract void onCaptureListSessionUpdated(NativeBarcodeCountCaptureList list,
                                                     NativeBarcodeCountCaptureListSession session);

    public abstract void onCaptureListCompleted(NativeBarcodeCountCaptureList list,
                                                NativeBarcodeCountCaptureListSession session);
}
