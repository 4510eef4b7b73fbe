package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout

/**
 * Forwards preview-size updates to the delegate; when the delegate is null, resize calls are
 * skipped.
 */
internal class ContainerLayoutController(
    container: FrameLayout,
    private val layoutHelper: CountViewLayoutHelper,
) : AnnotationLifecycle {
    private val containerHelper = ViewContainerManager(container)
    var delegate: SessionEvents? = null

    override fun update() {
        delegate?.resize(layoutHelper.previewSize)
    }

    override fun present() {
        // The delegate is read at attach time, so it has to be set before present is called.
        containerHelper.attachView(ViewCreator(this), delegate)
    }
}
