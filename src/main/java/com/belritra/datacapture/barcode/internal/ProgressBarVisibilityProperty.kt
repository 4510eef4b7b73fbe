/*
 * Exposes the layout's shouldShowProgressBar as a mutable property reference bound to that layout.
 * get reads the flag, and set writes it after casting the value to Boolean.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ProgressBarVisibilityProperty(
    layout: BarcodeFindViewLayoutImpl
) : MutablePropertyReference0Impl(
    layout,
    BarcodeFindViewLayoutImpl::class.java,
    "shouldShowProgressBar",
    "getShouldShowProgressBar()Z",
    0
) {

    override fun get(): Any? {
        return (receiver as BarcodeFindViewLayoutImpl).shouldShowProgressBar
    }

    override fun set(value: Any?) {
        (receiver as BarcodeFindViewLayoutImpl).shouldShowProgressBar = value as Boolean
    }
}
