/*
 * Turns BarcodePick session changes into tracked-object updates that are flushed through
 * runOnMain. Every callback ends in dispatchTrackedObjects. That method reads the session's added,
 * updated, removed and filtered tracked objects, tags each added or updated object with a pick
 * state from stateOf, and hands the result to a TrackedObjectsFlushAction. Object data requests,
 * cleared objects and deleted objects first change the elementsRequestor cache, and only then
 * dispatch.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickListener
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickElementsCache
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewSizeListener

internal class BarcodePickTrackedObjectsListener(
    private val mode: BarcodePick,
    private val runOnMain: MainThreadRunner,
    internal val onDrawerDataUpdatedWithStatusIconsShown: DrawerDataUpdateCallback,
    private val elementsRequestor: BarcodePickElementsCache,
    internal val highlightDrawer: BarcodePickDrawer,
) : BarcodePickListener, DataCaptureViewSizeListener {

    override fun onFrameUpdated(
        mode: BarcodePickInternal,
        session: LazyImplHolder,
        frameData: FrameData?,
    ) = dispatchTrackedObjects(session)

    /**
     * A size change carries no session, so a holder is built from the mode's current session.
     */
    override fun onSizeChanged(view: DataCaptureView, width: Int, height: Int, orientation: Int) {
        val session = LazyImplHolder(FixedPickSessionProvider(mode.`_impl`().session))
        dispatchTrackedObjects(session)
    }

    override fun onSessionFrameProcessed(
        mode: BarcodePickInternal,
        session: LazyImplHolder,
        frameData: FrameData,
    ) = dispatchTrackedObjects(session)

    override fun onObjectDataRequested(
        mode: BarcodePickInternal,
        requestedData: HashMap<String, String>,
    ) {
        // With no current session nothing is cached and nothing is dispatched.
        val session = mode.currentSession() ?: return
        // Each requested id gets its pick state, resolved by stateOf, and its own ActionBinding,
        // and both are stored in the cache. One dispatch follows the whole loop, and it runs even
        // when requestedData is empty.
        requestedData.forEach { (barcodeTrackingId, hashedDataInfo) ->
            val item = stateOf(
                barcodeTrackingId,
                session.lazyImpl.value.session.pickedObjects,
                session.lazyImpl.value.session.toPickObjects,
                session.lazyImpl.value.session.undefinedObjects
            )
            val dataProvider = ActionBinding(this, session)
            elementsRequestor.putElements(barcodeTrackingId, hashedDataInfo, item, dataProvider)
        }
        dispatchTrackedObjects(session)
    }

    override fun onObjectCleared(mode: BarcodePickInternal, id: String, failed: Boolean) {
        // The cache entry is removed whatever the value of failed, and even when the early return
        // below skips the dispatch.
        elementsRequestor.removeElements(id)
        val session = this.mode
            ._impl()
            .session?.let { LazyImplHolder(ObjectRemovalSessionProvider(it)) } ?: return
        dispatchTrackedObjects(session)
    }

    override fun onTrackedObjectDeleted(trackedObject: TrackedObject?) {
        // The id is the tracked object's data. It is null when trackedObject is null, and it is
        // passed on as is.
        val trackedObjectId = trackedObject?.data
        elementsRequestor.invalidateElements(trackedObjectId)
        val session = mode
            ._impl()
            .session?.let { LazyImplHolder(ObjectRemovalSessionProvider(it)) } ?: return
        dispatchTrackedObjects(session)
    }

    internal fun dispatchTrackedObjects(sessionHolder: LazyImplHolder) {
        // Build the tracked objects
        val allToPickObjects = sessionHolder.lazyImpl.value.session.toPickObjects.toSet()
        val allPickedObjects = sessionHolder.lazyImpl.value.session.pickedObjects.toSet()
        val allUndefinedObjects = sessionHolder.lazyImpl.value.session.undefinedObjects.toSet()

        // Build addedTrackedObjectsMap
        val allAdded = sessionHolder.lazyImpl.value.session.addedTrackedObjects
        val mapFromNativeAdded = BarcodeNativeTypeFactory.convertNativeTrackedObjectList(allAdded)
        // associateWith keys the map by the converted object. If two converted objects are equal,
        // only one entry remains, holding the state of the later one.
        val addedTrackedObjectsMap = mapFromNativeAdded.associateWith {
            stateOf(it.data, allPickedObjects, allToPickObjects, allUndefinedObjects)
        }

        // Build updatedTrackedObjectsMap
        val allUpdated = sessionHolder.lazyImpl.value.session.updatedTrackedObjects
        val mapFromNativeUpdated = BarcodeNativeTypeFactory.convertNativeTrackedObjectList(allUpdated)
        val updatedTrackedObjectsMap = mapFromNativeUpdated.associateWith {
            stateOf(it.data, allPickedObjects, allToPickObjects, allUndefinedObjects)
        }

        // Build removedTrackedObjectsList
        val allRemoved = sessionHolder.lazyImpl.value.session.removedTrackedObjects
        // Removed objects are copied as they are, without conversion.
        val removedTrackedObjectsList = allRemoved.toList()

        // Build updatedTrackedObjectsList
        val allTrackedObjects = sessionHolder.lazyImpl.value.session.filteredTrackedObjects
        val mapFromNativeTracked = BarcodeNativeTypeFactory.convertTrackedObjectNativeMap(allTrackedObjects)
        // Only the values of the converted map are kept. This list holds every filtered tracked
        // object, not only the ones that changed.
        val updatedTrackedObjectsList = mapFromNativeTracked.values.toList()

        // If there is no data to update, exit early.
        if (addedTrackedObjectsMap.isEmpty() && updatedTrackedObjectsMap.isEmpty() && removedTrackedObjectsList.isEmpty() && updatedTrackedObjectsList.isEmpty()) {
            return
        }

        val flushAction = TrackedObjectsFlushAction(
            addedTrackedObjectsMap,
            updatedTrackedObjectsMap,
            removedTrackedObjectsList,
            this,
            updatedTrackedObjectsList
        )
        // All the reading and conversion above runs on the calling thread. Only the flush action
        // goes through runOnMain.
        runOnMain(flushAction)
    }

    companion object {
        /**
         * The checks run in priority order. A null id gives UNKNOWN, and to-pick wins over picked,
         * which wins over undefined. For example, id "7" found in both toPickObjects and
         * pickedObjects gives TO_PICK. An id found in no set gives IGNORE. Both a null id and an
         * undefined id map to UNKNOWN.
         */
        private fun stateOf(
            barcodeId: String?,
            pickedObjects: Set<String>,
            toPickObjects: Set<String>,
            undefinedObjects: Set<String>
        ): BarcodePickState {
            return when {
                barcodeId == null -> BarcodePickState.UNKNOWN
                toPickObjects.contains(barcodeId) -> BarcodePickState.TO_PICK
                pickedObjects.contains(barcodeId) -> BarcodePickState.PICKED
                undefinedObjects.contains(barcodeId) -> BarcodePickState.UNKNOWN
                else -> BarcodePickState.IGNORE
            }
        }
    }
}
