/*
 * Holds overlay state as mutable collections keyed by string identifier, and every field defaults
 * to a new empty collection, so an instance can be built with no arguments.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * The view override map here holds only non-null views, while the anchor and offset maps accept
 * null values.
 */
data class TrackedObjectAugmenterReadData<T>(
    val activeIdentifiers: MutableSet<String> = mutableSetOf(),

    val augmentations: MutableMap<String, Augmentation<T>> = mutableMapOf(),

    val viewOverrideMap: MutableMap<String, View> = mutableMapOf(),

    val anchorOverrideMap: MutableMap<String, Anchor?> = mutableMapOf(),

    val offsetOverrideMap: MutableMap<String, PointWithUnit?> = mutableMapOf(),
)
