/*
 * Contract for SparkScan analytics: flushing collected data, looking up the analytics of one scan
 * session by its UUID string, and setting a listener.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.barcode.internal.SparkScanAnalyticsListener;
import com.belritra.datacapture.barcode.internal.SparkScanSessionAnalytics;

public interface SparkScanAnalyticsManager {

    void flush();

    SparkScanSessionAnalytics getAnalytics(String scanSessionUUID);

    void setListener(SparkScanAnalyticsListener sparkScanViewListener);
}
