package com.belritra.datacapture.barcode.internal

/**
 * Whether each toolbar toggle is on: audio feedback, haptic feedback, strap mode and the
 * accessible colour scheme.
 */
internal data class ToolbarToggleState(
    val audioFeedbackEnabled: Boolean,
    val hapticFeedbackEnabled: Boolean,
    val strapModeEnabled: Boolean,
    val colorSchemeAccessible: Boolean
)
