// Stand-in for the native engine's barcode capture listener: what the engine calls on a listener
// added to its barcode capture.
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeCaptureListener {

    public abstract void onBarcodeScanned(NativeBarcodeCapture mode, NativeBarcodeCaptureSession session,
                                          NativeFrameData data);
}
