package com.belritra.datacapture.core.internal.sdk.utils

import android.view.View
import com.belritra.datacapture.core.common.geometry.Size2

/**
 * The view's laid-out size in pixels; zero before layout.
 */
val View.size: Size2
    get() = Size2(width, height)
