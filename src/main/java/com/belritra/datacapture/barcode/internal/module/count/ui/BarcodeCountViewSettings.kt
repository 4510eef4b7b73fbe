package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings

/**
 * The settings of a count view's highlights: whether status icons always show, and the texts of
 * the not-in-list popover.
 */
internal class BarcodeCountViewSettings(
    val alwaysShowStatusIcons: Boolean = false,
    val notInListActionSettings: BarcodeCountNotInListActionSettings = BarcodeCountNotInListActionSettings()
)
