// Stand-in for the native engine's barcode tracking listener interface: what the engine calls on
// a listener added to its barcode tracking.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeTrackingListener {

    public abstract void onObservationStarted(NativeBarcodeTracking mode);

    public abstract void onObservationStopped(NativeBarcodeTracking mode);

    public abstract void onSessionUpdated(NativeBarcodeTracking mode, NativeBarcodeTrackingSession session,
                                          NativeFrameData data);
}
