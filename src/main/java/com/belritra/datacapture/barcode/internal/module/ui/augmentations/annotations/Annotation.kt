/*
 * Declares what an annotation gives a tracked item's overlay: a view, a trigger and placement
 * updates.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.view.View

import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.core.common.geometry.Quadrilateral

interface Annotation {

    fun createView(context: Context): View

    var annotationTrigger: AnnotationTrigger

    /**
     * The shown implementations place by quadrilateral2, or by quadrilateral when it is null.
     */
    fun update(quadrilateral: Quadrilateral, quadrilateral2: Quadrilateral?, view: View)
}
