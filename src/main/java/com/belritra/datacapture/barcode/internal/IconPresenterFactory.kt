/*
 * Creates a new IconPresenter from the holder's context each time it is called.
 */
package com.belritra.datacapture.barcode.internal

internal class IconPresenterFactory(
    private val holder: ContextHolder
) : () -> IconPresenter {

    override fun invoke(): IconPresenter = IconPresenter(holder.context)
}
