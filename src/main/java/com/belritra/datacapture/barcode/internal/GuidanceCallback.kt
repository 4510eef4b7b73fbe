/*
 * Makes the held status icon view visible, animated when the constructor flag is set.
 */
package com.belritra.datacapture.barcode.internal

internal class GuidanceCallback(
    private val callback: StatusIconChildView,
    private val animate: Boolean
) : () -> Unit {

    override fun invoke() {
        callback.updateVisibility(true, animate)
    }
}
