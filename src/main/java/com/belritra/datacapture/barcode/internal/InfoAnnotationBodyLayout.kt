/*
 * A vertical layout that shows an info annotation's body rows and reuses existing row views where
 * it can. Each update sets the background, the vertical padding and an invisible divider sized to
 * the content width. It then trims, rebinds or appends row views to match the new element count.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.LinearLayout

internal class InfoAnnotationBodyLayout(
    context: Context
) : LinearLayout(context) {

    private val rowFactory = InfoAnnotationRowContextHolder(context)

    init {
        id = View.generateViewId()
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    fun updateRows(newData: InfoAnnotationContent) {
        setBackgroundColor(newData.backgroundColor)

        val rowData = newData.bodyElements
        if (rowData.isEmpty()) {
            setPadding(0, 0, 0, 0)
        } else {
            val gap = newData.width.toPx().toInt()
            setPadding(0, gap, 0, gap)
        }
        dividerDrawable = ShapeDrawable().apply {
            alpha = 0
            intrinsicHeight = newData.width.toPx().toInt()
        }
        // Extra views are removed from the front. With 5 children and 3 elements, the first 2 go
        // and the last 3 are rebound; with 2 children and 4 elements, both are rebound and 2 are
        // added.
        val rowDifference = childCount - rowData.size
        if (rowDifference > 0) {
            removeViews(0, rowDifference)
        }
        val rows: List<InfoAnnotationBodyRowView> = buildList(childCount) {
            for (i in 0 until childCount) {
                add(getChildAt(i) as InfoAnnotationBodyRowView)
            }
        }
        rows.forEachIndexed { index, view ->
            view.data = rowData[index]
        }
        if (rowDifference < 0) {
            for (i in childCount until rowData.size) {
                addView(InfoAnnotationBodyRowView(rowFactory.context, rowData[i]))
            }
        }
    }
}
