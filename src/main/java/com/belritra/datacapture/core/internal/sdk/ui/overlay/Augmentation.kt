package com.belritra.datacapture.core.internal.sdk.ui.overlay

/**
 * What a tracked-object augmenter draws for one tracked object.
 */
data class Augmentation<T>(val trackedObject: T)
