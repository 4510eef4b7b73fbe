/*
 * Gives a public body row for an info annotation by wrapping an internal body component. Every
 * property reads and writes that component directly, so a row holds no state of its own. The
 * public constructor makes a fresh component, and the internal one wraps an existing component.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A row of an info annotation's body: its text and style, and an icon on either side that takes
 * taps while it is tappable.
 */
class BarcodeArInfoAnnotationBodyComponent internal constructor(
    internal val infoAnnotationBodyComponent: InfoAnnotationBodyComponent
) {

    /**
     * A new row starts with the internal component's defaults.
     */
    constructor() : this(InfoAnnotationBodyComponent())

    var text: String?
        get() = infoAnnotationBodyComponent.text?.toString()
        set(value) {
            infoAnnotationBodyComponent.text = value
        }

    var textSize: Float
        get() = infoAnnotationBodyComponent.textSize
        set(value) {
            infoAnnotationBodyComponent.textSize = value
        }

    var textColor: Int
        get() = infoAnnotationBodyComponent.textColor
        set(value) {
            infoAnnotationBodyComponent.textColor = value
        }

    var typeface: Typeface
        get() = infoAnnotationBodyComponent.typeface
        set(value) {
            infoAnnotationBodyComponent.typeface = value
        }

    var leftIcon: BelritraIcon?
        get() = infoAnnotationBodyComponent.leftIcon
        set(value) {
            infoAnnotationBodyComponent.leftIcon = value
        }

    var rightIcon: BelritraIcon?
        get() = infoAnnotationBodyComponent.rightIcon
        set(value) {
            infoAnnotationBodyComponent.rightIcon = value
        }

    /**
     * Each icon's tappability is set apart from the other.
     */
    var isLeftIconTappable: Boolean
        get() = infoAnnotationBodyComponent.isLeftIconTappable
        set(value) {
            infoAnnotationBodyComponent.isLeftIconTappable = value
        }

    var isRightIconTappable: Boolean
        get() = infoAnnotationBodyComponent.isRightIconTappable
        set(value) {
            infoAnnotationBodyComponent.isRightIconTappable = value
        }
}
