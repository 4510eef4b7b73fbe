/*
 * Callback that marks the owner's status icon as no longer shown.
 */
package com.belritra.datacapture.barcode.internal

internal class CollapseFinishedResetAction (val owner: PickStatusIconController) : () -> Unit {
    override fun invoke() {
        owner.isIconShown = false
    }
}
