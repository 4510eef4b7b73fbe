/*
 * When invoked, asks the toolbar container to resume scanning.
 */
package com.belritra.datacapture.barcode.internal

internal class ResumeScanningAction(
    private val owner: ToolbarContainer
) : () -> Unit {
    override fun invoke() {
        owner.resumeScanning()
    }
}
