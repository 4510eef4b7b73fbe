/*
 * Arranges the camera-switch, zoom and torch controls on a DataCaptureView into at most one
 * LinearControlGroup per anchor. Subclasses decide which controls are enabled and where they sit.
 * Each update method removes its control from the view, then rebuilds the group at that control's
 * anchor from every enabled control sharing the anchor. The controls are created lazily on first
 * use and then reused. The map of groups records what is on the view, so a rebuild can remove the
 * old group first.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.defaultOffset
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.Control
import com.belritra.datacapture.core.ui.control.LinearControlGroup
import com.belritra.datacapture.core.ui.control.LinearControlGroupOrientation
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchOrientation

internal abstract class ControlGroupManager(
    internal val dataCaptureView: DataCaptureView,
    internal val cameraSwitchControlBuilder: (Context) -> Control?
) {

    /**
     * Built once, on first access, from the builder using the view's context; if the builder
     * returns null, the camera switch is never added to a group.
     */
    private val cameraSwitchControl: Control? by lazy {
        cameraSwitchControlBuilder(dataCaptureView.context)
    }

    private val zoomSwitchControl: Control? by lazy {
        ZoomSwitchControl()
    }

    private val torchControl: Control? by lazy {
        TorchSwitchControl(dataCaptureView.context)
    }

    /**
     * Holds the group currently added to the view at each anchor; rebuildControlGroup replaces the
     * entry or, when nothing is enabled there, leaves it removed.
     */
    private val controlGroups = mutableMapOf<Anchor, Control>()

    open val zoomAnchor: Anchor = Anchor.TOP_LEFT
    open val zoomOrientation = ZoomSwitchOrientation.DEFAULT

    open val torchAnchor: Anchor = Anchor.TOP_RIGHT

    open fun isTorchControlEnabled(): Boolean = false
    abstract fun isCameraSwitchEnabled(): Boolean
    abstract fun getCameraSwitchAnchor(): Anchor
    open fun isZoomControlEnabled(): Boolean = false
    open fun getGroupOrientation() = LinearControlGroupOrientation.VERTICAL
    open fun getAnchorOffset(anchor: Anchor): PointWithUnit = anchor.defaultOffset

    /**
     * Unlike the other two updates, this one skips the rebuild entirely if torchControl is null.
     */
    fun updateTorchControl() {
        torchControl?.let {
            dataCaptureView.removeControl(it)
            rebuildControlGroup(torchAnchor)
        }
    }

    fun updateCameraSwitchControl() {
        cameraSwitchControl?.let { dataCaptureView.removeControl(it) }
        rebuildControlGroup(getCameraSwitchAnchor())
    }

    /**
     * The orientation is set before the rebuild so that a changed zoomOrientation takes effect in
     * the new group; the cast succeeds only for a ZoomSwitchControl.
     */
    fun updateZoomControl() {
        zoomSwitchControl?.let { dataCaptureView.removeControl(it) }
        (zoomSwitchControl as? ZoomSwitchControl)?.orientation = zoomOrientation

        rebuildControlGroup(zoomAnchor)
    }

    /**
     * Controls are collected in the order camera switch, zoom, torch. For example, if the camera
     * switch anchor returns TOP_RIGHT and the torch is enabled at its default TOP_RIGHT, the group
     * holds both, spaced 16 dp apart.
     */
    private fun rebuildControlGroup(anchor: Anchor) {
        val groupControls = mutableListOf<Control>()
        if (isCameraSwitchEnabled() && getCameraSwitchAnchor() == anchor) {
            cameraSwitchControl?.let { groupControls += it }
        }
        if (isZoomControlEnabled() && zoomAnchor == anchor) {
            zoomSwitchControl?.let { groupControls += it }
        }
        torchControl?.let {
            if (isTorchControlEnabled() && torchAnchor == anchor) {
                groupControls += it
            }
        }

        // The collected controls and any old group at this anchor are taken off the view before
        // the new group is added, so no control is shown twice.
        groupControls.forEach { dataCaptureView.removeControl(it) }
        controlGroups.remove(anchor)?.let {
            dataCaptureView.removeControl(it)
        }

        // If nothing is enabled at this anchor, the old group stays removed and no empty group is
        // added.
        if (groupControls.isEmpty()) return

        val context = dataCaptureView.context
        val controlGroup = LinearControlGroup.builder(context)
            .setControls(groupControls)
            .setOrientation(getGroupOrientation())
            .setSpacing(FloatWithUnit(16f, MeasureUnit.DIP))
            .build()
        controlGroups[anchor] = controlGroup
        dataCaptureView.addControl(controlGroup, anchor, getAnchorOffset(anchor))
    }
}
