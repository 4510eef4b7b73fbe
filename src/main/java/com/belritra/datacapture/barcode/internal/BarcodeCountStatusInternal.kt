/*
 * Turns a native count status into the public one and gives the icon shown for it. The secondary
 * constructor maps each native value to its public value of the same name, and the icon getter
 * picks the icon by the public value.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatus
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType

/**
 * A barcode's status with the icon that shows it; no status (NONE) has no icon.
 */
internal class BarcodeCountStatusInternal(val status: BarcodeCountStatus) {

    /**
     * This when is an expression over an enum, so it must cover every native status; a new native
     * value needs its own branch here.
     */
    constructor(status: NativeBarcodeCountStatus) : this(
        when (status) {
            NativeBarcodeCountStatus.NONE -> BarcodeCountStatus.NONE
            NativeBarcodeCountStatus.NOT_AVAILABLE -> BarcodeCountStatus.NOT_AVAILABLE
        }
    )

    /**
     * This is a getter, so every read builds a new icon object instead of returning a stored one.
     */
    val icon: BelritraIcon?
        get() = when (status) {
            BarcodeCountStatus.NONE -> null
            BarcodeCountStatus.NOT_AVAILABLE -> BelritraIcon.builder()
                .withIcon(BelritraIconType.QUESTION_MARK)
                .withBackgroundShape(BelritraIconShape.CIRCLE)
                .build()
        }
}
