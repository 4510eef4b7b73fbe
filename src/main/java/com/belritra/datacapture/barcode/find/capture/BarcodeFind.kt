package com.belritra.datacapture.barcode.find.capture

import com.belritra.datacapture.barcode.internal.module.find.capture.InternalBarcodeFindListener
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFind
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindListener
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindSession
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindTransformer
import com.belritra.datacapture.barcode.internal.module.find.data.NativeBarcodeFindItem
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.data.KeyableByteArray
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.data.toKeyable
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Searches the frames of its data capture context for the barcodes of a list of items. A search
 * starts, pauses and stops; listeners hear of each, with the items found since it started.
 */
class BarcodeFind(settings: BarcodeFindSettings) : DataCaptureMode {

    /**
     * The engine mode is made once, from the settings given here.
     */
    private val impl = NativeBarcodeFind.create(settings._impl())
    /**
     * Copy-on-write sets let listeners be added or removed while a callback iterates over them. A
     * listener added twice is held once.
     */
    private val listeners = CopyOnWriteArraySet<BarcodeFindListener>()
    private val internalListeners = CopyOnWriteArraySet<InternalBarcodeFindListener>()
    private var dataCaptureContext: DataCaptureContext? = null

    /**
     * The items of the list, by the data they are found by.
     */
    @Volatile
    private var items: Map<KeyableByteArray, BarcodeFindItem> = emptyMap()

    /**
     * The transformer the engine maps scanned data with; null when there is none.
     */
    @Volatile
    internal var transformer: BarcodeFindTransformer? = null
        private set

    init {
        // Internal listeners hear of a start after the public ones. Only the public ones hear of a
        // pause or a stop.
        impl.addListener(object : NativeBarcodeFindListener() {
            override fun onSearchStarted() {
                listeners.forEach { it.onSearchStarted() }
                internalListeners.forEach { it.onSearchStarted() }
            }

            override fun onSearchPaused(foundItems: HashSet<NativeBarcodeFindItem>) {
                // Found items that are no longer on the list are dropped, so the set can be
                // smaller than the engine's.
                val found = itemsOf(foundItems)
                listeners.forEach { it.onSearchPaused(found) }
            }

            override fun onSearchStopped(foundItems: HashSet<NativeBarcodeFindItem>) {
                val found = itemsOf(foundItems)
                listeners.forEach { it.onSearchStopped(found) }
            }

            override fun onSessionUpdated(session: NativeBarcodeFindSession, data: NativeFrameData) {
                val frameData = CoreNativeTypeFactory.convert(data)
                // Internal listeners see each frame before public listeners get the session. Each
                // frame gets a new session wrapper.
                internalListeners.forEach { it.onFrameProcessed(this@BarcodeFind, session, frameData) }
                val publicSession = BarcodeFindSession(session)
                listeners.forEach { it.onSessionUpdated(publicSession) }
            }
        })
    }

    @NativeImpl
    internal fun _impl(): NativeBarcodeFind = impl

    /**
     * Replaces the items searched for. Items found before stay found if they are still listed.
     */
    fun setItemList(items: Set<BarcodeFindItem>) {
        // The old keys are read before the map is replaced, so internal listeners can clear the
        // previous list.
        val old = HashSet(this.items.keys.map { NativeBarcodeFindItem(it.bytes) })
        // Items with the same raw data share a key, and the last one wins. Two items with data
        // "123" leave one entry, the later one.
        this.items = items.associateBy { it.searchOptions.barcodeRawData.toKeyable() }
        val new = HashSet(this.items.keys.map { NativeBarcodeFindItem(it.bytes) })
        // The engine has the new list before any listener hears of it. Each listener is told to
        // clear the old list, then to add the new one.
        impl.setItemList(new)
        internalListeners.forEach {
            it.onBarcodesCleared(old)
            it.onBarcodesAdded(new)
        }
    }

    fun setBarcodeTransformer(transformer: BarcodeFindTransformer?) {
        this.transformer = transformer
        // Null clears the engine's transformer. Otherwise each engine call is forwarded to the
        // given one.
        impl.setBarcodeTransformer(transformer?.let {
            object : NativeBarcodeFindTransformer() {
                override fun transformBarcodeData(data: String): String? = it.transformBarcodeData(data)
            }
        })
    }

    fun addListener(listener: BarcodeFindListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BarcodeFindListener) {
        listeners.remove(listener)
    }

    /**
     * Starts searching, or resumes a paused search.
     */
    fun start() = impl.start()

    fun pause() = impl.pause()

    /**
     * Ends the search; the next one starts with no item found.
     */
    fun stop() = impl.stop()

    internal val isSearching: Boolean
        get() = impl.isSearching

    internal fun addInternalListener(listener: InternalBarcodeFindListener) {
        // The attach callback runs only the first time a listener is added.
        if (internalListeners.add(listener)) listener.onFindModeAttached(this)
    }

    /**
     * The listed item the engine's item stands for; null when it is no longer listed.
     */
    internal fun itemFor(item: NativeBarcodeFindItem): BarcodeFindItem? = items[item.barcodeData.toKeyable()]

    private fun itemsOf(nativeItems: Set<NativeBarcodeFindItem>): Set<BarcodeFindItem> =
        nativeItems.mapNotNullTo(LinkedHashSet()) { itemFor(it) }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        // This only stores the context; attaching the mode is left to the context.
        this.dataCaptureContext = dataCaptureContext
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = impl.asDataCaptureMode()

    override fun isEnabled(): Boolean = impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        impl.isEnabled = enabled
    }
}
