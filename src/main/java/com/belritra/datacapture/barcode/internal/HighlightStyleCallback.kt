/*
 * Handles an asynchronous highlight-style reply for one pick item under the cache's write lock. It
 * either drops the item's default and selected styles or rebuilds both, filling empty selected
 * parts through fallback chains. It then clears the pending mark and runs the completion action
 * inside the lock.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncCallback
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleResponse

import kotlin.concurrent.write

/** Stores the highlight styles delivered for [key], falling back to the providers where they are empty. */
internal class HighlightStyleCallback(
    private val cache: HighlightCache,
    private val key: PickItemKey,
    private val doneCallback: ActionBinding
) : BarcodePickViewHighlightStyleAsyncCallback {
    override fun onData(viewHighlightStyle: BarcodePickViewHighlightStyleResponse?) {
        cache.rwLock.write {
            // A null reply removes both entries, leaving no cached styles for this key.
            if (viewHighlightStyle == null) {
                cache.defaultStyles.remove(key)
                cache.selectedStyles.remove(key)
            } else {
                cache.defaultStyles[key] = PickIconStyleHolder(
                    viewHighlightStyle.icon,
                    viewHighlightStyle.brush,
                    viewHighlightStyle.statusIconStyle
                )
                val state = key.state

                // Selected icon fallback order: the reply's selected icon, the provider's tap icon
                // for the key's state, the reply's default icon, then the provider's default icon.
                // Each step is tried only while the result is still the empty icon.
                var selectedIcon = viewHighlightStyle.selectedIcon
                if (selectedIcon == EmptyBarcodePickIcon) {
                    selectedIcon = cache.iconProvider.getTapIcon(state)
                    if (selectedIcon == EmptyBarcodePickIcon) {
                        selectedIcon = viewHighlightStyle.icon
                        if (selectedIcon == EmptyBarcodePickIcon) {
                            selectedIcon = cache.iconProvider.getIcon(state)
                        }
                    }
                }

                // Same chain for the brush, except that a null provider selected brush counts as
                // empty and a non-null one is wrapped before the comparison.
                var selectedBrush = viewHighlightStyle.selectedBrush
                if (selectedBrush == EmptyPickBrush.instance) {
                    val brush = cache.brushProvider.selectedBrush(state)
                    selectedBrush = if (brush == null) EmptyPickBrush.instance else BrushWrapper(brush)
                    if (selectedBrush == EmptyPickBrush.instance) {
                        selectedBrush = viewHighlightStyle.brush
                        if (selectedBrush == EmptyPickBrush.instance) {
                            selectedBrush = cache.brushProvider.defaultBrush(state)
                        }
                    }
                }

                cache.selectedStyles[key] = PickIconStyleHolder(
                    selectedIcon,
                    selectedBrush,
                    viewHighlightStyle.statusIconStyle
                )

            }
            // Runs for both branches, so a null reply also completes the request.
            cache.pending.remove(key)
            doneCallback.invoke()
        }
    }
}
