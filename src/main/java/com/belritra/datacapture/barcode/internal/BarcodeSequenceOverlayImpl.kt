/*
 * Exposes a native sequence overlay through the public DataCaptureOverlay contract; the native
 * overlay is converted once, at construction, and that same instance is returned on every call to
 * _dataCaptureOverlayImpl.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceBasicOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * Implementation of [DataCaptureOverlay] for [BarcodeSequenceBasicOverlay].
 */
class BarcodeSequenceOverlayImpl(overlay: NativeBarcodeSequenceBasicOverlay) :
    DataCaptureOverlay {

    private val nativeOverlay: NativeDataCaptureOverlay = overlay.asDataCaptureOverlay()

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = nativeOverlay
}
