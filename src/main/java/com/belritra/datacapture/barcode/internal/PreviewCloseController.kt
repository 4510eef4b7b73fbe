package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import java.lang.ref.WeakReference

/**
 * The close button of the mini preview. Taps go to the presenter, once there is one.
 */
internal class PreviewCloseController(container: ToolbarContainer) {

    /**
     * Weak, so this controller does not keep the toolbar alive.
     */
    val containerRef = WeakReference(container)

    var presenter: SparkScanViewPresenter? = null

    val button = ContextBasedView(container.context).apply {
        // Taps before a presenter is set are dropped.
        setOnClickListener { presenter?.onPreviewCloseButtonClicked() }
    }
}
