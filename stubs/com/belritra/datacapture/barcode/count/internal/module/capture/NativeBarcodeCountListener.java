// Stand-in for the native engine's barcode count listener interface: what the engine calls on a
// listener added to its barcode count.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeCountListener {

    public abstract void onObservationStarted(NativeBarcodeCount mode);

    public abstract void onObservationStopped(NativeBarcodeCount mode);

    public abstract void onScan(NativeBarcodeCount mode, NativeBarcodeCountSession session, NativeFrameData data);

    public abstract void onSessionUpdated(NativeBarcodeCount mode, NativeBarcodeCountSession session,
                                          NativeFrameData data);
}
