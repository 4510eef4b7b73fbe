package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Property reference to shouldShowFinishButton on the layout; the getter signature declares a
 * Boolean result.
 */
internal class ShouldShowFinishButtonProperty(
    receiver: BarcodeFindViewLayoutImpl
) : MutablePropertyReference0Impl(
    receiver,
    BarcodeFindViewLayoutImpl::class.java,
    "shouldShowFinishButton",
    "getShouldShowFinishButton()Z",
    0,
) {

    override fun get() = (receiver as BarcodeFindViewLayoutImpl).shouldShowFinishButton

    /**
     * The value must be a non-null Boolean, or the cast throws.
     */
    override fun set(value: Any?) {
        (receiver as BarcodeFindViewLayoutImpl).shouldShowFinishButton = value as Boolean
    }
}
