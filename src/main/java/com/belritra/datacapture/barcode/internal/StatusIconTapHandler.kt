/*
 * Handles a tap on a tracked object's status icon by reporting the object's identifier and
 * toggling the icon container between collapsed and expanded. The controller's isIconShown flag
 * guards the handler. It is set before any work, and later taps return early while it stays set. A
 * reset action is passed as the completion callback of each toggle.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedObject

internal class StatusIconTapHandler(
    private val controller: PickStatusIconController,
    private val trackedObject: TrackedObject
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(controller) {
            // Taps outside the container bounds, or while the flag is set, are dropped, so the
            // identifier callback fires at most once per reset.
            if (!isInContainerBounds(view) || isIconShown) {
                return
            }
            isIconShown = true
            // The identifier is reported before any animation starts, even when there is no
            // container.
            lastCallback?.invoke(trackedObject.identifier)
            // With no container, or a state that is neither Collapsed nor Expanded, no reset
            // action is invoked here.
            statusIconContainer?.let { iconView ->
                when (iconView.expandState) {
                    ExpandState.Collapsed -> {
                        val onFinished = ResetFlagAction(this)
                        if (iconView.expandState == ExpandState.Collapsed) {
                            // Only expand when there is text to show.
                            if (!iconView.textView.text.isBlank()) {
                                iconView.expand(ExpandState.Expanded, onFinished)
                            } else {
                                // With blank text the reset action runs at once, so the completion
                                // step still happens without an animation.
                                onFinished()
                            }
                        } else {
                            onFinished()
                        }
                    }

                    ExpandState.Expanded -> {
                        val onFinished = CollapseFinishedResetAction(this)
                        if (iconView.expandState == ExpandState.Expanded) {
                            iconView.expand(ExpandState.Collapsed, onFinished)
                        } else {
                            onFinished()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
