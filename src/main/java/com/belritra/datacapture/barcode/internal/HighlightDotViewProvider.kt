/*
 * Supplies a HighlightDotView for one item and keeps it in step. createView makes the view,
 * bindView pushes the enabled image, the colors and the content description onto it, and update
 * moves it onto the center of the location. bindView changes each property only when it differs
 * from the view's current value and posts drawable changes to the main thread. Both update and
 * bindView end by starting or stopping the pulse according to animating.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.getCenter
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class HighlightDotViewProvider(
    val data: Any,
    private val enabled: Boolean,
    private val color: Int,
    private val secondaryColor: Int,
    private val contentDescriptionArgument: String
) : ViewHighlight {

    /**
     * This flag is mutable, and a change takes effect only on the next update or bindView.
     */
    var animating: Boolean = false

    override fun getAlpha(): Float? = null

    override fun createView(context: Context): View {
        return HighlightDotView(context)
    }

    override fun update(view: View, location: Quadrilateral) {
        with(view) {
            // Offsets by half of 32 dp so that a 32 dp dot sits on the quad's center; for example,
            // a center x of 200 at 3 px per dp gives 200 - 48 = 152.
            x =
                location.getCenter().x.toFloat() - (32f.pxFromDp(context) / 2f)
            y =
                location.getCenter().y.toFloat() - (32f.pxFromDp(context) / 2f)

            with(view as HighlightDotView) {
                if (animating) {
                    pulseView.start()
                } else {
                    stop()
                }
            }
        }
    }

    override fun unbindView(view: View) {
    }

    override fun bindView(view: View) {
        with(view as HighlightDotView) {
            // The checkmark or plus image is swapped only when the enabled state actually changes,
            // and the new image is set later on the main thread.
            if (this@HighlightDotViewProvider.enabled != this.isEnabled) {
                this.isEnabled = this@HighlightDotViewProvider.enabled
                runOnMainThread {
                    setImageResource(
                        if (enabled) {
                            R.drawable.sc_additional_status_button_checkmark
                        } else {
                            R.drawable.sc_additional_status_button_plus
                        }
                    )
                }
            }
            // The fill color and the pulse gradient, which runs from transparent to alpha 230 of
            // the color, are rebuilt only when the color changes. The plain dot background is
            // applied only when the view is disabled.
            if (color != fillPaint.color) {
                fillPaint.color = color
                pulseView.setColors(
                    intArrayOf(
                        color.withAlpha(0),
                        color.withAlpha(230)
                    )
                )
                if (!this.isEnabled) {
                    runOnMainThread {
                        setBackgroundResource(R.drawable.sc_highlight_dot_shape)
                    }
                }
            }
            if (secondaryColor != secondaryPaint.color) {
                secondaryPaint.color = secondaryColor
                if (this.isEnabled) {
                    runOnMainThread {
                        setBackgroundResource(
                            R.drawable.sc_highlight_dot_secondary_shape
                        )
                    }
                }
            }
            contentDescription = context.getString(
                R.string.sc_augmentation_highlight_dot_content_description,
                contentDescriptionArgument
            )

            // Reapplied here too, so a view leaves bindView in the same pulse state as after
            // update.
            if (animating) {
                pulseView.start()
            } else {
                stop()
            }
        }
    }
}
