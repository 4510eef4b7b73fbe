/*
 * Gives the base control group the pick view's data capture view and answers its layout questions
 * from the pick settings. A requested torch or zoom position is first checked against its allowed
 * anchors, then remapped through a fixed table on wide form factors, where the group also turns
 * horizontal. Bottom-corner offsets are worked out in window pixels from the capture view and
 * shutter bounds. They fall back to a fixed offset whenever those bounds are missing or leave no
 * positive space.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.BarcodePickDataCaptureViewWrapper
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.boundsInWindow
import com.belritra.datacapture.core.ui.control.LinearControlGroupOrientation

/**
 * Positions the torch and zoom controls over the pick view's data capture view, moving them to other anchors on
 * wide form factors and keeping the bottom ones clear of the shutter button.
 */
internal class ControlButtonsLayout(
    private val settings: BarcodePickViewSettings,
    private val isWideFormFactor: WideFormFactorProvider,
    captureViewWrapper: BarcodePickDataCaptureViewWrapper,
    private val shutterButtonBoundsInWindow: ShutterBoundsProvider,
    private val isPickActive: PickActiveProvider,
) : ControlGroupManager(
    captureViewWrapper.getDataCaptureView(),
    NullContextFunction
) {

    init {
        // Registers a ControlsLayoutListener wrapping this instance with the capture view's size
        // listeners, once per instance.
        captureViewWrapper.addSizeListener(ControlsLayoutListener(this))
    }

    override fun getAnchorOffset(anchor: Anchor): PointWithUnit {
        return when (anchor) {
            Anchor.TOP_CENTER -> {
                topCenterOffset
            }
            Anchor.CENTER_LEFT -> {
                centerLeftOffset
            }
            // On wide form factors the bottom corners always get the fixed fallback. Otherwise the
            // horizontal offset is the distance from the shutter's centre to the anchor's edge
            // minus 150 dp. The vertical offset is the distance from the shutter's centre to the
            // view's bottom minus 22 dp. Both are turned back into dp.
            Anchor.BOTTOM_LEFT, Anchor.BOTTOM_RIGHT -> {
                if (isWideFormFactor()) {
                    bottomFallbackOffset
                } else {
                    val uiView = dataCaptureView
                    val uiViewSize = uiView.boundsInWindow() ?: return bottomFallbackOffset
                    val uiDensity = uiView.resources.displayMetrics.density
                    val shutterButtonSize = shutterButtonBoundsInWindow()
                        ?: return bottomFallbackOffset

                    val shutterLeftRight: Float
                    // Measured toward the anchor's own edge: the right edge for BOTTOM_RIGHT and
                    // the left edge for BOTTOM_LEFT, so the offset grows as the shutter sits
                    // farther from that corner.
                    if (anchor == Anchor.BOTTOM_RIGHT) {
                        shutterLeftRight = uiViewSize.right - shutterButtonSize.centerX()
                    } else {
                        shutterLeftRight = shutterButtonSize.centerX() - uiViewSize.left
                    }
                    val leftRightSpace = shutterLeftRight - 150 * uiDensity
                    // A shutter centre within 150 dp of this edge leaves no room, so the fallback
                    // is used.
                    if (leftRightSpace <= 0) {
                        return bottomFallbackOffset
                    }

                    val verticalSpace =
                        uiViewSize.bottom - shutterButtonSize.centerY() - 22 * uiDensity
                    if (verticalSpace <= 0) {
                        return bottomFallbackOffset
                    }

                    // Example at density 2 with view bounds right 1080 and bottom 2000, a shutter
                    // centre at (540, 1800) and BOTTOM_RIGHT. Horizontal: 540 - 300 = 240 px,
                    // giving 120 dp. Vertical: 200 - 44 = 156 px, giving 78 dp, or (156 + 112) / 2
                    // = 134 dp when the finish button is shown.
                    PointWithUnit(
                        leftRightSpace / uiDensity,
                        (if (
                            settings.showFinishButton && anchor == Anchor.BOTTOM_RIGHT
                        ) {
                            verticalSpace + (56 * uiDensity)
                        } else {
                            verticalSpace
                        }) / uiDensity,
                        MeasureUnit.DIP
                    )
                }
            }
            else -> {
                defaultButtonOffset
            }
        }
    }

    override fun isTorchControlEnabled(): Boolean = settings.showTorchButton

    /**
     * A pick view has no camera switch.
     */
    override fun isCameraSwitchEnabled(): Boolean = false

    /**
     * Returns the torch default even though isCameraSwitchEnabled is always false.
     */
    override fun getCameraSwitchAnchor(): Anchor = defaultTorchAnchor

    override fun isZoomControlEnabled(): Boolean = settings.showZoomButton

    /**
     * A torch position outside torchAnchors falls back to TOP_LEFT. Either way wide form factors
     * remap the result, so the default TOP_LEFT becomes BOTTOM_LEFT there.
     */
    override val torchAnchor: Anchor
        get() = settings.torchButtonPosition.takeIf { it in torchAnchors }
            ?.let { adjustAnchorForWideForm(it) }
            ?: adjustAnchorForWideForm(defaultTorchAnchor)

    /**
     * Same rule for zoom, with BOTTOM_RIGHT as the default, which becomes TOP_RIGHT on wide form
     * factors.
     */
    override val zoomAnchor: Anchor
        get() = settings.zoomButtonPosition.takeIf { it in zoomAnchors }
            ?.let { adjustAnchorForWideForm(it) }
            ?: adjustAnchorForWideForm(defaultZoomAnchor)

    override fun getGroupOrientation(): LinearControlGroupOrientation =
        if (isWideFormFactor()) {
            LinearControlGroupOrientation.HORIZONTAL
        } else {
            LinearControlGroupOrientation.VERTICAL
        }

    /**
     * Looks the anchor up in wideFormAnchorMap only on wide form factors; an anchor missing from
     * the map becomes TOP_LEFT.
     */
    private fun adjustAnchorForWideForm(anchor: Anchor): Anchor {
        return if (anchor == null || !isWideFormFactor()) {
            anchor
        } else {
            wideFormAnchorMap.getOrElse(anchor) { fallbackAnchor }
        }
    }

    private companion object {
        private val defaultButtonOffset = PointWithUnit(16f, 16f, MeasureUnit.DIP)
        private val topCenterOffset = PointWithUnit(0f, 16f, MeasureUnit.DIP)
        private val centerLeftOffset = PointWithUnit(16f, 0f, MeasureUnit.DIP)
        /**
         * Used for the bottom corners whenever the computed offset is unavailable or not positive.
         */
        private val bottomFallbackOffset = PointWithUnit(16f, 54f, MeasureUnit.DIP)
        private val torchAnchors = listOf(
            Anchor.TOP_LEFT,
            Anchor.TOP_CENTER,
            Anchor.TOP_RIGHT,
            Anchor.BOTTOM_LEFT,
            Anchor.BOTTOM_RIGHT
        )
        private val zoomAnchors = listOf(
            Anchor.TOP_LEFT,
            Anchor.TOP_CENTER,
            Anchor.TOP_RIGHT,
            Anchor.BOTTOM_LEFT,
            Anchor.BOTTOM_RIGHT
        )

        /**
         * Wide-form remapping. Every entry except CENTER moves the control to a different anchor,
         * for example BOTTOM_CENTER to CENTER_RIGHT.
         */
        private val wideFormAnchorMap = mapOf(
            Anchor.TOP_LEFT to Anchor.BOTTOM_LEFT,
            Anchor.TOP_CENTER to Anchor.CENTER_LEFT,
            Anchor.TOP_RIGHT to Anchor.TOP_LEFT,
            Anchor.CENTER_LEFT to Anchor.BOTTOM_CENTER,
            Anchor.CENTER to Anchor.CENTER,
            Anchor.CENTER_RIGHT to Anchor.TOP_CENTER,
            Anchor.BOTTOM_LEFT to Anchor.BOTTOM_RIGHT,
            Anchor.BOTTOM_CENTER to Anchor.CENTER_RIGHT,
            Anchor.BOTTOM_RIGHT to Anchor.TOP_RIGHT
        )
        private val defaultTorchAnchor = Anchor.TOP_LEFT
        private val defaultZoomAnchor = Anchor.BOTTOM_RIGHT

        private val fallbackAnchor = defaultTorchAnchor
    }
}
