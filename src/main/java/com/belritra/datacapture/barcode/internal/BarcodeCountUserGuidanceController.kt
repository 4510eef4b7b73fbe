package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.LoadingView

/**
 * The container the count view shows user guidance in: the move-closer and move-away guidance and
 * the loading view.
 */
internal class BarcodeCountUserGuidanceController(val container: FrameLayout) {

    /**
     * Builds the loading view with the container's context.
     */
    val loadingViewHost = ViewContainerManager(container)

    /**
     * The loading view made last; null until one is made.
     */
    var primaryLoadingView: LoadingView? = null

    /**
     * The guidance view made last; null until one is made.
     */
    var userGuidanceView: UserGuidanceView? = null

    /**
     * Each call makes a new view and keeps only the latest in userGuidanceView.
     */
    fun createView(context: Context): View = UserGuidanceView(context).also { userGuidanceView = it }
}
