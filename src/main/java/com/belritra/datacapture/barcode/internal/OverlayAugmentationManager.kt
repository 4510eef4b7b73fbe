/*
 * Implements the augmentation manager with two parts. An AnnotationRenderer draws augmentations
 * and receives taps. An AugmentationTracker keeps highlight and annotation state per identifier
 * and gets views through the requestor callbacks and two view pools. Tap callbacks built around
 * this instance send the renderer's taps to the handlers held here. Start and stop toggle an
 * update flag, and clear resets the tracker and then empties both pools.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.AnnotationAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.AugmentationManager
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import kotlin.concurrent.read

internal class OverlayAugmentationManager(
    context: Context,
    highlightRequestor: (AugmentedItem, (Highlight?) -> Unit) -> Unit,
    annotationRequestor: (AugmentedItem, (Annotation?) -> Unit) -> Unit,
    internal val onHighlightTap: (AugmentedItem, HighlightAugmentation) -> Unit,
    internal val onAnnotationOrElementTap: (AugmentedItem, AnnotationAugmentation) -> Unit,
    private val highlightViewPool: ViewPool,
    private val annotationViewPool: ViewPool,
    internal val onOverlayTap: () -> Boolean
) : AugmentationManager {

    /**
     * Must be declared before augmentationTracker, because Kotlin runs property initializers in
     * order and the tracker takes this renderer both directly and through LocationMapperReference.
     */
    private val augmentationOverlay = AnnotationRenderer(
        context,
        AugmentedHighlightTapHandler(this),
        AnnotationTapCallback(this),
        onOverlayTap = OverlayTapCallback(this)
    )

    /**
     * The view config and the tracker receive the same two pools, and the tracker posts through
     * the default main-thread helper.
     */
    internal val augmentationTracker = AugmentationTracker(
        HighlightViewConfig(
            context,
            highlightRequestor,
            annotationRequestor,
            LocationMapperReference(augmentationOverlay),
            highlightViewPool,
            annotationViewPool
        ),
        augmentationOverlay,
        MainThreadHelper.default(),
        highlightViewPool,
        annotationViewPool
    )

    /**
     * The renderer itself serves as the highlight store.
     */
    override val highlightStore
        get() = augmentationOverlay

    /**
     * Start and stop only flip updatesEnabled and clear nothing here.
     */
    override fun start() {
        augmentationTracker.updatesEnabled.set(true)
    }

    override fun stop() {
        augmentationTracker.updatesEnabled.set(false)
    }

    /**
     * Reads under the tracker's read lock so the augmentation map is not changed mid-lookup;
     * yields null when the identifier is unknown or has no highlight.
     */
    override fun getHighlight(identifier: String): Highlight? {
        return augmentationTracker.viewLock.read {
            augmentationTracker.augmentationsByIdentifier[identifier]?.highlightData?.highlight
        }
    }

    /**
     * Hands removal of one identifier's augmentation to the tracker.
     */
    override fun removeHighlight(identifier: String) {
        augmentationTracker.removeAugmentation(identifier)
    }

    /**
     * Passes the whole list to the tracker in one updateTrackedItems call.
     */
    override fun addHighlights(trackedItems: List<AugmentedItem>) {
        augmentationTracker.updateTrackedItems(trackedItems)
    }

    override fun clear() {
        // The tracker is reset first, then both view pools are emptied.
        augmentationTracker.reset()
        highlightViewPool.clear()
        annotationViewPool.clear()
    }
}
