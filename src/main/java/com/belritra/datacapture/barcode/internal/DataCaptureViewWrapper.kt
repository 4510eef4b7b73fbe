package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The data capture view under a count view.
 */
internal class DataCaptureViewWrapper(val dataCaptureView: DataCaptureView)
