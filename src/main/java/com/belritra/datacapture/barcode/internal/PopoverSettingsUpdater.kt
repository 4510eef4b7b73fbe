/*
 * Applies an expanded or collapsed state to a popover layout. The container's clickability is
 * synced first, then each annotation button's settings are rebuilt from its index and applied to
 * the matching child view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation

internal class PopoverSettingsUpdater(
    val expanded: Boolean,
    val annotation: PopoverAnnotation
) : (PopoverAnchorLayout) -> Unit {
    override fun invoke(layout: PopoverAnchorLayout) {
        val view = layout.popoverView
        // This check skips updateClickable when the value is already right.
        if (view.popupClickable != expanded) {
            // Update the popover container view
            view.popupClickable = expanded
            view.updateClickable()
        }

        // Update the individual buttons that are displayed
        annotation.buttons
            .mapIndexed { index, button -> button.createSettings(index, layout.context, expanded) }
            .forEach {
                // A button whose iconRes has no matching view is skipped.
                view[it.iconRes]?.applySettings(it)
            }
    }
}
