// Stand-in for the native engine's listener of a spark scan view: what the engine calls when the
// view's scanning mode or state changes.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState;

public abstract class NativeSparkScanViewUiListener {

    public abstract void onScanningModeChanged(NativeSparkScanScanningMode previousMode, NativeSparkScanScanningMode newMode);

    public abstract void onViewStateChanged(SparkScanViewState newState);
}
