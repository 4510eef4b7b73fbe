package com.belritra.datacapture.barcode.internal.module.pick.capture

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.LazyImplHolder
import com.belritra.datacapture.core.data.FrameData

/**
 * What the SDK's own parts hear of a pick's sessions.
 */
internal interface BarcodePickListener {

    /**
     * The session changed without a frame (a pick or unpick); the frame is then null.
     */
    fun onFrameUpdated(
        mode: BarcodePickInternal,
        session: LazyImplHolder,
        frameData: FrameData?,
    )

    /**
     * Here the frame is never null, unlike in onFrameUpdated.
     */
    fun onSessionFrameProcessed(
        mode: BarcodePickInternal,
        session: LazyImplHolder,
        frameData: FrameData,
    )

    /**
     * Item data seen in a new state, each with its product identifier.
     */
    fun onObjectDataRequested(mode: BarcodePickInternal, requestedData: HashMap<String, String>)

    fun onObjectCleared(mode: BarcodePickInternal, id: String, failed: Boolean)

    /**
     * The object is nullable, so implementations must handle null.
     */
    fun onTrackedObjectDeleted(trackedObject: TrackedObject?)
}
