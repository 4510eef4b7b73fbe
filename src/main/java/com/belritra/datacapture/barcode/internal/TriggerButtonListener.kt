package com.belritra.datacapture.barcode.internal

/**
 * Hears the trigger button: its taps and the gestures the gesture handler acts on.
 */
internal interface TriggerButtonListener {

    /**
     * Called for a tap; the gestures arrive through onTriggerButtonGesture.
     */
    fun onTriggerButtonTapped()

    fun onTriggerButtonGesture(gesture: GestureEvent)
}
