/*
 * present hands the container manager the factory and the current button, and createButton stores
 * what it builds. Until a button exists, setStatusModeEnabled and update do nothing. After that,
 * visible, onTap and the enabled state drive the button.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R

/**
 * Shows the count view's status mode button at the top start of its container: a toggle that is on
 * while status mode is.
 */
internal class StatusModeButtonController(container: RelativeLayout) {

    private val containerHelper = ViewContainerManager(container)

    var button: ToggleSwitch? = null
        private set

    var visible = false

    /**
     * The click listener reads this on each click, so assigning a new action later also changes
     * what an existing button does.
     */
    var onTap: () -> Unit = {}

    fun setStatusModeEnabled(enabled: Boolean) {
        button?.setOn(enabled)
    }

    fun present() {
        containerHelper.attachView(::createButton, button)
    }

    fun update() {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        button?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun createButton(context: Context): View = ToggleSwitch(context).apply {
        setImageResource(R.drawable.sc_ic_status_mode)
        background = null
        contentDescription = context.getString(R.string.sc_barcode_count_status_mode_button)
        // The button starts hidden; update shows it once visible is true.
        visibility = View.INVISIBLE
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_START)
            topMargin = CountViewLayoutHelper.headerMarginPx
            marginStart = ViewDimensions.smallIconSize
        }
        // Stores the built view before it is returned, so the other methods can reach it.
        setOnClickListener { onTap() }
    }.also { button = it }
}
