/*
 * Wraps and unwraps BelritraIcon around its NativeBelritraIcon impl for internal code, and exposes
 * public drawable accessors on the icon.
 */
package com.belritra.datacapture.core.internal.sdk.ui.icon

import android.content.Context
import android.graphics.drawable.Drawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

fun BelritraIcon.getDrawable(context: Context): Drawable = getDrawable(context)

fun BelritraIcon.getDrawableIgnoringBackground(context: Context): Drawable {
    return getDrawableIgnoringBackground(context)
}

internal fun BelritraIcon.nativeInstance(): NativeBelritraIcon {
    return impl
}

/**
 * Builds a new BelritraIcon on every call, so two results from the same native icon are separate
 * instances.
 */
internal fun NativeBelritraIcon.toBelritraIcon(): BelritraIcon {
    return BelritraIcon(impl = this)
}
