/*
 * Builds and keeps the count view's list button, with the counted number as its badge.
 * createButton makes the button hidden and stores it; attach hands that factory and any existing
 * button to the container manager; update applies the visibility flag and recomputes the
 * placement. A count set before the button exists is held and used as the badge when it is made;
 * after that, each set reaches the badge at once.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

/**
 * The list button of the count view, with the number counted as its badge; it sits at the bottom
 * start of the container.
 */
internal class CountButtonState(
    private val layoutHelper: CountViewLayoutHelper,
    container: RelativeLayout
) {
    private val containerHelper = ViewContainerManager(container)

    var button: IconButtonView? = null
        private set

    /**
     * Only update reads this, so changing it has no effect until update runs.
     */
    var visible = BarcodeCountViewDefaults.shouldShowListButton

    var onClick: () -> Unit = NoOpAction

    var count = 0
        set(value) {
            field = value
            button?.badgeCount = value
        }

    fun createButton(context: Context): IconButtonView = IconButtonView(context).apply {
        layoutParams = createLayoutParams()
        setIconResId(R.drawable.sc_ic_list)
        // Invisible rather than gone, so the button keeps its layout space until update shows it.
        visibility = View.INVISIBLE
        text = BarcodeCountViewDefaults.listButtonText
        contentDescription = BarcodeCountViewDefaults.listButtonContentDescription
        badgeCount = count
        setOnClickListener { onClick() }
    }.also { button = it }

    private fun createLayoutParams() = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        addRule(RelativeLayout.ALIGN_PARENT_START)
        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        marginStart = layoutHelper.calculateMarginSize(MarginSize.Side)
        bottomMargin = layoutHelper.calculateBottomOffset()
    }

    fun attach() {
        containerHelper.attachView(::createButton, button)
    }

    fun update() {
        button?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        // Margins are recomputed on every update, so sizes the layout helper reports after
        // creation take effect.
        button?.layoutParams = createLayoutParams()
    }
}
