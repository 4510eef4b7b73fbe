/*
 * Positions an exit button inside a RelativeLayout parent, next to the view with id anchorViewId.
 * attach must run first: it stores the parent, adds the lazily built button, applies the model's
 * visibility and style, then calls hide to lay it out. hide chooses its layout rules from the
 * parent's current shape, and setListener only stores the click handler in listener.
 */
package com.belritra.datacapture.barcode.internal

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonWrapper
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class ExitButtonLayoutController(
    factory: ExitButtonFactory,
    private val positioner: ExitButtonPositioner
) : ExitButtonWrapper {
    /**
     * Built on first access by IconButtonViewFactory, which is handed this controller; attach's
     * addView is that first access here.
     */
    private val button: IconButtonView by lazy(IconButtonViewFactory(factory, this))
    internal var listener: ExitButtonClickHandler? = null
    /**
     * Assigned only in attach, so calling hide before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parent: RelativeLayout

    override fun attach(
        parent: BarcodePickView,
        data: ExitButtonModel
    ) {
        this.parent = parent
        parent.addView(button)
        // A hidden model gives INVISIBLE rather than GONE, so the button still takes up its layout
        // space.
        button.visibility = if (data.isVisible) View.VISIBLE else View.INVISIBLE
        button.style = data.style
        hide()
    }

    override fun setListener(listener: ExitButtonClickHandler) {
        this.listener = listener
    }

    override fun hide() {
        // Portrait: place the button beside the anchor view; landscape: above it
        val params = with(RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) {
            // A square or unmeasured parent counts as portrait: 1080×1920 and 0×0 take this
            // branch, and 1920×1080 places the button above the anchor.
            if (parent.height >= parent.width) {
                button.gravity = Gravity.CENTER_VERTICAL
                addRule(RelativeLayout.ALIGN_TOP, ViewIds.anchorViewId)
                addRule(RelativeLayout.ALIGN_BOTTOM, ViewIds.anchorViewId)
                addRule(RelativeLayout.RIGHT_OF, ViewIds.anchorViewId)
                // The left margin, read from ExitButtonPositioner.top rather than the positioner
                // instance, spaces the button from the anchor's right edge.
                setMargins(ExitButtonPositioner.top, 0, 0, 0)
                this
            } else {
                button.gravity = Gravity.CENTER_HORIZONTAL
                addRule(RelativeLayout.ALIGN_LEFT, ViewIds.anchorViewId)
                addRule(RelativeLayout.ALIGN_RIGHT, ViewIds.anchorViewId)
                addRule(RelativeLayout.ABOVE, ViewIds.anchorViewId)
                setMargins(0, 0, 0, ExitButtonPositioner.bottom)
                this
            }
        }
        // Fresh LayoutParams are built on each call, so rules from the other orientation never
        // carry over.
        button.layoutParams = params
    }
}
