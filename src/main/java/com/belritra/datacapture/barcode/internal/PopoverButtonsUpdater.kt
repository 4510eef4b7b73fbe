/*
 * Builds settings for each popover button from its list index and applies them to the popover view
 * found under the settings' icon resource. Buttons without a matching view are skipped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation

internal class PopoverButtonsUpdater(private val annotation: PopoverAnnotation) :
        Function1<PopoverAnchorLayout, Unit> {
    override fun invoke(container: PopoverAnchorLayout) {
        annotation.buttons.mapIndexed { i, button ->
            button.createSettings(i, container.context, annotation.isEntirePopoverTappable)
        }.forEach {
            container.popoverView[it.iconRes]?.applySettings(it)
        }
    }
}
