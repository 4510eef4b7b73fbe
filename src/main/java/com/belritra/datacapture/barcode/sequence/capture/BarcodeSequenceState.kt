package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState

enum class BarcodeSequenceState {
    /**
     * Transitional state after the sequence has been started.
     */
    INITIALIZED,

    /**
     * Transitional state, to let the user know that the device orientation is not set correctly with
     * regards to the selected shelf sequencing orientation.
     */
    INITIALIZED_WITH_WRONG_ORIENTATION,

    /**
     * Transitional state, to let the user know that the device does not correctly face the shelf.
     */
    INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF,

    /**
     * Barcode sequence is ongoing.
     */
    SEQUENCING,

    /**
     * State set while still recording, but not listening to barcode scans.
     */
    PAUSED,

    /**
     * State set after no barcode has been scanned in a while. Interpret it as
     * PAUSED.
     */
    PAUSED_DUE_TO_INACTIVITY,

    /**
     * State set while still recording, but the orientation changed to an unexpected orientation.
     */
    PAUSED_DUE_TO_ORIENTATION_CHANGE,

    /**
     * State set while still recording, but the user is not correctly facing the shelf anymore.
     */
    PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF,

    /**
     * The sequence has been stopped.
     */
    STOPPED,

    /**
     * The sequence has been stopped due to an error while scanning.
     */
    ERROR;

    /**
     * Each public constant maps one to one onto the native state of the same name; both this and
     * _fromNativeEnum must gain a branch when a state is added, since the exhaustive when will not
     * compile otherwise.
     */
    internal fun _toNativeEnum(): NativeBarcodeSequenceState {
        return when (this) {
            INITIALIZED -> NativeBarcodeSequenceState.INITIALIZED
            INITIALIZED_WITH_WRONG_ORIENTATION -> NativeBarcodeSequenceState.INITIALIZED_WITH_WRONG_ORIENTATION
            INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF -> NativeBarcodeSequenceState.INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF
            SEQUENCING -> NativeBarcodeSequenceState.SEQUENCING
            PAUSED -> NativeBarcodeSequenceState.PAUSED
            PAUSED_DUE_TO_INACTIVITY -> NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY
            PAUSED_DUE_TO_ORIENTATION_CHANGE -> NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE
            PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF -> NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF
            STOPPED -> NativeBarcodeSequenceState.STOPPED
            ERROR -> NativeBarcodeSequenceState.ERROR
        }
    }

    companion object {
        @JvmSynthetic
        internal fun _fromNativeEnum(source: NativeBarcodeSequenceState): BarcodeSequenceState {
            // Inverse of _toNativeEnum. Round-tripping any state through both functions returns
            // the same state, which callers may rely on when comparing states.
            return when (source) {
                NativeBarcodeSequenceState.INITIALIZED -> INITIALIZED
                NativeBarcodeSequenceState.INITIALIZED_WITH_WRONG_ORIENTATION -> INITIALIZED_WITH_WRONG_ORIENTATION
                NativeBarcodeSequenceState.INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF -> INITIALIZED_WITH_DEVICE_NOT_FACING_SHELF
                NativeBarcodeSequenceState.SEQUENCING -> SEQUENCING
                NativeBarcodeSequenceState.PAUSED -> PAUSED
                NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY -> PAUSED_DUE_TO_INACTIVITY
                NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE -> PAUSED_DUE_TO_ORIENTATION_CHANGE
                NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF -> PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF
                NativeBarcodeSequenceState.STOPPED -> STOPPED
                NativeBarcodeSequenceState.ERROR -> ERROR
            }
        }
    }
}
