package com.belritra.datacapture.core.internal.sdk.utils

import android.view.View
import com.belritra.datacapture.core.common.geometry.Size2

/**
 * The view's size once it is laid out; null before.
 */
fun View.getSize(): Size2? = if (width > 0 && height > 0) size else null
