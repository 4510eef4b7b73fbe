// Stand-in for the native engine's listener of a spark scan view's scanning mode: what the engine
// calls when the mode changes.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public abstract class NativeSparkScanScanningModeHandlerListener {

    public abstract void onScanningModeChanged(NativeSparkScanScanningMode previousScanningMode, NativeSparkScanScanningMode newScanningMode);
}
