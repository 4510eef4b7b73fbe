/*
 * A frame layout that serves as the data capture overlay of a pick view. It keeps the pick and its
 * view settings, and gives the engine a native barcode overlay that it creates when the layout is
 * built.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.ui.NativeBarcodeOverlay
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * The overlay of a pick view: the layers that draw the pick's highlights are its children.
 */
@SuppressLint("ViewConstructor")
internal class BarcodePickBasicOverlay(
    context: Context,
    val barcodePick: BarcodePick,
    val viewSettings: BarcodePickViewSettings,
) : FrameLayout(context), DataCaptureOverlay {

    /**
     * Created once per overlay, so every call to _dataCaptureOverlayImpl returns this same
     * instance.
     */
    val impl: NativeBarcodeOverlay = NativeBarcodeOverlay.create()

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = impl
}
