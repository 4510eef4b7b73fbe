/*
 * Collects an icon's settings and passes them to the native icon's create call in build; settings
 * left unset reach it as null, except the stroke width, which defaults to 0. Each build makes a
 * new icon from the current settings, so the builder can be reused.
 */
package com.belritra.datacapture.core.ui.icon

import com.belritra.datacapture.core.internal.sdk.ui.icon.NativeBelritraIcon

/**
 * Builds an icon: its glyph and colour, and an optional background shape with its colours.
 */
class BelritraIconBuilder {

    private var icon: BelritraIconType? = null
    private var iconColor: Int? = null
    private var backgroundColor: Int? = null
    private var backgroundStrokeColor: Int? = null
    private var backgroundStrokeWidth: Float = 0f
    private var backgroundShape: BelritraIconShape? = null

    /**
     * withIcon and withBackgroundShape accept null to clear an earlier choice; the colour setters
     * cannot clear theirs.
     */
    fun withIcon(icon: BelritraIconType?) = apply { this.icon = icon }

    fun withIconColor(color: Int) = apply { iconColor = color }

    fun withBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun withBackgroundStrokeColor(color: Int) = apply { backgroundStrokeColor = color }

    fun withBackgroundStrokeWidth(width: Float) = apply { backgroundStrokeWidth = width }

    fun withBackgroundShape(shape: BelritraIconShape?) = apply { backgroundShape = shape }

    fun build(): BelritraIcon = BelritraIcon(
        impl = NativeBelritraIcon.create(
            icon,
            iconColor,
            backgroundColor,
            backgroundStrokeColor,
            backgroundStrokeWidth,
            backgroundShape
        )
    )
}
