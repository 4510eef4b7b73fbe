/*
 * Callback given both the previous and the new SparkScanScanningMode when the mode changes.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode;

public interface SparkScanScanningModeObserver {

    void onScanningModeChanged(SparkScanScanningMode oldMode, SparkScanScanningMode newMode);

}
