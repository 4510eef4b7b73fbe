// Stand-in for the native engine's spark scan listener interface: what the engine calls on a
// listener added to its spark scan.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeSparkScanListener {

    public abstract void onBarcodeScanned(NativeSparkScan mode, NativeSparkScanSession session, NativeFrameData data);

    public abstract void onSessionUpdated(NativeSparkScan mode, NativeSparkScanSession session, NativeFrameData data);
}
