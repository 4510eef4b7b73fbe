/*
 * Switches the exit button on or off when the presenter holds one, then runs the callback in every
 * case.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ViewToggleAction(
    private val holder: ExitButtonPresenter,
    private val enabled: Boolean,
    private val callback: () -> Unit,
) : (ViewGroup) -> Unit {
    override fun invoke(root: ViewGroup) {
        holder.exitButton?.setOn(enabled)
        callback()
    }
}
