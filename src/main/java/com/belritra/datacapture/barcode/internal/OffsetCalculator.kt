/*
 * Converts a unit-bearing offset into pixels within a parent of known size. The result is clamped
 * below at zero and above at half the parent minus an inset that depends on orientation.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.getDisplayDensity
import com.belritra.datacapture.core.internal.sdk.extensions.toPixels

internal class OffsetCalculator(private val offset: FloatWithUnit) {

    fun toPixelOffset(parentSize: Int, context: Context, isPortrait: Boolean): Int {
        // With a zero parent size, the configured offset is ignored and the shared default is
        // converted against a zero reference instead.
        if (parentSize == 0) {
            return defaultOffsetValue.toPixels(0f, context.getDisplayDensity()).toInt()
        }

        val calculatedOffset = offset.toPixels(parentSize.toFloat(), context.getDisplayDensity())
            .toInt()
            .coerceAtLeast(0)

        // The offset may not go beyond half of the parent size minus the inset.
        val maxOffset = if (isPortrait) {
            // Example: a 1000 px parent with a 40 px inset caps the offset at 460 px.
            parentSize / 2 - topInset.toInt()
        } else {
            parentSize / 2 - bottomInset.toInt()
        }

        return calculatedOffset.coerceAtMost(maxOffset)
    }

    private companion object {
        val defaultOffsetValue by lazy { UiButtonsOffsetProvider() }
        val topInset by lazy { DefaultSizeProvider() }
        val bottomInset by lazy { DefaultInfoWidthProvider() }
    }
}
