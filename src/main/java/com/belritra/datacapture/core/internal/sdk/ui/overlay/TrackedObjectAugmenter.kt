package com.belritra.datacapture.core.internal.sdk.ui.overlay

/**
 * Draws augmentations (views) over the tracked objects of a host overlay.
 */
interface TrackedObjectAugmenter {

    /**
     * The overlay whose tracked objects are augmented.
     */
    interface Host

    interface Factory {
        fun forHost(host: Host, id: Long): TrackedObjectAugmenter
    }
}
