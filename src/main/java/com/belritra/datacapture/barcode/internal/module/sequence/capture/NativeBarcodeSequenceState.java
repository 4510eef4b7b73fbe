package com.belritra.datacapture.barcode.internal.module.sequence.capture;

/**
 * States reported by onBarcodeSequenceStateChanged.
 */
public enum NativeBarcodeSequenceState {
    /**
     * BarcodeSequence has been initialized.
     */
    INITIALIZED,
    /**
     * BarcodeSequence has been initialized but the orientation presented to the device
     * is the wrong one
     */
    INITIALIZED_WITH_WRONG_ORIENTATION,
    /**
     * BarcodeSequence has been initialized but device is not facing a shelf 
     */
    INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF,
    /**
     * Shelf Sequencing in progress
     */
    SEQUENCING,
    /**
     * Paused for any reason
     */
    PAUSED,
    /**
     * BarcodeSequence has been paused due to orientation change
     */
    PAUSED_DUE_TO_ORIENTATION_CHANGE,
    /**
     * BarcodeSequence has been paused due to device not facing any shelf 
     */
    PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF,
    /**
     * Sequencing has been paused because of an inactivity timeout
     */
    PAUSED_DUE_TO_INACTIVITY,
    /**
     * BarcodeSequence has been stopped
     */
    STOPPED,
    /**
     * There has been an error
     */
    ERROR
}
