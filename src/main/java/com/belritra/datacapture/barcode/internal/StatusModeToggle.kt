package com.belritra.datacapture.barcode.internal

/** Toggles the status mode and notifies the listener, the count view and the view. */
internal class StatusModeToggle(
    private val countView: BarcodeCountPresenter
) : () -> Unit {
    override fun invoke() {
        // Toggles first, so every notification below sees the new value.
        countView.statusModeEnabled = !countView.statusModeEnabled

        countView.uiListener?.onStatusButtonTapped()
        countView.countViewHolder?.let {
            // Skipped if the owner has been collected.
            it.owner.get()?.onStatusModeEnabled(countView.statusModeEnabled)
        }

        countView.view.setStatusModeEnabled(countView.statusModeEnabled)
    }
}
