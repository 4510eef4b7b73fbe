/*
 * Lets an app choose the brush and icon of each kind of highlight in a count view, and react to
 * taps on barcodes and clusters and to the capture list being completed. Every method has a body,
 * so an implementer overrides only the ones it needs: the brush and icon methods return null, and
 * the tap and completion methods do nothing unless overridden.
 */
package com.belritra.datacapture.barcode.count.ui.view

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.ui.icon.BarcodeCountIcon
import com.belritra.datacapture.barcode.data.Cluster
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Styles the highlights of a count view and hears taps on them. A brush or icon method that
 * returns null leaves the view its default one.
 */
interface BarcodeCountViewListener {

    fun brushForRecognizedBarcode(view: BarcodeCountView, barcode: TrackedBarcode): Brush? = null

    fun brushForRecognizedBarcodeNotInList(view: BarcodeCountView, barcode: TrackedBarcode): Brush? = null

    fun brushForAcceptedBarcode(view: BarcodeCountView, barcode: TrackedBarcode): Brush? = null

    fun brushForRejectedBarcode(view: BarcodeCountView, barcode: TrackedBarcode): Brush? = null

    /**
     * Clusters get a brush method here but no icon method, unlike the four barcode states above.
     */
    fun brushForCluster(view: BarcodeCountView, cluster: Cluster): Brush? = null

    fun iconForRecognizedBarcode(view: BarcodeCountView, barcode: TrackedBarcode): BarcodeCountIcon? = null

    fun iconForRecognizedBarcodeNotInList(view: BarcodeCountView, barcode: TrackedBarcode): BarcodeCountIcon? = null

    fun iconForAcceptedBarcode(view: BarcodeCountView, barcode: TrackedBarcode): BarcodeCountIcon? = null

    fun iconForRejectedBarcode(view: BarcodeCountView, barcode: TrackedBarcode): BarcodeCountIcon? = null

    fun onRecognizedBarcodeTapped(view: BarcodeCountView, barcode: TrackedBarcode) {
    }

    fun onRecognizedBarcodeNotInListTapped(view: BarcodeCountView, barcode: TrackedBarcode) {
    }

    fun onAcceptedBarcodeTapped(view: BarcodeCountView, barcode: TrackedBarcode) {
    }

    fun onRejectedBarcodeTapped(view: BarcodeCountView, barcode: TrackedBarcode) {
    }

    /**
     * Filtered barcodes can be tapped, but this interface has no brush or icon method for them.
     */
    fun onFilteredBarcodeTapped(view: BarcodeCountView, barcode: TrackedBarcode) {
    }

    fun onClusterTapped(view: BarcodeCountView, cluster: Cluster) {
    }

    /**
     * This method takes only the view and no barcode or cluster.
     */
    fun onCaptureListCompleted(view: BarcodeCountView) {
    }
}
