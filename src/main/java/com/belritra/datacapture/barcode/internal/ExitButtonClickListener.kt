package com.belritra.datacapture.barcode.internal

/**
 * Runs the exit action the presenter holds at the time of the tap.
 */
internal class ExitButtonClickListener(private val owner: ExitButtonPresenter) : () -> Unit {
    override fun invoke() {
        // Holds the presenter, not its action, so a later change of action still applies.
        owner.onExitTapped()
    }
}
