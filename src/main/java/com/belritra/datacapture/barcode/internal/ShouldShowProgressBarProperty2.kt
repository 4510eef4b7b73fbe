package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reflection-style property reference to shouldShowProgressBar; the signature string must match
 * the getter name and Boolean return type.
 */
internal class ShouldShowProgressBarProperty2(view: BarcodeFindViewLayoutImpl) : MutablePropertyReference0Impl(
    view,
    BarcodeFindViewLayoutImpl::class.java,
    "shouldShowProgressBar",
    "getShouldShowProgressBar()Z",
    0
) {

    override fun get(): Any? = (receiver as BarcodeFindViewLayoutImpl).shouldShowProgressBar

    /**
     * Casting to Boolean fails for null or non-Boolean values.
     */
    override fun set(value: Any?) {
        (receiver as BarcodeFindViewLayoutImpl).shouldShowProgressBar = value as Boolean
    }
}
