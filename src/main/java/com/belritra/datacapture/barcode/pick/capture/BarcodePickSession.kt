package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.PickSessionAdapter

/**
 * The states of a pick's items when the session was reported. Each read asks the engine's session.
 */
class BarcodePickSession internal constructor(private val adapter: PickSessionAdapter) {

    /**
     * The data of the items still to pick.
     */
    val itemsToPick: Set<String>
        get() = adapter.session().toPickObjects

    /**
     * The data of the picked items.
     */
    val pickedItems: Set<String>
        get() = adapter.session().pickedObjects

    /**
     * The data of the tracked items the pick does not know.
     */
    val unknownItems: Set<String>
        get() = adapter.session().undefinedObjects
}
