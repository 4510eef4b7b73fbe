package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

/**
 * The row of buttons under the mini preview: barcode count, barcode find, target mode, scanning
 * behaviour and hand mode; the last one only shows. Each starts hidden. The count button shows [count]; the target mode
 * button is selected in target mode.
 */
internal class ControlsView(
    context: Context,
    private val stateManager: SparkScanStateManager
) : LinearLayout(context) {

    val barcodeCountButton = button("Count") { listener?.onBarcodeCountButtonTap() }
    val barcodeFindButton = button("Find") { listener?.onBarcodeFindButtonTap() }
    val targetModeButton = button("Target") { listener?.onTargetModeButtonTap() }
    val scanningBehaviorButton = button("Continuous") { listener?.onScanningBehaviorButtonTap() }
    /**
     * Passing null sets no click listener, so this button takes no taps.
     */
    val handModeButton = button("Hand", null)

    /**
     * The buttons are added to the row in this order.
     */
    private val buttons = listOf(barcodeCountButton, barcodeFindButton, targetModeButton, scanningBehaviorButton, handModeButton)

    var listener: ControlsViewListener? = null

    /**
     * Hidden, the row shows none of its buttons.
     */
    var isShowing: Boolean = true

    var labelsVisible: Boolean = true

    var count: Int? = null
        set(value) {
            field = value
            updateAppearance()
        }
    /**
     * The row's colour; null gives the engine's default.
     */
    var toolbarBackgroundColor: Int? by ToolbarBackgroundColorProperty(null, this)

    var minCount: Int? = null
    var maxCount: Int? = null

    init {
        id = controlsViewId
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.BLACK)
        // Width 0 with weight 1 gives each button an equal share of the row.
        buttons.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
    }

    private fun button(label: String, onTap: (() -> Unit)?) = TextView(context).apply {
        tag = label
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        visibility = View.GONE
        onTap?.let { tap -> setOnClickListener { tap() } }
    }

    /**
     * False while the row is hidden, even if some button is visible.
     */
    fun hasVisibleControls(): Boolean = isShowing && buttons.any { it.visibility == View.VISIBLE }

    /**
     * Shows or hides the labels; the count button shows the count, if one is set.
     */
    fun updateAppearance() {
        // Hiding only sets alpha to 0, so the row keeps its size in the layout.
        alpha = if (isShowing) 1f else 0f
        // Each label comes from the tag set in button(). Hidden labels become empty text.
        buttons.forEach { it.text = if (labelsVisible) it.tag as String else "" }
        // Runs after the labels, so a set count replaces the count button's text even when labels
        // are hidden.
        count?.let { barcodeCountButton.text = it.toString() }
    }

    fun updateButtons() {
        targetModeButton.isSelected = stateManager.scanningMode is SparkScanScanningMode.Target
    }

    fun refreshButtons() {
        updateButtons()
        updateAppearance()
    }
}
