/*
 * Owns the spark scan button, which is built during construction from the container's context, and
 * passes its taps to the presenter. The presenter starts as null, so taps made before it is
 * assigned do nothing.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import java.lang.ref.WeakReference

internal class SparkScanButtonController(container: ToolbarContainer) {

    /**
     * Held weakly, so this controller does not keep the container alive.
     */
    internal val containerRef = WeakReference(container)
    var presenter: SparkScanViewPresenter? = null

    internal val button = createView(container.context)

    /**
     * A new button whose taps this controller hears.
     */
    fun createView(context: Context): BaseContextView = BaseContextView(context).apply {
        setOnClickListener { onButtonClicked(this@SparkScanButtonController, it) }
    }

    private companion object {

        fun onButtonClicked(controller: SparkScanButtonController, view: View) {
            controller.presenter?.onButtonTapped()
        }
    }
}
