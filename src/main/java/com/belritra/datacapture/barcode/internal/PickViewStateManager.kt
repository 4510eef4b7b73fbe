package com.belritra.datacapture.barcode.internal

/**
 * Where a pick view is in its lifecycle.
 */
internal class PickViewStateManager {
    /**
     * Volatile so that a state set on one thread is seen by readers on others.
     */
    @Volatile
    var state = PickViewState.STOPPED
}

/**
 * Only STARTED counts as active.
 */
internal enum class PickViewState(val isActive: Boolean) {
    STARTED(true),
    FROZEN(false),
    PAUSED(false),
    STOPPED(false),
}
