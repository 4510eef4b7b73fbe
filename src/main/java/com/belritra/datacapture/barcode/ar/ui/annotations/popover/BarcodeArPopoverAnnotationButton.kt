package com.belritra.datacapture.barcode.ar.ui.annotations.popover

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A button of a popover annotation: its icon and its text.
 */
class BarcodeArPopoverAnnotationButton(val icon: BelritraIcon, val text: String) {

    /**
     * Built once from the constructor values. Both are vals, so this object and the public ones
     * always refer to the same icon and text.
     */
    internal val popoverAnnotationButton = PopoverAnnotationButton(icon, text)
}
