package com.belritra.datacapture.core.internal.sdk.extensions

import android.util.Size
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * The view's size with its sides ordered for the layout: in a landscape layout the longer side is
 * the width, otherwise the height. A view not laid out yet is 0 x 0.
 */
fun View.getCorrectedViewSize(isLandscapeLayout: Boolean): Size =
    if (isLandscapeLayout) Size(max(width, height), min(width, height)) else Size(min(width, height), max(width, height))
