/*
 * Relays barcode count session callbacks to a presenter held only weakly, and does nothing once
 * that presenter is gone. On each update of a valid session it refreshes the count, recognition
 * feedback, scan group state, shutter button and augmentations. The presenter's session state is
 * refreshed on every update. A scan unmutes feedback so the next valid update can show it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSessionSnapshot
import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountListener
import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import java.lang.ref.WeakReference

internal class WeakBarcodeCountListener(owner: BarcodeCountPresenter) : InternalBarcodeCountListener
{
    private val ownerRef = WeakReference(owner)

    override fun onSessionUpdated(
        mode: BarcodeCount,
        session: InternalBarcodeCountSession,
        data: FrameData,
    ) {
        // Once the presenter is collected, updates are dropped without touching any state.
        val barcodeCountPresenter = ownerRef.get() ?: return

        // Count, feedback, scan group, shutter and augmentation updates run only when the session
        // reports itself valid.
        if (session.isValid) {
            if (!barcodeCountPresenter.countUpdatesPaused) {
                // The count sums recognized, additional and not-in-list barcodes; for example, 3 +
                // 1 + 2 gives 6.
                barcodeCountPresenter.countUpdater.updateCount(
                    session.recognizedBarcodes().size + session.additionalBarcodes().size + session.notInListBarcodes().size,
                    CountUpdateFinishedCallback
                )
            }

            val previewImages = barcodeCountPresenter.previewImages
            // Feedback needs preview images enabled and feedback not muted, and it reports whether
            // any barcode was newly recognized in this update.
            if (previewImages.isEnabled() && !barcodeCountPresenter.isFeedbackMuted) {
                CountFeedbackHelper.showRecognized(
                    barcodeCountPresenter.feedbackView,
                    session.newlyRecognizedBarcodes().isNotEmpty()
                )
            }

            val isScanGroupValid = session.nativeSession().currentScanGroupBarcodeCount > 0

            // Only the scan group callback is posted to the main thread here; the count and
            // feedback calls above are made on the calling thread.
            MainThreadHelper.default().runOnMainThread {
                barcodeCountPresenter.onScanGroupUpdate(isScanGroupValid)
            }

            val hasScannedItems = session.scannedItemCount() > 0
            // With zero scanned items the shutter is disabled, and the icon update below mirrors
            // the same flag on the main thread.
            barcodeCountPresenter.shutterButton.isEnabled = hasScannedItems

            val shutterButtonView = barcodeCountPresenter.shutterButton.view
            shutterButtonView?.runOnMainThread(IconButtonStateUpdater(hasScannedItems))

            // Augmentations update only when the view holder and its owner resolve to a view.
            val barcodeCountView = barcodeCountPresenter.viewHolder?.owner?.get()
            barcodeCountView?.let { view ->
                view.augmentationManager.update(
                    view.augmentationContainer,
                    session.allBarcodes(),
                    session.acceptedBarcodes(),
                    session.rejectedBarcodes(),
                    session.unscannedBarcodes()
                )
            }
        }
        
        // Runs even for an invalid session, so the snapshot and scan group fields are refreshed on
        // every update.
        barcodeCountPresenter.sessionState.snapshot =
            BarcodeCountSessionSnapshot.fromNative(
                NativeBarcodeCountSessionSnapshot.from(
                    session.nativeSession()
                )
            )
        barcodeCountPresenter.sessionState.count = session.nativeSession().currentScanGroupIndex
        barcodeCountPresenter.sessionState.sequenceId = session.nativeSession().currentScanGroupBarcodeCount
    }

    override fun onScan(mode: BarcodeCount, session: InternalBarcodeCountSession, data: FrameData) {
        // Unmuting after a scan lets the next valid update show recognition feedback again.
        super.onScan(mode, session, data)
        ownerRef.get()?.also { it.isFeedbackMuted = false }
    }
}
