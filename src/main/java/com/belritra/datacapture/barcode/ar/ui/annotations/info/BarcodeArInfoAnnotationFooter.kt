/*
 * Wraps an internal info annotation footer and exposes its text, icon, text size, typeface, text
 * colour and background colour as properties. Every getter reads from that wrapped footer and
 * every setter writes to it, so this class keeps no state of its own.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * The footer of an info annotation: its text and icon, and their style.
 */
class BarcodeArInfoAnnotationFooter internal constructor(internal val infoAnnotationFooter: InfoAnnotationFooter) {

    /**
     * The public constructor wraps a new internal footer. The internal one wraps a footer the
     * library already holds, so both sides read and write the same values.
     */
    constructor() : this(InfoAnnotationFooter())

    var text: String?
        get() = infoAnnotationFooter.text
        set(value) {
            infoAnnotationFooter.text = value
        }

    var icon: BelritraIcon?
        get() = infoAnnotationFooter.icon
        set(value) {
            infoAnnotationFooter.icon = value
        }

    var textSize: Float
        get() = infoAnnotationFooter.textSize
        set(value) {
            infoAnnotationFooter.textSize = value
        }

    var typeface: Typeface
        get() = infoAnnotationFooter.typeface
        set(value) {
            infoAnnotationFooter.typeface = value
        }

    var textColor: Int
        get() = infoAnnotationFooter.textColor
        set(value) {
            infoAnnotationFooter.textColor = value
        }

    var backgroundColor: Int
        get() = infoAnnotationFooter.backgroundColor
        set(value) {
            infoAnnotationFooter.backgroundColor = value
        }
}
