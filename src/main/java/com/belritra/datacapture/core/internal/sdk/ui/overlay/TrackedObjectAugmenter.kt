package com.belritra.datacapture.core.internal.sdk.ui.overlay

/**
 * Draws augmentations (views) over the tracked objects of a host overlay.
 */
interface TrackedObjectAugmenter {

    /**
     * The overlay whose tracked objects are augmented.
     */
    interface Host {
        /**
         * Brings the drawing of one augmentation up to date with its tracked object.
         */
        fun updateAugmentation(augmentation: Augmentation<*>)
    }

    interface Factory {
        /**
         * This makes an augmenter that draws over the given host's tracked objects, for the given
         * id.
         */
        fun forHost(host: Host, id: Long): TrackedObjectAugmenter
    }
}
