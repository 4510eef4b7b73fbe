// Stand-in for the native engine's spark scan overlay styles.
package com.belritra.datacapture.barcode.spark.internal.module.ui;

public enum NativeSparkScanOverlayStyle {
    FRAME
}
