/*
 * Gives the keyboard's bottom inset, or 0 when it is hidden.
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.R
import android.view.WindowInsets
import android.view.WindowInsets.Type.ime

internal val WindowInsets.imeInset: Int get() = if (SDK_INT >= R) {
    if (isVisible(ime())) {
        getInsets(ime()).bottom
    } else 0
} else {
    // Before API 30, this is the bottom inset beyond the stable one, never negative.
    @Suppress("DEPRECATION")
    (systemWindowInsetBottom - stableInsetBottom).coerceAtLeast(0)
}
