package com.belritra.datacapture.barcode.internal

import android.view.View
import androidx.annotation.MainThread
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Tracks augmentations by their identifiers and shows and hides them asynchronously.
 *
 * IMPORTANT! Because tracked items are added and removed asynchronously, we need to make sure that they are
 * accessed in a thread-safe way.
 * The tracked maps are only accessed while holding [viewLock].
 */
internal class AugmentationTracker(
    internal val augmentationDataFactory: HighlightViewConfig,
    internal val augmentationOverlay: AnnotationRenderer,
    internal val mainThreadHelper: MainThreadHelper,
    private val highlightViewPool: ViewPool,
    private val annotationViewPool: ViewPool
) {

    /**
     * Fair lock: waiting writers from updateTrackedItems are not starved by frequent readers.
     */
    internal val viewLock = ReentrantReadWriteLock(true)

    private val pendingRemovals = mutableMapOf<String, PendingRemovalData>()

    internal val augmentationsByIdentifier = mutableMapOf<String, AugmentationData>()

    val updatesEnabled = AtomicBoolean(false)

    /**
     * Snapshot of the identifiers from the last update, used to diff against the next batch.
     */
    private var trackedIdentifiers = setOf<String>()

    private var trackedItems = listOf<AugmentedItem>()

    /**
     * Count of popover annotations currently shown; the popover container is hidden when it drops
     * to zero. Touched only on the main thread.
     */
    private var popoverCount = 0

    /**
     * Must be called while holding the write lock on viewLock. Pending entries whose delay has
     * passed have their views unbound and returned to the pools.
     */
    private fun expirePendingRemovals(now: Long) {
        val iterator = pendingRemovals.values.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // removeAtTimestamp is already set on the pending augmentations, so once
            // removeAtTimestamp <= now, the pending augmentation needs to be removed.
            // See updateTrackedItems
            if (next.removeAtTimestamp <= now) {
                next.augmentationData.highlightData?.apply {
                    if (this.highlight is ViewHighlight) {
                        (this.highlight as ViewHighlight).unbindView(this.view)
                        highlightViewPool.releaseView(this.highlight::class, this.view)
                    }
                }

                next.augmentationData.annotationData?.apply {
                    if (this.annotation is ViewAnnotation) {
                        (this.annotation as ViewAnnotation).unbindView(this.view)
                        annotationViewPool.releaseView(this.annotation::class, this.view)
                    }
                }
                iterator.remove()
            }
        }
    }

    private fun insertTrackedItem(track: AugmentedItem) {
        // Builds the data freshly, so no views are carried over from earlier removals.
        val highlightStorableData = augmentationDataFactory.quadrilateralMapper(track.quadrilateral)
        val annotationStorableData = augmentationDataFactory.quadrilateralMapper(track.rotatedQuadrilateral)

        val augmentationData = AugmentationData(
            annotationStorableData,
            highlightStorableData,
            track
        )

        // A previous entry with the same identifier is hidden first so its views are not left on
        // screen.
        augmentationsByIdentifier.remove(track.identifier)?.apply {
            hideData(this)
        }

        augmentationsByIdentifier[track.identifier] = augmentationData
        mainThreadHelper.runOnMainThread {
            augmentationDataFactory.highlightRequestor(
                track,
                HighlightAugmentationMapper(AugmentationCallback(this, track), augmentationDataFactory)
            )
        }
        mainThreadHelper.runOnMainThread(RegisterTrackAction(this, track))
    }

    /**
     * Adds a new tracked item to the list of tracked items.
     *
     * NOTE: This function must only be called while holding an exclusive write lock on [viewLock].
     *
     * Steps:
     * 1. If the augmentation was recently removed, reuse its tracked data and cancel the removal and then reattach it.
     * 2. If it was a completely new item:
     *   step 2.1: Hide the tracked data
     *   step 2.2: Add it to the list of tracked augmentations.
     *
     *  @param track AugmentedItem
     */
    private fun addTrackedItem(track: AugmentedItem) {
        // Pending removals are keyed by track.text, matching the key used when scheduling removal;
        // a hit means the item came back within the delay.
        val pendingTrackData = pendingRemovals.remove(track.text)
        if (pendingTrackData == null) {
            insertTrackedItem(track)
        } else {
            val existing = augmentationsByIdentifier.remove(track.identifier)
            existing?.apply { hideData(this) }
            val highlightData = pendingTrackData.augmentationData.highlightData
            val annotationData = pendingTrackData.augmentationData.annotationData
            val quadrilateral = augmentationDataFactory.quadrilateralMapper(track.quadrilateral)
            val locationIgnoringLicense = augmentationDataFactory.quadrilateralMapper(track.rotatedQuadrilateral)
            val augmentationData = AugmentationData(
                locationIgnoringLicense,
                quadrilateral,
                track,
                highlightData,
                annotationData
            )

            augmentationsByIdentifier[track.identifier] = augmentationData
            // The action is given both the pending data and the new data so the existing
            // views can be reused instead of recreated.
            mainThreadHelper.runOnMainThread(HighlightAndAnnotateAction(this, pendingTrackData, augmentationData))
        }
    }

    /**
     * Updates an existing tracked item with the new track and refreshes its locations,
     * or inserts it if it is not tracked yet.
     *
     * @param track [AugmentedItem]
     */
    private fun updateTrackedItem(track: AugmentedItem) {
        val existing = augmentationsByIdentifier[track.identifier]
        if (existing == null) {
            insertTrackedItem(track)
        } else {
            // Must be called while holding the write lock.
            val updatedData = existing.copy(track = track)
            val newAugmentationData =
                updatedData.copy(
                    locationIgnoringLicense = augmentationDataFactory.quadrilateralMapper(updatedData.track.rotatedQuadrilateral),
                    locationConsideringLicense = augmentationDataFactory.quadrilateralMapper(updatedData.track.quadrilateral)
                )

            augmentationsByIdentifier[newAugmentationData.track.identifier] = newAugmentationData

            mainThreadHelper.runOnMainThread(HighlightAnnotationUpdater(newAugmentationData, this))
        }
    }

    /**
     * Only schedules hiding on the main thread; it does not remove the entry from any map.
     */
    private fun hideData(augmentationData: AugmentationData) {
        augmentationData.annotationData?.apply {
            val annotationData = this
            mainThreadHelper.runOnMainThread {
                hideAugmentation(annotationData, augmentationData.highlightData)
            }
        }

        augmentationData.highlightData?.apply {
            mainThreadHelper.runOnMainThread(HighlightViewRemover(this@AugmentationTracker, this))
        }
    }

    /**
     * Returns popovers that are attached to a parent and open on highlight tap, read under the
     * shared lock.
     */
    fun getPopoverAugmentations(): List<AugmentationData> {
        return viewLock.read {
            val data = mutableListOf<AugmentationData>()
            augmentationsByIdentifier.values.forEach { augData ->
                if (augData.annotationData != null &&
                    augData.annotationData.annotation is PopoverAnnotation &&
                    augData.annotationData.view.parent != null &&
                    augData.annotationData.annotation.annotationTrigger == AnnotationTrigger.HIGHLIGHT_TAP
                ) {
                    data.add(augData)
                }
            }
            return@read data
        }
    }

    fun clearAll() {
        viewLock.write {
            augmentationsByIdentifier.values.forEach { data ->
                hideData(data)
            }
            augmentationsByIdentifier.clear()
            pendingRemovals.clear()

            // Rebuilds every item from the last tracked list from scratch, discarding pending
            // reuse.
            trackedItems.forEach { insertTrackedItem(it) }
            trackedIdentifiers = trackedItems.map { it.identifier }.toSet()
        }
    }

    /**
     * Compares the given tracked items with the current ones, adding new items, updating all given items and
     * scheduling the removal of items that are no longer tracked.
     */
    fun updateTrackedItems(trackedItems: List<AugmentedItem>) {
        // The diff is computed outside the write lock, so it may be based on a snapshot that
        // changes before the write.
        val currentlyTrackedIdentifiers = viewLock.read { trackedIdentifiers }
        val newIdentifiers = trackedItems.filter { !currentlyTrackedIdentifiers.contains(it.identifier) }
        val newMap = trackedItems.map { it.identifier }.toSet()

        val itemsToRemove = currentlyTrackedIdentifiers.filter { !newMap.contains(it) }
        // When updates are disabled the batch is dropped entirely, including the stored tracked
        // list.
        if (!updatesEnabled.get()) {
            return
        }

        val now = System.currentTimeMillis()
        // Time a removed augmentation is kept pending before it is dropped
        val delay = 1000L
        // Once a view has been flagged for removal, it is only dropped at removeAtTimestamp,
        // so that a returning item can reuse it
        val removeAtTimestamp = now + delay

        viewLock.write {
            expirePendingRemovals(now)

            // New items are added first, then every item is updated, so new items are also
            // refreshed in the same pass.
            newIdentifiers.forEach {
                addTrackedItem(it)
            }

            trackedItems.forEach {
                updateTrackedItem(it)
            }

            itemsToRemove.forEach {
                val removedAugmentation = augmentationsByIdentifier.remove(it)
                if (removedAugmentation != null) {
                    pendingRemovals[removedAugmentation.track.text] =
                        PendingRemovalData(
                            removeAtTimestamp,
                            removedAugmentation.annotationData?.view?.parent != null,
                            removedAugmentation
                        )
                    hideData(removedAugmentation)
                }
            }

            trackedIdentifiers = trackedItems.map { it.identifier }.toSet()
            this@AugmentationTracker.trackedItems = trackedItems
        }
    }

    @MainThread
    fun hideAugmentation(
        annotationData: Augmentation.AnnotationAugmentation,
        highlightAugmentation: Augmentation.HighlightAugmentation?
    ) {
        if (annotationData.annotation is PopoverAnnotation &&
            annotationData.view.parent != null &&
            --popoverCount <= 0
        ) {
            augmentationOverlay.scrimView.visibility = View.GONE
        }
        augmentationOverlay.hideAnnotation(annotationData, highlightAugmentation)
    }

    @MainThread
    fun showAugmentation(
        quadrilateral: Quadrilateral,
        trackedAugmentationCallback: AugmentedItem,
        annotationData: Augmentation.AnnotationAugmentation,
        highlightAugmentation: Augmentation.HighlightAugmentation?
    ) {
        if (annotationData.annotation is PopoverAnnotation &&
            ++popoverCount > 0
        ) {
            augmentationOverlay.scrimView.visibility =
                View.VISIBLE
        }
        augmentationOverlay.addAnnotation(trackedAugmentationCallback, annotationData, highlightAugmentation)
        augmentationOverlay.showAnnotation(quadrilateral, annotationData, highlightAugmentation)
    }

    fun removeAugmentation(identifier: String) {
        viewLock.write {
            val item = augmentationsByIdentifier[identifier]
            if (item != null) {
                if (item.annotationData != null) {
                    mainThreadHelper.runOnMainThread {
                        hideAugmentation(item.annotationData, item.highlightData)
                    }
                }
                // Keeps the highlight tracked but drops the annotation, so later hides skip it.
                augmentationsByIdentifier[identifier] = item.copy(annotationData = null)
                mainThreadHelper.runOnMainThread(RegisterTrackAction(this, item.track))
            }
            // A pending entry is only hidden here; it stays pending until it expires.
            val pending = pendingRemovals[identifier]?.augmentationData
            pending?.apply {
                if (this.annotationData != null) {
                    mainThreadHelper.runOnMainThread {
                        hideAugmentation(this.annotationData, this.highlightData)
                    }
                }
            }
        }
    }

    /**
     * Unlike clearAll, it also forgets the tracked list, so nothing is rebuilt.
     */
    fun reset() {
        viewLock.write {
            augmentationsByIdentifier.values.forEach { data ->
                hideData(data)
            }
            augmentationsByIdentifier.clear()
            pendingRemovals.clear()
            trackedItems = listOf()
            trackedIdentifiers = emptySet()
        }
    }
}
