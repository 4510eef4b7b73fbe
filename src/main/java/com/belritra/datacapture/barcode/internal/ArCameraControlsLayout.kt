/*
 * Adapts a NativeBarcodeArView's control flags and positions to the ControlGroupManager contract,
 * so the manager can decide which camera controls go on the DataCaptureView and where. Each
 * override reads impl again on every call, so later changes to impl are seen the next time the
 * manager asks.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ar.ui.NativeBarcodeArView
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.ZoomSwitchOrientation

internal class ArCameraControlsLayout(
    private val impl: NativeBarcodeArView,
    dataCaptureView: DataCaptureView,
    cameraSwitchControlBuilder: CameraSwitchControlBuilder
) : ControlGroupManager(dataCaptureView, cameraSwitchControlBuilder) {

    override fun isCameraSwitchEnabled(): Boolean = impl.shouldShowCameraSwitchControl

    override fun isTorchControlEnabled(): Boolean = impl.shouldShowTorchControl

    override fun isZoomControlEnabled(): Boolean = impl.shouldShowZoomControl

    override fun getCameraSwitchAnchor(): Anchor = impl.cameraSwitchControlPosition

    override val torchAnchor: Anchor
        get() = impl.torchControlPosition

    override val zoomAnchor: Anchor
        get() = impl.zoomControlPosition

    /**
     * The only stored member. It starts at DEFAULT and is never taken from impl.
     */
    override var zoomOrientation: ZoomSwitchOrientation = ZoomSwitchOrientation.DEFAULT
}
