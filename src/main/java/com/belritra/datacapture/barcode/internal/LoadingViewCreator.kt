/*
 * Produces the loading view on demand: each call builds a fresh LoadingViewFactory for the
 * controller and invokes it with the loading view host container's context.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

internal class LoadingViewCreator(
    val this_createLoadingView: BarcodeCountUserGuidanceController
) : Function0<View?> {

    private val lambda: Function1<Context, View>
        get() = LoadingViewFactory(this_createLoadingView)

    override fun invoke(): View? {
        return lambda.invoke(
            this_createLoadingView.loadingViewHost.container.context
        )
    }
}
