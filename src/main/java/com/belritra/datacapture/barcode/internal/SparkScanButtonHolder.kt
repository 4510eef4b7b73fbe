/*
 * Creates a clickable ContextLayout in the container's context and routes its clicks to whichever
 * presenter is currently assigned; the container itself is held through a weak reference.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

import java.lang.ref.WeakReference

internal class SparkScanButtonHolder(container: ToolbarContainer) {
    var presenter: SparkScanViewPresenter? = null
    val containerRef = WeakReference(container)
    val button: ContextLayout

    init {
        val contextLayout = ContextLayout(container.getContext())
        contextLayout.setOnClickListener { view -> onClick(this, view) }
        this.button = contextLayout
    }

    companion object {
        @JvmStatic
        fun onClick(holder: SparkScanButtonHolder, view: View) {
            val presenter = holder.presenter
            if (presenter != null) {
                presenter.onButtonClicked()
            }
        }
    }
}
