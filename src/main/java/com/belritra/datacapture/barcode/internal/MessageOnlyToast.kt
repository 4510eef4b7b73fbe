package com.belritra.datacapture.barcode.internal

/**
 * Toast style for a message given by the app; the toast settings give it no other text.
 */
internal class MessageOnlyToast(val message: String) : SparkScanToastStyle()
