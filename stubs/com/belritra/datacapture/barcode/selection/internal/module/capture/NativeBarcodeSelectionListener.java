// Stand-in for the native engine's barcode selection listener interface: what the engine calls on
// a listener added to its barcode selection.
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeSelectionListener {

    public abstract void onObservationStarted(NativeBarcodeSelection mode);

    public abstract void onObservationStopped(NativeBarcodeSelection mode);

    public abstract void onSelectionUpdated(NativeBarcodeSelection mode, NativeBarcodeSelectionSession session,
                                            NativeFrameData data);

    public abstract void onSessionUpdated(NativeBarcodeSelection mode, NativeBarcodeSelectionSession session,
                                          NativeFrameData data);
}
