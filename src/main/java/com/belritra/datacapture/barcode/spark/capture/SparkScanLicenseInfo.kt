package com.belritra.datacapture.barcode.spark.capture

/**
 * What the license allows a [SparkScan] to do.
 */
class SparkScanLicenseInfo internal constructor()
