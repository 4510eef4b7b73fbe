/*
 * Runs on demand to lay out the find view's shutter and exit buttons. Button visibility is
 * refreshed on every run. Layout params are rebuilt only when the measurements or the progress bar
 * flag differ from the last applied state. A tall form factor places the exit button to the right
 * of the shutter in a full-width row. Otherwise it is stacked above the shutter in a full-height
 * column.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory

internal class ScanButtonsLayout(
    val view: RelativeLayout,
    val measurementsGetter: MeasurementsGetter,
    val shouldShowShutterButton: PauseButtonVisibilityProperty,
    val shouldShowExitButton: ShouldShowFinishButtonProperty,
    val isShowingProgressBar: ProgressBarShowingProperty
) : Action {
    /**
     * Starts as null, so the first run always applies layout params.
     */
    var lastState: MeasurementsState? = null

    override fun run() {
        // Both views must exist in the layout; the !! operator throws if either id is missing.
        val shutterButtonView = view.findViewById<View>(R.id.sc_find_shutter_button_view)!!
        val exitButtonWrapperView =
            view.findViewById<View>(R.id.sc_find_exit_button_wrapper_view)!!

        // INVISIBLE keeps a hidden button's space, so relative rules that anchor to the shutter
        // still resolve.
        shutterButtonView.visibility =
            if (shouldShowShutterButton.invoke()) View.VISIBLE else View.INVISIBLE
        exitButtonWrapperView.visibility =
            if (shouldShowExitButton.invoke()) View.VISIBLE else View.INVISIBLE

        val measurements =
            measurementsGetter.invoke()
        val isShowingProgressBar = isShowingProgressBar.invoke()
        val state = MeasurementsState(
            measurements = measurements,
            isShowingProgressBar = isShowingProgressBar
        )

        // Visibility is applied above this return, so it stays current even when no layout work is
        // done.
        if (state == lastState) return

        // Position the exit button relative to the shutter button.
        val buttonParams = RelativeLayout.LayoutParams(0, 0)
        val isTallForm = measurements.isTallFormFactor
        val size = measurements.screenSizeCategory
        if (isTallForm) {
            buttonParams.addRule(RelativeLayout.RIGHT_OF, R.id.sc_find_shutter_button_view)
            buttonParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            buttonParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.sc_find_shutter_button_view)
            buttonParams.addRule(RelativeLayout.ALIGN_TOP, R.id.sc_find_shutter_button_view)
        } else {
            buttonParams.addRule(RelativeLayout.ALIGN_START, R.id.sc_find_shutter_button_view)
            buttonParams.addRule(RelativeLayout.ALIGN_END, R.id.sc_find_shutter_button_view)
            buttonParams.addRule(RelativeLayout.ABOVE, R.id.sc_find_shutter_button_view)
            buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // The extra top margin applies only in the column layout, with the progress bar shown
            // on a SMALL screen.
            if (isShowingProgressBar && size == ScreenSizeCategory.SMALL) {
                buttonParams.topMargin = ScanButtonsDimensions.exitButtonTopMargin.toInt()
            }
        }
        exitButtonWrapperView.layoutParams = buttonParams

        // Set if the buttonsLayout is rendered in row or in column.
        val buttonsLayoutParams = if (isTallForm) {
            ShutterButtonLayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        } else {
            ShutterButtonLayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }

        // Records which child is the shutter button in the container's params.
        buttonsLayoutParams.shutterButtonId = R.id.sc_find_shutter_button_view

        view.layoutParams = buttonsLayoutParams

        // Saved only after all params are applied, so the next identical state returns early.
        lastState = state
    }
}
