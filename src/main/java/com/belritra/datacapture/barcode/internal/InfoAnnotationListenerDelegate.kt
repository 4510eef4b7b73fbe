/*
 * Forwards each info-annotation tap event to the listener that the property yields, then runs a
 * shared tap action. The listener is looked up anew on every event, so swapping it takes effect at
 * once. A null listener only skips the forwarding step. All five handlers keep the same order: the
 * listener first, then the tap action, which runs whether or not a listener is set.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

internal class InfoAnnotationListenerDelegate(
    private val getListener: InfoListenerProperty,
    private val onAnnotationOrElementTap: InfoAnnotationTapAction,
) : InfoAnnotationTapListener {
    /**
     * The cast throws if the property yields a non-null object that is not an
     * InfoAnnotationTapListener, so neither the listener nor the tap action runs.
     */
    override fun onTapped(annotation: InfoAnnotation) {
        (getListener.invoke() as InfoAnnotationTapListener?)?.onTapped(annotation)
        onAnnotationOrElementTap.invoke()
    }

    override fun onHeaderTapped(annotation: InfoAnnotation) {
        (getListener.invoke() as InfoAnnotationTapListener?)?.onHeaderTapped(annotation)
        onAnnotationOrElementTap.invoke()
    }

    override fun onFooterTapped(annotation: InfoAnnotation) {
        (getListener.invoke() as InfoAnnotationTapListener?)?.onFooterTapped(annotation)
        onAnnotationOrElementTap.invoke()
    }

    override fun onLeftIconTapped(position: Int, annotation: InfoAnnotation, component: InfoAnnotationBodyComponent) {
        (getListener.invoke() as InfoAnnotationTapListener?)?.onLeftIconTapped(position, annotation, component)
        onAnnotationOrElementTap.invoke()
    }

    override fun onRightIconTapped(position: Int, annotation: InfoAnnotation, component: InfoAnnotationBodyComponent) {
        (getListener.invoke() as InfoAnnotationTapListener?)?.onRightIconTapped(position, annotation, component)
        onAnnotationOrElementTap.invoke()
    }
}
