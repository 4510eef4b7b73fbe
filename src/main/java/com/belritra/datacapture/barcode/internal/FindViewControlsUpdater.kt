/*
 * Lays out the torch and zoom controls on a DataCaptureView each time run is called. Every control
 * is removed first. The torch switch and the zoom switch are then added back only when their flags
 * are set. Each one's anchor and offset come from the form factor, the screen size category,
 * keyboard visibility, and whether the progress bar and finish button are shown. The torch control
 * is created once and reused, while a new zoom control is built on every run.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewDefaults
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.defaultOffset
import com.belritra.datacapture.core.internal.sdk.ui._removeAllControls
import com.belritra.datacapture.core.internal.sdk.utils.dpFromPx
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchOrientation

internal class FindViewControlsUpdater(
    private val view: DataCaptureView,
    private val measurementsGetter: MeasurementsGetter,
    private val isShowingProgressBar: ProgressBarShowingProperty,
    private val isShowingTorchButton: TorchControlShowingProperty,
    private val torchButtonPosition: TorchControlPositionReference,
    private val isShowingZoomControl: ZoomControlVisibilityGetter,
    private val isShowingFinishButton: ShouldShowFinishButtonProperty
) : Action {

    /**
     * Created on the first run, even when the torch is hidden, and kept so later runs re-add the
     * same instance.
     */
    private var torchSwitchControl: TorchSwitchControl? = null

    override fun run() {
        // Measurements are read once per run, so the torch and zoom offsets both use the same
        // snapshot.
        val m = measurementsGetter()
        val shouldShowProgressBar = isShowingProgressBar()
        val shouldShowTorchControl = isShowingTorchButton()
        val torchSwitchControl = torchSwitchControl ?: run {
            val createdTorchControl = TorchSwitchControl(context = view.context)
            torchSwitchControl = createdTorchControl

            createdTorchControl
        }

        // Clearing every control before re-adding keeps repeated runs from stacking duplicates.
        view._removeAllControls()

        if (shouldShowTorchControl) {
            // Unsupported positions fall back to the default torch position.
            val torchPosition = torchButtonPosition().let { position ->
                if (TorchPositionLandscapeMap.containsKey(position)) {
                    position
                } else {
                    BarcodeFindViewDefaults.defaultTorchControlPosition
                }
            }
            // Tall layouts keep the chosen anchor. Otherwise it is mapped to its landscape
            // counterpart, falling back to the landscape default.
            val torchDefaultPosition = if (m.isTallFormFactor) {
                torchPosition
            } else {
                TorchPositionLandscapeMap[torchPosition]
                    ?: BarcodeFindViewDefaults.defaultTorchControlPositionLandscape
            }

            // Only SMALL screens get tuned offsets; other categories use the anchor's
            // defaultOffset.
            val useSmallPaddings = m.screenSizeCategory == ScreenSizeCategory.SMALL
            val layoutOffset = when {
                !useSmallPaddings -> torchDefaultPosition.defaultOffset
                m.isTallFormFactor -> {
                    // w scales with the view width in dp, e.g. a 400 dp wide view gives (400 - 80)
                    // / 4 - 22 = 58. It is used only for BOTTOM_LEFT, clamped to at least 16.
                    val viewWidth = m.cameraViewRect.width().dpFromPx(view.context)
                    val w = (viewWidth - 80f) / 4f - 22f
                    // Any anchor without a case below gets a zero offset in pixels.
                    when (torchDefaultPosition) {
                        // This branch is reached only on SMALL screens, so the 40 dp progress bar
                        // allowance applies whenever the bar is shown: y is 56 dp with it and 16
                        // dp without.
                        Anchor.TOP_LEFT -> PointWithUnit(
                            x = 16f,
                            y = (if (shouldShowProgressBar && !(m.screenSizeCategory == ScreenSizeCategory.LARGE && !m.isKeyboardVisible)) {
                                40f
                            } else {
                                0f
                            }) + 16f,
                            unit = MeasureUnit.DIP
                        )

                        Anchor.TOP_CENTER -> PointWithUnit(
                            x = 0f,
                            y = (if (shouldShowProgressBar && !(m.screenSizeCategory == ScreenSizeCategory.LARGE && !m.isKeyboardVisible)) {
                                40f
                            } else {
                                0f
                            }) + 16f,
                            unit = MeasureUnit.DIP
                        )

                        Anchor.TOP_RIGHT -> PointWithUnit(
                            x = 16f,
                            y = (if (shouldShowProgressBar && !(m.screenSizeCategory == ScreenSizeCategory.LARGE && !m.isKeyboardVisible)) {
                                40f
                            } else {
                                0f
                            }) + 16f,
                            unit = MeasureUnit.DIP
                        )

                        Anchor.BOTTOM_LEFT -> PointWithUnit(
                            x = w.coerceAtLeast(16f),
                            y = 28f,
                            unit = MeasureUnit.DIP
                        )

                        else -> PointWithUnit(x = 0f, y = 0f, unit = MeasureUnit.PIXEL)
                    }
                }

                else -> when (torchDefaultPosition) {
                    // In SMALL landscape layouts the progress bar allowance applies only while the
                    // keyboard is hidden. A shown bar with a hidden keyboard gives y = 56 dp; any
                    // other case gives 16 dp.
                    Anchor.TOP_LEFT -> PointWithUnit(
                        x = 16f,
                        y = 16f + if (shouldShowProgressBar && !m.isKeyboardVisible) 40f else 0f,
                        unit = MeasureUnit.DIP
                    )

                    Anchor.BOTTOM_LEFT -> PointWithUnit(x = 16f, y = 36f, unit = MeasureUnit.DIP)
                    Anchor.CENTER_LEFT -> PointWithUnit(x = 16f, y = 0f, unit = MeasureUnit.DIP)
                    Anchor.BOTTOM_CENTER -> PointWithUnit(x = 0f, y = 36f, unit = MeasureUnit.DIP)
                    Anchor.BOTTOM_RIGHT -> PointWithUnit(x = 28f, y = 36f, unit = MeasureUnit.DIP)
                    else -> PointWithUnit(x = 0f, y = 0f, unit = MeasureUnit.PIXEL)
                }
            }
            view.addControl(torchSwitchControl, torchDefaultPosition, layoutOffset)
        }

        if (isShowingZoomControl()) {
            val createdZoomControl = ZoomSwitchControl(context = view.context).apply {
                orientation = ZoomSwitchOrientation.VERTICAL
            }
            val zoomDefaultPosition = if (m.isTallFormFactor) {
                BarcodeFindViewDefaults.defaultZoomControlPosition
            } else {
                BarcodeFindViewDefaults.defaultZoomControlPositionLandscape
            }

            val shouldShowFinishButton = isShowingFinishButton()
            val useSmallPaddings = m.screenSizeCategory == ScreenSizeCategory.SMALL
            // Landscape with the keyboard up takes precedence over the screen size rule. With a
            // finish button, the zoom control moves 100 dp inward and its lift follows the view
            // height.
            val offset = if (!m.isTallFormFactor && m.isKeyboardVisible) {
                if (shouldShowFinishButton) {
                    val viewHeight = m.cameraViewRect.height().dpFromPx(view.context)
                    // e.g. a 360 dp tall view on a SMALL screen with the progress bar gives (360 -
                    // 80) / 4 - 22 = 48, plus 20, minus 4, so y = 64 dp.
                    PointWithUnit(
                        x = 100f,
                        y = ((viewHeight - 80f) / 4f - 22f).coerceAtLeast(16f) +
                            (if (shouldShowProgressBar && useSmallPaddings) 20f else 0f) -
                            4f,
                        unit = MeasureUnit.DIP
                    )
                } else {
                    PointWithUnit(x = 28f, y = 16f, unit = MeasureUnit.DIP)
                }
            } else if (!useSmallPaddings) {
                zoomDefaultPosition.defaultOffset
            } else {
                // On SMALL screens, tall layouts scale x with view width: 320 dp gives (320 - 80)
                // / 4 - 22 = 38, never below 16. Landscape uses 16. y is 100 dp with a finish
                // button, else 28.
                PointWithUnit(
                    x = if (m.isTallFormFactor) {
                        val viewWidth = m.cameraViewRect.width().dpFromPx(view.context)
                        ((viewWidth - 80f) / 4f - 22f).coerceAtLeast(16f)
                    } else {
                        16f
                    },
                    y = if (shouldShowFinishButton) 100f else 28f,
                    unit = MeasureUnit.DIP
                )
            }
            view.addControl(createdZoomControl, zoomDefaultPosition, offset)
        }
    }
}
