package com.belritra.datacapture.barcode.internal

/**
 * Wraps receiver.startCycle() as a () -> Unit so it can be passed as a callback.
 */
internal class AnimationEndAction(private val receiver: GradientPulseView) : Function0<Unit> {
    override fun invoke() {
        receiver.startCycle()
    }
}
