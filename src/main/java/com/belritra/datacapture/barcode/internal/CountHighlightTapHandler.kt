/*
 * Turns a tap on a counted highlight into a listener call on the presenter. Scanned and
 * filtered-out barcodes are classified in the same way against the presenter's list flag and ID
 * sets. They are then reported through barcodeViewClickedListener with their scan state. A tapped
 * cluster is instead forwarded to clusterTappedListener as its native cluster.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation

internal class CountHighlightTapHandler(
    private val receiver: BarcodeCountOverlayPresenter,
) : (BarcodeCountAugmentedItem, HighlightAugmentation) -> Unit {

    override fun invoke(
        barcode: BarcodeCountAugmentedItem,
        data: HighlightAugmentation
    ) {
        when (barcode) {
            is LocatableBarcode -> {
                val trackedBarcode = barcode.barcode
                val state = ScanState.SCANNED
                val barcodeId: Int = trackedBarcode.globalId
                // List mode depends only on whether a list is in use and whether the barcode's
                // global ID is among the correct IDs.
                val listMode = when {
                    !receiver.listEnabled -> ListMode.NOT_USING_LIST

                    receiver.correctBarcodeIds.contains(barcodeId) -> ListMode.IN_LIST

                    else -> ListMode.NOT_IN_LIST
                }
                // Order matters: correct IDs win, then accepted, then rejected. With the list
                // enabled and ID 7 absent from the correct IDs but present in both the accepted
                // and rejected sets, the result is NOT_IN_LIST with ACCEPTED. An ID in none of the
                // sets gives NONE.
                val status = when {
                    !receiver.listEnabled || receiver.correctBarcodeIds.contains(barcodeId) -> {
                        NativeBarcodeCountNotInListStatus.NONE
                    }

                    receiver.acceptedBarcodeIds.contains(barcodeId) -> {
                        NativeBarcodeCountNotInListStatus.ACCEPTED
                    }

                    receiver.rejectedBarcodeIds.contains(barcodeId) -> {
                        NativeBarcodeCountNotInListStatus.REJECTED
                    }

                    else -> NativeBarcodeCountNotInListStatus.NONE
                }

                receiver.barcodeViewClickedListener(
                    trackedBarcode,
                    state,
                    listMode,
                    status
                )
            }
            is FilteredBarcode -> {
                val trackedBarcode = barcode.trackedBarcode
                // This uses the same classification as the scanned branch; only the source of the
                // tracked barcode and the FILTERED_OUT state differ.
                val state = ScanState.FILTERED_OUT
                val barcodeId: Int = trackedBarcode.globalId
                val listMode = when {
                    !receiver.listEnabled -> ListMode.NOT_USING_LIST

                    receiver.correctBarcodeIds.contains(barcodeId) -> ListMode.IN_LIST

                    else -> ListMode.NOT_IN_LIST
                }
                val status = when {
                    !receiver.listEnabled || receiver.correctBarcodeIds.contains(barcodeId) -> {
                        NativeBarcodeCountNotInListStatus.NONE
                    }

                    receiver.acceptedBarcodeIds.contains(barcodeId) -> {
                        NativeBarcodeCountNotInListStatus.ACCEPTED
                    }

                    receiver.rejectedBarcodeIds.contains(barcodeId) -> {
                        NativeBarcodeCountNotInListStatus.REJECTED
                    }

                    else -> NativeBarcodeCountNotInListStatus.NONE
                }

                receiver.barcodeViewClickedListener(
                    trackedBarcode,
                    state,
                    listMode,
                    status
                )
            }
            is ClusterLocatable -> {
                // Clusters skip list classification, and only the wrapped native cluster reaches
                // the listener.
                receiver.clusterTappedListener.invoke(barcode.cluster.nativeCluster)
            }
        }
    }

}
