package com.belritra.datacapture.core.internal.sdk.extensions

import android.view.View

/**
 * The function form of [isWideAspectRatio]; it lives apart from the property, whose JVM getter
 * it would clash with.
 */
fun View.isWideAspectRatio(): Boolean = isWideAspectRatio
