package com.belritra.datacapture.barcode.internal

/**
 * Hears a spark scan view's analytics.
 */
internal interface SparkScanAnalyticsListener
