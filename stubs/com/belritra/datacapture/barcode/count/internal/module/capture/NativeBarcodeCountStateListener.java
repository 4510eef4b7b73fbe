// Stand-in for the native engine's barcode count state listener interface: what the engine calls
// on a state listener added to its barcode count.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.count.capture.BarcodeCountState;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeCountStateListener {

    public abstract void onObservationStarted(NativeBarcodeCount mode);

    public abstract void onObservationStopped(NativeBarcodeCount mode);

    public abstract void onStateChanged(BarcodeCountState oldState, BarcodeCountState newState,
                                        NativeFrameData frameData, NativeBarcodeCount mode);
}
