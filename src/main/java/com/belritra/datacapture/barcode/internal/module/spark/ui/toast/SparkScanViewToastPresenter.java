/*
 * Contract for SparkScan toasts: present takes a style, show displays, release tears down.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

import com.belritra.datacapture.barcode.internal.SparkScanToastStyle;

public interface SparkScanViewToastPresenter {

    void release();

    void show();

    void present(SparkScanToastStyle toast);
}
