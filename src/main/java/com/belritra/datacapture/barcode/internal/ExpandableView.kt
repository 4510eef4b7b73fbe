/*
 * Builds the view tree of a status icon and switches its text on and off. The root frame holds an
 * underlay beneath a white content row, where the icon sits on a white oval and the single-line
 * text follows it. Its icon size and padding come from contentHeight, which must be set after
 * layout. expand switches the text and refreshes the layout before its callbacks run, and release
 * drops the tap handler.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * A status icon on a highlight: a round icon, and its text beside it while expanded. Tapping it
 * runs the tap handler.
 */
internal class ExpandableView(
    container: ViewGroup,
    var drawData: PickHighlight,
    private val layoutRefresher: () -> Unit,
) : StatusIconViewHolder {

    private val context = container.context

    val rootView = FrameLayout(context)

    val underlay = View(context)

    val backgroundImageView = ImageView(context).apply {
        setImageDrawable(GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.WHITE) })
    }

    val iconView = ImageView(context)

    val iconFrame = FrameLayout(context).apply {
        addView(backgroundImageView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(iconView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    val textView = TextView(context).apply {
        setTextColor(Color.BLACK)
        maxLines = 1
        // The text starts hidden, matching the collapsed state.
        visibility = View.GONE
    }

    val contentView = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = GradientDrawable().apply { setColor(Color.WHITE) }
        // The icon frame starts at zero width and height until its layout params are changed.
        addView(iconFrame, LinearLayout.LayoutParams(0, 0))
        addView(textView, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    var previousPickState: BarcodePickState? = null

    var expandState = ExpandState.Collapsed
        private set

    /**
     * The height of the icon, in pixels, from its last layout.
     */
    var contentHeight = 0

    /**
     * Runs after the icon expanded or collapsed.
     */
    var refreshCallback: (() -> Unit)? = null

    var tapHandler: ((View) -> Unit)? = null
        set(value) {
            field = value
            // A null handler removes the click listener.
            rootView.setOnClickListener(value?.let { handler -> View.OnClickListener { handler(it) } })
        }

    override val iconSize: Int
        get() = contentHeight

    /**
     * About one seventh of the icon height: a 70 px icon gives 10 px of padding.
     */
    override val padding: Int
        get() = (contentHeight * 0.14285715f).toInt()

    override val view: View
        get() = rootView

    init {
        // Added first, the underlay is drawn beneath the content.
        rootView.addView(underlay, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        rootView.addView(contentView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    fun applyLayout(offsetX: Int, offsetY: Int) {
        rootView.x = offsetX.toFloat()
        rootView.y = offsetY.toFloat()
    }

    /**
     * Shows or hides the text, lays the icon out again, then runs [onFinished].
     */
    fun expand(state: ExpandState, onFinished: () -> Unit) {
        expandState = state
        textView.visibility = if (state == ExpandState.Expanded) View.VISIBLE else View.GONE
        // The layout refresh runs before both callbacks, so they come after the text visibility
        // and layout changes.
        layoutRefresher()
        refreshCallback?.invoke()
        onFinished()
    }

    fun release() {
        // Clearing the handler through its setter also takes the listener off the root view.
        tapHandler = null
    }

    private companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
