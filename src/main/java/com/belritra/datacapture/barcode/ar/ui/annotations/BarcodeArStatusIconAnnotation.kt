/*
 * Gives a public status icon annotation by wrapping an internal one built for the barcode. Every
 * property reads and writes the internal object directly, with the anchor and trigger converted
 * each way, so nothing is stored twice. The view is created by the internal annotation and placed
 * by its update.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.statusicon.BarcodeArStatusIconAnnotationAnchor
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationTriggerMapper
import com.belritra.datacapture.barcode.internal.LabelPosition
import com.belritra.datacapture.barcode.internal.StatusIconAnchorMapFunction
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A status icon next to [barcode]; a tap on the icon shows its text beside it.
 */
class BarcodeArStatusIconAnnotation(private val context: Context, val barcode: Barcode) : BarcodeArAnnotation {

    /**
     * Holds all the state; the properties below are views onto it.
     */
    internal val statusIconAnnotation = StatusIconAnnotation(barcode)

    var icon: BelritraIcon
        get() = statusIconAnnotation.icon
        set(value) {
            statusIconAnnotation.icon = value
        }

    var text: String?
        get() = statusIconAnnotation.text
        set(value) {
            statusIconAnnotation.text = value
        }

    var textColor: Int
        get() = statusIconAnnotation.textColor
        set(value) {
            statusIconAnnotation.textColor = value
        }

    var backgroundColor: Int
        get() = statusIconAnnotation.backgroundColor
        set(value) {
            statusIconAnnotation.backgroundColor = value
        }

    var anchor: BarcodeArStatusIconAnnotationAnchor
        get() = StatusIconAnchorMapFunction(statusIconAnnotation.anchor)
        set(value) {
            // Matched by constant name, so each status icon anchor name must exist in
            // LabelPosition or valueOf throws.
            statusIconAnnotation.anchor = LabelPosition.valueOf(value.name)
        }

    override var annotationTrigger: BarcodeArAnnotationTrigger
        get() = AnnotationTriggerMapper.map(statusIconAnnotation.annotationTrigger)
        set(value) {
            statusIconAnnotation.annotationTrigger = AnnotationTriggerMapper.map(value)
        }

    /**
     * Each call makes a new view with the context given at construction.
     */
    override fun createView(): View = statusIconAnnotation.createView(context)

    override fun update(barcodeLocation: Quadrilateral, highlightLocation: Quadrilateral?, view: View) =
        statusIconAnnotation.update(barcodeLocation, highlightLocation, view)
}
