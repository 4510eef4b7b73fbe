/*
 * Forwards text, the finish action and preview-size resizes to the current delegate, and attaches
 * views through a ViewContainerManager built on the given container. Every forwarding call does
 * nothing while delegate is null.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout

internal class ContainerLayoutController(
    container: FrameLayout,
    private val layoutHelper: CountViewLayoutHelper,
) {
    internal val containerHelper = ViewContainerManager(container)
    var delegate: SessionEvents? = null

    /**
     * The splash view is the delegate, and so is the content the splash wraps.
     */
    val splashView: SessionEvents?
        get() = delegate

    val contentWrapper: SessionEvents?
        get() = delegate

    fun show() = present()

    fun setText(text: String) {
        delegate?.setText(text)
    }

    fun setOnFinished(action: () -> Unit) {
        delegate?.onFinished = action
    }

    fun update() {
        // The helper's previewSize is read at call time, so each call resizes to the latest size.
        delegate?.resize(layoutHelper.previewSize)
    }

    fun present() {
        containerHelper.attachView(ViewCreator(this), delegate)
    }
}
