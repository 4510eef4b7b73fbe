/*
 * Exposes the text, icon, text size, typeface, text colour and background colour of a wrapped
 * internal info annotation header. Each property passes straight through to that header, so this
 * wrapper holds no values itself.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * The header of an info annotation: its text and icon, and their style.
 */
class BarcodeArInfoAnnotationHeader internal constructor(internal val infoAnnotationHeader: InfoAnnotationHeader) {

    /**
     * Builds a fresh internal header. The internal constructor lets the library wrap an existing
     * one, and changes made here then show through that same header.
     */
    constructor() : this(InfoAnnotationHeader())

    var text: String?
        get() = infoAnnotationHeader.text
        set(value) {
            infoAnnotationHeader.text = value
        }

    var icon: BelritraIcon?
        get() = infoAnnotationHeader.icon
        set(value) {
            infoAnnotationHeader.icon = value
        }

    var textSize: Float
        get() = infoAnnotationHeader.textSize
        set(value) {
            infoAnnotationHeader.textSize = value
        }

    var typeface: Typeface
        get() = infoAnnotationHeader.typeface
        set(value) {
            infoAnnotationHeader.typeface = value
        }

    var textColor: Int
        get() = infoAnnotationHeader.textColor
        set(value) {
            infoAnnotationHeader.textColor = value
        }

    var backgroundColor: Int
        get() = infoAnnotationHeader.backgroundColor
        set(value) {
            infoAnnotationHeader.backgroundColor = value
        }
}
