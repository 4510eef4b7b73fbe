package com.belritra.datacapture.barcode.internal.module.pick.capture

import com.belritra.datacapture.barcode.internal.LazyImplHolder
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import com.belritra.datacapture.barcode.pick.capture.BarcodePickListener as PublicBarcodePickListener

/**
 * The pick as the SDK's own parts see it: the engine's pick, the app's listeners, and the SDK's
 * listeners of each session.
 */
internal class BarcodePickInternal(val pick: NativeBarcodePick) {

    /**
     * Copy-on-write: adding or removing a listener while the list is iterated does not throw.
     */
    val listeners = CopyOnWriteArrayList<PublicBarcodePickListener>()

    val pickActionListeners = CopyOnWriteArrayList<BarcodePickActionListener>()

    /**
     * A set: the same internal listener added twice is held once.
     */
    val internalListeners = CopyOnWriteArraySet<BarcodePickListener>()

    /**
     * The last session reported; null before the first.
     */
    @Volatile
    var sessionHolder: LazyImplHolder? = null

    /**
     * Reads the volatile field, so it sees the last session set on any thread.
     */
    fun currentSession(): LazyImplHolder? = sessionHolder
}
