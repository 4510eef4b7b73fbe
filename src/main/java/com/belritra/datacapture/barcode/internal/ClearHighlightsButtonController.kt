/*
 * Builds the clear-highlights button inside a container, places it, and keeps its text,
 * description, visibility and click action. updateButton hands createView and the current button
 * to the container manager. createView builds a button that starts invisible and records it as
 * buttonView, and applyState then shows or hides it and places it. Wide containers put the button
 * at the end edge, rotated by 270 degrees; other containers put it at the bottom centre. Both
 * placements use the layout helper's bottomOffset.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio

internal class ClearHighlightsButtonController(
    private val layoutHelper: CountViewLayoutHelper,
    container: RelativeLayout
) {

    internal val buttonContainer = ViewContainerManager(container)
    internal var buttonView: ClearHighlightsButton? = null

    /**
     * Read on each click, so replacing it takes effect without rebuilding the button.
     */
    var clearAction: () -> Unit = NoOpAction
    var listButtonDescription = BarcodeCountViewDefaults.clearHighlightsButtonContentDescription
        set(value) {
            field = value
            buttonView?.contentDescription = value
        }
    /**
     * Text and visibility are read only in createView and applyState, so a change shows after the
     * next call to one of them.
     */
    var clearButtonText = BarcodeCountViewDefaults.clearHighlightsButtonText
    var clearButtonVisible = BarcodeCountViewDefaults.shouldShowClearHighlightsButton

    fun createView(context: Context): ClearHighlightsButton {
        return ClearHighlightsButton(context).apply {
            layoutParams = createLayoutParams()
            buttonView?.rotation = if (buttonContainer.container.isWideAspectRatio()) 270f else 0f
            this.visibility = View.INVISIBLE
            setOnClickListener { onButtonClicked(this@ClearHighlightsButtonController, it) }
            textView.text = clearButtonText
            contentDescription = listButtonDescription
            buttonView = this
        }
    }

    fun updateButton() {
        buttonContainer.attachView(::createView, buttonView)
    }

    fun applyState() {
        buttonView?.visibility = if (clearButtonVisible) View.VISIBLE else View.INVISIBLE
        if (clearButtonVisible) {
            buttonView?.rotation = if (buttonContainer.container.isWideAspectRatio()) 270f else 0f
        }
        buttonView?.layoutParams = createLayoutParams()
        buttonView?.let { view ->
            view.layoutParams = createLayoutParams().apply {
                if (buttonContainer.container.isWideAspectRatio()) {
                    // Rotation turns the drawn button about its centre, but layout still uses the
                    // unrotated box, so the end margin is reduced by half the difference. For
                    // example, width 200 and height 60 give an offset of 70, so marginEnd becomes
                    // bottomOffset minus 70.
                    val offset = (view.width - view.height) / 2
                    marginEnd -= offset
                }
            }
        }
    }

    fun createLayoutParams(): RelativeLayout.LayoutParams {
        return if (buttonContainer.container.isWideAspectRatio()) {
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = layoutHelper.bottomOffset
            }
        } else {
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = layoutHelper.bottomOffset
            }
        }
    }

    private companion object {
        fun onButtonClicked(
            controller: ClearHighlightsButtonController,
            view: View
        ) {
            controller.clearAction.invoke()
        }
    }
}
