// Stand-in for the native engine's barcode AR listener interface: what the engine calls on a
// listener added to its barcode AR.
package com.belritra.datacapture.barcode.internal.module.ar.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeArListener {

    public abstract void onObservationStarted(NativeBarcodeAr barcodeAr);

    public abstract void onObservationStopped(NativeBarcodeAr barcodeAr);

    public abstract void onSessionUpdated(NativeBarcodeAr barcodeAr, NativeBarcodeArSession session,
                                          NativeFrameData data);
}
