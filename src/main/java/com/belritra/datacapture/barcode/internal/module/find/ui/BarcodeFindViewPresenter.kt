package com.belritra.datacapture.barcode.internal.module.find.ui

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.find.capture.BarcodeFind
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.find.ui.BarcodeFindView
import com.belritra.datacapture.barcode.internal.BarcodeFindViewLayoutImpl
import com.belritra.datacapture.barcode.internal.CardsCarouselUpdater
import com.belritra.datacapture.barcode.internal.FinishButtonTapViewAction
import com.belritra.datacapture.barcode.internal.FinishButtonTapAction
import com.belritra.datacapture.barcode.internal.MoveCardToTopAction
import com.belritra.datacapture.barcode.internal.WeakBarcodeFindListener
import com.belritra.datacapture.barcode.internal.module.find.data.NativeBarcodeFindItem
import com.belritra.datacapture.core.internal.sdk.data.KeyableByteArray
import com.belritra.datacapture.core.internal.sdk.data.toKeyable
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

/**
 * Drives a find view from its barcode find: keeps the listed items and those of them found since
 * the list was set, and shows them on the cards and the progress bar; turns the view's taps into
 * the search's pause and resume, and the finish. Its state changes on the main thread only.
 */
internal class BarcodeFindViewPresenter(
    private val mode: BarcodeFind,
    private val layout: BarcodeFindViewLayoutImpl,
    private val view: BarcodeFindView
) {
    /**
     * Keyed by raw data in insertion order, so the cards keep the order the items were added in.
     * An item with the same raw data replaces the earlier one in its place.
     */
    private val items = LinkedHashMap<KeyableByteArray, BarcodeFindItem>()
    /**
     * Only keys present in items are added, and both are cleared together, so the progress never
     * exceeds the max.
     */
    private val foundKeys = LinkedHashSet<KeyableByteArray>()
    private val listener = WeakBarcodeFindListener(mode, this)

    /**
     * One weak listener serves both the capture view and the mode.
     */
    init {
        layout.setPresenter(this)
        layout.cardsCarouselController = this
        layout.cardsCarouselView.collapseCardsButton.map { it.text = layout.title }
        layout.dataCaptureView.addListener(listener)
        mode.addInternalListener(listener)
    }

    fun onSearchStarted() = onMain { showItems() }

    fun onShutterButtonTapped() {
        if (mode.isSearching) mode.pause() else mode.start()
    }

    fun onExitButtonTapped() {
        val uiListener = view.uiListener ?: return
        // The found items, in the order they were first found.
        val found = foundKeys.mapNotNullTo(LinkedHashSet()) { items[it] }
        layout.dataCaptureView.runOnMainThread(FinishButtonTapViewAction(FinishButtonTapAction(uiListener, found)))
    }

    fun clearBarcodes() = onMain {
        items.clear()
        foundKeys.clear()
        showItems()
    }

    fun addBarcodes(barcodes: HashSet<NativeBarcodeFindItem>) = onMain {
        barcodes.forEach { barcode ->
            mode.itemFor(barcode)?.let { items[it.searchOptions.barcodeRawData.toKeyable()] = it }
        }
        showItems()
    }

    /**
     * [found] are the tracked barcodes of the frame that are listed items, by their data mapped
     * through [transformedData]; [all] are all the frame's tracked barcodes.
     */
    fun updateTrackedBarcodes(
        found: Collection<NativeTrackedBarcode>,
        @Suppress("UNUSED_PARAMETER") all: Collection<NativeTrackedBarcode>,
        transformedData: (ByteArray) -> ByteArray
    ) {
        // Keys are computed on the calling thread; only the state change goes to the main thread.
        val keys = found.map { transformedData(it.barcode.utf8String.toByteArray()).toKeyable() }
        onMain {
            // addAll is true only when a new key came in, so sightings of items already found
            // don't redraw.
            if (foundKeys.addAll(keys.filter { it in items })) showItems()
        }
    }

    /**
     * A tap on the collapsed cards opens them.
     */
    fun handleCarouselTap() {
        layout.cardsCarouselView.setCollapsed(false, true)
    }

    fun onCardTapped(itemId: Any) {
        // An id that is not such a key, or is not listed, is ignored.
        val item = items[itemId as? KeyableByteArray ?: return] ?: return
        layout.cardsCarouselView.runOnMainThread(MoveCardToTopAction(layout, item))
    }

    private fun showItems() {
        // Copies, so the updater, which runs later, sees the state as it is now.
        layout.cardsCarouselView.runOnMainThread(
            CardsCarouselUpdater(layout, LinkedHashMap(items), HashSet(foundKeys))
        )
        layout.progressBarView.setMax(items.size)
        layout.progressBarView.setProgress(foundKeys.size)
    }

    private fun onMain(block: () -> Unit) = layout.dataCaptureView.runOnMainThread { block() }
}
