/*
 * Defers a shutter update: when invoked, it queues a ShutterUpdateAction on the presenter's
 * shutter button container, carrying the stored animate flag and completion callback.
 */
package com.belritra.datacapture.barcode.internal

internal class EnqueueAction(
    private val target: ShutterButtonPresenter,
    private val animate: Boolean,
    private val onFinished: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        target.shutterButtonContainer.enqueue(ShutterUpdateAction(target, animate, onFinished))
    }
}
