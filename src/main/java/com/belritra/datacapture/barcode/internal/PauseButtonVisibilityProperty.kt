package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound mutable property reference to shouldShowPauseButton on one layout.
 */
internal class PauseButtonVisibilityProperty(layout: BarcodeFindViewLayoutImpl) :
    MutablePropertyReference0Impl(
        layout,
        BarcodeFindViewLayoutImpl::class.java,
        "shouldShowPauseButton",
        "getShouldShowPauseButton()Z",
        0
    ) {
    override fun get(): Any? =
        (receiver as BarcodeFindViewLayoutImpl).shouldShowPauseButton

    /**
     * Throws ClassCastException if value is not a Boolean, null included.
     */
    override fun set(value: Any?) {
        (receiver as BarcodeFindViewLayoutImpl).shouldShowPauseButton = value as Boolean
    }
}
