package com.belritra.datacapture.barcode.internal.module.count.ui.mode

/**
 * The flow a count view is in: plain counting, or a mapping flow.
 */
interface BarcodeCountInternalMode
