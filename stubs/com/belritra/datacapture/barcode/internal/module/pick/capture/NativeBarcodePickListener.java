// Stand-in for the native engine's barcode pick listener interface: what the engine calls on a
// listener added to its barcode pick.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.HashMap;

public abstract class NativeBarcodePickListener {

    /** The data of items the engine sees for the first time in a state, each with its product (none here). */
    public abstract void onObjectDataRequested(NativeBarcodePick mode, HashMap<String, String> requestedData);

    /** A frame was processed; data is null when the session changed without a frame (a pick or unpick). */
    public abstract void onSessionUpdated(NativeBarcodePick mode, NativeBarcodePickSession session,
                                          NativeFrameData data);

    /** The last item to pick was picked. */
    public abstract void onScanningSessionCompleted(NativeBarcodePick mode, NativeBarcodePickScanningSession session);
}
