package com.belritra.datacapture.barcode.internal

/**
 * The analytics of one spark scan session.
 */
internal interface SparkScanSessionAnalytics
