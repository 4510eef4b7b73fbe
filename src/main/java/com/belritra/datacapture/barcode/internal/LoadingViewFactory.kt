/*
 * Builds a 100 by 100 dp LoadingView centred in a FrameLayout. It records each view it creates as
 * the guidance controller's primaryLoadingView, so the latest call replaces the controller's
 * reference.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.LoadingView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class LoadingViewFactory(
    private val holder: BarcodeCountUserGuidanceController
) : (Context) -> LoadingView {
    override fun invoke(ctx: Context): LoadingView {
        return LoadingView(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                pxFromDp(100),
                pxFromDp(100),
                Gravity.CENTER
            )
            holder.primaryLoadingView = this
        }
    }
}
