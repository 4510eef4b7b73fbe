package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickElementsCache
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncProvider
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * The highlights of a pick view's items: those the async provider gave for an item in a state, else
 * the style's icons and brushes for the state. With [useSelectedStyles] the selected ones are given.
 */
internal class HighlightCache(
    var asyncProvider: BarcodePickViewHighlightStyleAsyncProvider?,
    var brushProvider: BrushProvider,
    var iconProvider: HighlightIconStyle,
    private val useSelectedStyles: Boolean,
) : BarcodePickElementsCache {

    /**
     * One lock guards both style maps and pending. Reads share it; adds and removals take it
     * alone.
     */
    val rwLock = ReentrantReadWriteLock()

    // Protected by rwLock
    val defaultStyles = mutableMapOf<PickItemKey, PickIconStyleHolder>()

    // Protected by rwLock
    val selectedStyles = mutableMapOf<PickItemKey, PickIconStyleHolder>()

    // Protected by rwLock: the keys asked of the provider and not answered yet
    val pending = mutableSetOf<PickItemKey>()

    /**
     * Takes the provider, brushes and icons of the style.
     */
    fun applyStyle(style: BarcodePickViewHighlightStyle) {
        asyncProvider = style.asyncStyleProvider
        brushProvider = style._brushProvider
        iconProvider = when (style) {
            is BarcodePickViewHighlightStyle.DotWithIcons -> style._iconsHolder
            is BarcodePickViewHighlightStyle.RectangularWithIcons -> style._iconsHolder
            else -> NoIconStyle
        }
    }

    /**
     * While the item's highlight in the state is still asked for, the one of its secondary state
     * stands in.
     */
    override fun getElements(
        barcodeData: String?,
        state: BarcodePickState,
        secondaryState: BarcodePickState?,
    ): PickIconStyleHolder = rwLock.read {
        // Only one map is ever read, fixed by useSelectedStyles when the cache is made.
        val styles = if (useSelectedStyles) selectedStyles else defaultStyles
        // A null barcodeData gives no key, so the answer is built from the style's icons and
        // brushes.
        val key = barcodeData?.let { PickItemKey(it, state) }
        val standIn = if (key in pending && secondaryState != null) PickItemKey(key!!.itemData, secondaryState) else null
        key?.let { styles[it] } ?: standIn?.let { styles[it] } ?: if (useSelectedStyles) {
            PickIconStyleHolder(
                iconProvider.getTapIcon(state),
                brushProvider.selectedBrush(state)?.let { BrushWrapper(it) } ?: brushProvider.defaultBrush(state),
                null,
            )
        } else {
            PickIconStyleHolder(iconProvider.getIcon(state), brushProvider.defaultBrush(state), null)
        }
    }

    /**
     * Asks the provider for the item's highlight in the state; once it answers, whenDone runs.
     */
    override fun putElements(itemData: String, key: String?, state: BarcodePickState, binding: ActionBinding) {
        // Without an async provider nothing is requested and nothing is marked pending.
        val provider = asyncProvider ?: return
        val itemKey = PickItemKey(itemData, state)
        // The key is marked pending before the request goes out, so getElements treats it as
        // pending from this point on.
        rwLock.write { pending.add(itemKey) }
        provider.styleForRequest(
            BarcodePickViewHighlightStyleRequest(itemData, key, state),
            HighlightStyleCallback(this, itemKey, binding),
        )
    }

    override fun removeElements(iconId: String?) {
        rwLock.write {
            // Removal matches on item data, so the item's cached styles go in every state.
            defaultStyles.keys.removeAll { it.itemData == iconId }
            selectedStyles.keys.removeAll { it.itemData == iconId }
        }
    }

    /**
     * Invalidating drops the cached styles, so getElements falls back until the provider answers
     * again.
     */
    override fun invalidateElements(iconId: String?) = removeElements(iconId)
}
