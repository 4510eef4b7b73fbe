// Stand-in for the native engine's spark scan scanning mode: the default mode reads any barcode in
// view, the target mode only the one under the aimer.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public enum NativeSparkScanScanningMode {
    DEFAULT,
    TARGET,
}
