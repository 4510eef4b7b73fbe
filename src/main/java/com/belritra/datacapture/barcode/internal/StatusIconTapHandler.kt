package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedObject

/**
 * Toggles a status icon between collapsed and expanded when tapped inside its container.
 */
internal class StatusIconTapHandler(
    private val controller: PickStatusIconController,
    private val trackedObject: TrackedObject
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(controller) {
            // Taps outside the container, or while a tap is still being handled, are ignored.
            if (!isInContainerBounds(view) || isIconShown) {
                return
            }
            // The flag stays set until the finish action clears it, blocking re-entrant taps
            // during animation.
            isIconShown = true
            lastCallback?.invoke(trackedObject.identifier)
            statusIconView?.let { iconView ->
                when (iconView.state) {
                    StatusIconState.Collapsed -> {
                        val onFinished = ResetFlagAction(this)
                        if (iconView.state == StatusIconState.Collapsed) {
                            // Only expand when there is text to show.
                            if (!iconView.textView.text.isBlank()) {
                                iconView.animateTo(StatusIconState.Expanded, onFinished)
                            } else {
                                onFinished()
                            }
                        } else {
                            onFinished()
                        }
                    }

                    StatusIconState.Expanded -> {
                        val onFinished = ResetFlagAction2(this)
                        if (iconView.state == StatusIconState.Expanded) {
                            iconView.animateTo(StatusIconState.Collapsed, onFinished)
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
