package com.belritra.datacapture.core.internal.sdk.extensions

import android.view.View

/**
 * Whether the view is wider than it is high.
 */
val View.isWideAspectRatio: Boolean
    get() = width > height
