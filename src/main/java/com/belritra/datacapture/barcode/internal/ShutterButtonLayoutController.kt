/*
 * Creates the shutter button lazily, adds it to the pick view and places it according to the
 * parent's current size. attach must come before show, because show reads the parent set there;
 * attach itself calls show once. When the parent is at least as tall as it is wide, the button
 * goes bottom-centre. Otherwise it goes at the end, vertically centred, with the margin taken from
 * the positioner. Hide, enable and disable go straight to the button's start and stop.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonWrapper
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.core.internal.sdk.extensions.boundsInWindow
import com.belritra.datacapture.core.internal.sdk.utils.size
import kotlin.math.roundToInt

internal class ShutterButtonLayoutController(
    internal val shutterButtonFactory: ShutterButtonFactory,
    private val positioner: OffsetCalculator
) : ShutterButtonWrapper {

    /**
     * Copies whichever listener the field holds at first access into the button; any access,
     * including getBounds, triggers creation.
     */
    private val lazyShutterButton: Lazy<ShutterButtonView> = lazy {
        shutterButtonFactory.createShutterButton().apply {
            shutterButtonListener = this@ShutterButtonLayoutController.shutterButtonListener
        }
    }
    internal var shutterButtonListener: ShutterButtonClickFunction? = null
    private lateinit var parent: RelativeLayout

    private val shutterButton: ShutterButtonView
        get() = lazyShutterButton.value

    override fun getBounds(): RectF? = lazyShutterButton.value.boundsInWindow()

    override fun attach(
        parent: BarcodePickView,
        data: BooleanHolder
    ) {
        this.parent = parent
        parent.addView(shutterButton)
        // A hidden button is INVISIBLE rather than GONE, so it still keeps its space in the
        // layout.
        shutterButton.visibility = if (data.flag) View.VISIBLE else View.INVISIBLE
        show()
    }

    override fun hide() {
        shutterButton.start(true)
    }

    override fun show() {
        val view = shutterButton
        view.apply {
            val displaySize = this@ShutterButtonLayoutController.parent.size

            val parentLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Square parents take this branch. A 1080 by 1920 parent places the button
            // bottom-centre and passes 1920 and true to the positioner for the bottom margin. A
            // 1920 by 1080 parent passes 1920 and false for the right margin.
            if (displaySize.height >= displaySize.width) {
                parentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                parentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                parentLayoutParams.setMargins(
                    0,
                    0,
                    0,
                    positioner.toPixelOffset(
                        maxOf(displaySize.width, displaySize.height).roundToInt(),
                        context,
                        true
                    )
                )
            } else {
                parentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                parentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                parentLayoutParams.setMargins(
                    0,
                    0,
                    positioner.toPixelOffset(
                        maxOf(displaySize.width, displaySize.height).roundToInt(),
                        context,
                        false
                    ),
                    0
                )
            }
            // New params replace any earlier placement, so calling show again after a size change
            // re-places the button.
            layoutParams = parentLayoutParams
        }
    }

    override fun enable() {
        shutterButton.start(false)
    }

    override fun disable() {
        shutterButton.stop()
    }

    override fun setListener(listener: ShutterButtonClickFunction?) {
        shutterButtonListener = listener
    }
}
