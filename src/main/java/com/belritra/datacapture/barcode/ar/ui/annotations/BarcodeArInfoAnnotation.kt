/*
 * Gives a public, settable info annotation by wrapping an internal info annotation built for the
 * barcode. Each setter converts its public value through a mapper and writes it to the internal
 * object; header, footer, body, anchor and listener also keep the value set, while width,
 * tappability, colour and trigger are read back from the internal object. Property initializers do
 * not run the custom setters, so until a property is assigned the internal object keeps its own
 * default. View creation and placement go straight to the internal annotation.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationFooter
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationHeader
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationTriggerMapper
import com.belritra.datacapture.barcode.internal.ArInfoAnnotationListenerMapper
import com.belritra.datacapture.barcode.internal.ArInfoBodyMapper
import com.belritra.datacapture.barcode.internal.BarcodeArAnchorMapper
import com.belritra.datacapture.barcode.internal.InfoAnnotationWidthConverter
import com.belritra.datacapture.barcode.internal.InfoAnnotationWidthPresetMapper
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * An annotation of a header, body rows and a footer, shown in a card next to [barcode].
 */
class BarcodeArInfoAnnotation(private val context: Context, val barcode: Barcode) : BarcodeArAnnotation {

    /**
     * The object the view draws from; every setter below writes to it.
     */
    internal val infoAnnotation = InfoAnnotation(barcode)

    var header: BarcodeArInfoAnnotationHeader? = null
        set(value) {
            field = value
            // Null clears the internal header as well.
            infoAnnotation.header = value?.infoAnnotationHeader
        }

    var footer: BarcodeArInfoAnnotationFooter? = null
        set(value) {
            field = value
            infoAnnotation.footer = value?.infoAnnotationFooter
        }

    var body: List<BarcodeArInfoAnnotationBodyComponent> = emptyList()
        set(value) {
            field = value
            // The whole list is mapped again on each assignment.
            infoAnnotation.body = ArInfoBodyMapper(value)
        }

    var width: BarcodeArInfoAnnotationWidthPreset
        get() = InfoAnnotationWidthConverter(infoAnnotation.width)
        set(value) {
            infoAnnotation.width = InfoAnnotationWidthPresetMapper(value)
        }

    /**
     * BOTTOM is only this field's start value; it reaches the internal annotation once anchor is
     * assigned.
     */
    var anchor: BarcodeArInfoAnnotationAnchor = BarcodeArInfoAnnotationAnchor.BOTTOM
        set(value) {
            field = value
            infoAnnotation.anchor = BarcodeArAnchorMapper(value)
        }

    /**
     * While true, a tap anywhere on the annotation is a tap on the annotation: its header, footer
     * and icons take no taps of their own.
     */
    var isEntireAnnotationTappable: Boolean
        get() = infoAnnotation.isEntireAnnotationTappable
        set(value) {
            infoAnnotation.isEntireAnnotationTappable = value
        }

    var backgroundColor: Int
        get() = infoAnnotation.backgroundColor
        set(value) {
            infoAnnotation.backgroundColor = value
        }

    var listener: BarcodeArInfoAnnotationListener? = null
        set(value) {
            field = value
            // The mapper is given this annotation, so the internal callbacks can hand it to the
            // listener; a null listener is mapped too.
            infoAnnotation.listener = ArInfoAnnotationListenerMapper(this)(value)
        }

    /**
     * The trigger is converted both ways, so no public copy is kept.
     */
    override var annotationTrigger: BarcodeArAnnotationTrigger
        get() = AnnotationTriggerMapper.map(infoAnnotation.annotationTrigger)
        set(value) {
            infoAnnotation.annotationTrigger = AnnotationTriggerMapper.map(value)
        }

    /**
     * Each call makes a new view with the context given at construction.
     */
    override fun createView(): View = infoAnnotation.createView(context)

    override fun update(barcodeLocation: Quadrilateral, highlightLocation: Quadrilateral?, view: View) =
        infoAnnotation.update(barcodeLocation, highlightLocation, view)
}
