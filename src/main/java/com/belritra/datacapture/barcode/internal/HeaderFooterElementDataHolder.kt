/*
 * Bundles the values for one header or footer element, with isHeader telling which, and the
 * callback to run when it is tapped.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Typeface
import com.belritra.datacapture.core.ui.icon.BelritraIcon

internal data class HeaderFooterElementDataHolder(
    val backgroundColor: Int,
    val icon: BelritraIcon?,
    val text: String?,
    val typeface: Typeface,
    val textSize: Float,
    val textColor: Int,
    val isEntireAnnotationTappable: Boolean,
    val width: HeaderFooterElementWidth,
    val isHeader: Boolean,
    val elementTapped: () -> Unit
)
