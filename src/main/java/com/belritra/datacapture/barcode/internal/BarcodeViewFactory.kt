/*
 * Works as a factory that builds a FreehandSelectionView and attaches the cluster controller given
 * at construction as its editor controller.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context

internal class BarcodeViewFactory(
    private val context: Context,
    private val viewSettings: BarcodeCountClusterController
) : (Context) -> FreehandSelectionView {
    override fun invoke(viewContext: Context): FreehandSelectionView = FreehandSelectionView(context).apply {
        // The controller is attached inside apply, so the caller gets a view that is already
        // wired.
        editorController = viewSettings
    }
}
