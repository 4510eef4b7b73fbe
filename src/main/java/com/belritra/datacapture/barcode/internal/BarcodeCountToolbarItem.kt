/*
 * A toolbar entry view that inflates its icon and title from a layout and shows one of two states,
 * chosen by itemSelected. Setting itemSelected or either text changes nothing on screen until
 * refresh is called. refresh then applies the matching text and the shared selected or unselected
 * tint to both the icon and the title.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R

internal class BarcodeCountToolbarItem(context: Context) : LinearLayout(context) {
    private val icon: ImageView
    private val title: TextView

    var itemSelected = false
    var selectedText: String = ""
    var unselectedText: String = ""

    init {
        View.inflate(context, R.layout.sc_barcode_count_toolbar_item,
            this)
        // requireViewById throws if the inflated layout lacks this id, so a broken layout fails
        // during construction.
        icon = requireViewById(R.id.icon)
        title = requireViewById(R.id.title)
    }

    fun refresh() {
        if (itemSelected) {
            icon.isSelected = true
            icon.setColorFilter(selectedColor)
            title.setTextColor(selectedColor)
            title.text = selectedText
        } else {
            icon.isSelected = false
            icon.setColorFilter(unselectedColor)
            title.setTextColor(unselectedColor)
            title.text = unselectedText
        }
    }

    companion object {

        val selectedColor: Int = Color.parseColor("#FBC02C")
        val unselectedColor: Int = Color.parseColor("#FFFFFF")
    }
}
