/*
 * Carries the same keyed collections as the read data, but with no defaults, so a caller must
 * supply each collection.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * Unlike the read data, viewOverrideMap accepts null View values, so an identifier can be mapped
 * to no view at all.
 */
data class TrackedObjectAugmenterWriteData<T>(
    /**
     * Represents everything that should be drawn: additions and updates.
     */
    val activeIdentifiers: MutableSet<String>,

    val augmentations: MutableMap<String, Augmentation<T>>,

    val viewOverrideMap: MutableMap<String, View?>,

    val anchorOverrideMap: MutableMap<String, Anchor?>,

    val offsetOverrideMap: MutableMap<String, PointWithUnit?>,
)
