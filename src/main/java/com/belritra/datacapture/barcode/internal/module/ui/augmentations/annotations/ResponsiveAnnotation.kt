/*
 * Wraps two optional annotations in one AnnotationSwitcherView, which every update receives the
 * item's location, optional quads and the current annotationState. A dismiss callback set here is
 * forwarded to whichever of the two annotations are InfoAnnotation instances and is also kept
 * locally, where getOnDismissCallback returns it.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationState
import com.belritra.datacapture.barcode.internal.AnnotationSwitcherView
import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class ResponsiveAnnotation internal constructor(
    val barcode: Barcode?,
    private val primaryAnnotation: Annotation?,
    private val secondaryAnnotation: Annotation?
) : Annotation {

    internal companion object {
        const val DEFAULT = 0

        @JvmStatic
        var sizeFactor: Float = 0.05f
    }

    private var onDismiss: (() -> Unit)? = null

    override var annotationTrigger: AnnotationTrigger = BarcodeUiDefaults.defaultHighlightType
    /**
     * Starts as UNKNOWN and is passed to the switcher on every update.
     */
    var annotationState: AnnotationState = AnnotationState.UNKNOWN

    override fun createView(context: Context): View {
        return AnnotationSwitcherView(context, primaryAnnotation, secondaryAnnotation)
    }

    /**
     * A view of any other type is skipped by the safe cast, so the update does nothing.
     */
    override fun update(
        itemLocation: Quadrilateral,
        quads: Quadrilateral?,
        view: View
    ) {
        (view as? AnnotationSwitcherView)?.showVariation(
            itemLocation,
            quads,
            annotationState
        )
    }

    /**
     * Passing null also clears the callback on both inner InfoAnnotations; annotations of other
     * types never receive it.
     */
    fun setOnDismissCallback(onDismiss: (() -> Unit)?) {
        (primaryAnnotation as? InfoAnnotation)?.setOnDismissCallback(onDismiss)
        (secondaryAnnotation as? InfoAnnotation)?.setOnDismissCallback(onDismiss)
        this.onDismiss = onDismiss
    }

    fun getOnDismissCallback(): (() -> Unit)? {
        return onDismiss
    }
}
