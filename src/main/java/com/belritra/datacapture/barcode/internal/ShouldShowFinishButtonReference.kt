/*
 * A mutable property reference bound to one layout's shouldShowFinishButton flag. set casts its
 * argument to Boolean, so passing null or a non-Boolean throws.
 */
package com.belritra.datacapture.barcode.internal

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ShouldShowFinishButtonReference(
    owner: BarcodeFindViewLayoutImpl
) : MutablePropertyReference0Impl(
    owner,
    BarcodeFindViewLayoutImpl::class.java,
    "shouldShowFinishButton",
    "getShouldShowFinishButton()Z",
    0
) {
    override fun get(): Any? = (receiver as BarcodeFindViewLayoutImpl).shouldShowFinishButton

    override fun set(p1: Any?) {
        (receiver as BarcodeFindViewLayoutImpl).shouldShowFinishButton = p1 as Boolean
    }
}
