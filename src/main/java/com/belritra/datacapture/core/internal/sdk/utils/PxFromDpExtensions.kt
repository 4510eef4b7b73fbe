package com.belritra.datacapture.core.internal.sdk.utils

import android.content.Context

/*
 * The receiver forms of pxFromDp; they live apart from the plain functions, whose JVM signatures
 * they share.
 */

fun Float.pxFromDp(): Float = pxFromDp(this)

/**
 * This resolves to the top-level pxFromDp(Int), because the receiver form takes no argument. It
 * rounds the same way.
 */
fun Int.pxFromDp(): Int = pxFromDp(this)

fun Float.pxFromDp(context: Context): Float = pxFromDp(this, context)

fun Int.pxFromDp(context: Context): Int = pxFromDp(this, context)

/**
 * Density-independent pixels for a size in pixels, at the density of the given context.
 */
fun Float.dpFromPx(context: Context): Float = this / context.resources.displayMetrics.density

/**
 * The result is not rounded. For example, 10 px is 5 dp at density 2, and about 3.33 dp at density
 * 3.
 */
fun Int.dpFromPx(context: Context): Float = toFloat().dpFromPx(context)
