/*
 * Function value that does nothing when invoked.
 */
package com.belritra.datacapture.barcode.internal

internal object RedoDialogCancelAction : () -> Unit {
    override fun invoke() {}
}
