/*
 * When invoked, runs a PopoverButtonsUpdater for the annotation on the main thread through its
 * popover view; with no popover view, nothing runs.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class PopoverDismissTask(val annotation: PopoverAnnotation) : Function0<Unit> {

    override fun invoke() {
        annotation.popoverView?.runOnMainThread(PopoverButtonsUpdater(annotation))
    }
}
