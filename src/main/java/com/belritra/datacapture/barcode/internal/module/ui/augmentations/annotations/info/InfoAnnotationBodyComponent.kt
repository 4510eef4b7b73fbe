package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A row of an info annotation's body: its text and style, and an icon on either side that takes
 * taps while it is tappable.
 */
class InfoAnnotationBodyComponent {

    var text: String? = null

    var textSize: Float = BarcodeUiDefaults.defaultBodySize

    var textColor: Int = BarcodeUiDefaults.defaultBodyColor

    var typeface: Typeface = BarcodeUiDefaults.defaultBodyTypeface

    var leftIcon: BelritraIcon? = null

    var rightIcon: BelritraIcon? = null

    var isLeftIconTappable: Boolean = true

    var isRightIconTappable: Boolean = true
}
