/*
 * Guidance overlay for pick scanning that tracks one active guidance state. Each of showWarning,
 * showError and showMessage claims the state when made visible, and on hide it releases the state
 * only if it still owns it, so hiding one kind of guidance cannot clear another. All view changes
 * are posted to the main thread, and the guidance and loading child views are created lazily on
 * first use.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.internal.module.pick.ui.guidances.BarcodePickGuidanceHandler
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class PickGuidanceView(context: Context, loadingViewFactory: ViewProvider, guidanceViewFactory: ContextHolder) : FrameLayout(context), BarcodePickGuidanceHandler {
    /**
     * Holds only one guidance kind at a time; showing a different kind overwrites it without
     * hiding the previous one first.
     */
    var currentState: GuidanceState = GuidanceState.None
    var guidanceShown: kotlin.Boolean = false
    val guidanceView = lazy(IconPresenterFactory(guidanceViewFactory))
    var loadingShown: kotlin.Boolean = false
    val loadingView = lazy(ValueSupplier(loadingViewFactory))

    override fun setVisible(visible: Boolean) {
        this.runOnMainThread(PlaceholderSwapper(this, visible))
    }

    override fun showWarning(visible: Boolean, text: String) {
        if (visible) {
            this.currentState = GuidanceState.Initial
        } else if (this.currentState == GuidanceState.Initial) {
            this.currentState = GuidanceState.None
        } else {
            return
        }
        this.runOnMainThread(HintVisibilityUpdater(visible, this, text, false))
    }

    override fun showError(visible: Boolean, text: String) {
        if (visible) {
            this.currentState = GuidanceState.TapShutterToPause
        } else if (this.currentState == GuidanceState.TapShutterToPause) {
            this.currentState = GuidanceState.None
        } else {
            return
        }
        this.runOnMainThread(HintVisibilityUpdater(visible, this, text, false))
    }

    override fun hide() {
        this.runOnMainThread(ViewRemovalAction(this))
    }

    override fun showMessage(visible: Boolean, text: String) {
        if (visible) {
            this.currentState = GuidanceState.MoveCloser
        } else if (this.currentState == GuidanceState.MoveCloser) {
            this.currentState = GuidanceState.None
        } else {
            return
        }
        // Only the move-closer path passes true as the updater's last argument.
        this.runOnMainThread(HintVisibilityUpdater(visible, this, text, true))
    }

    override fun getView(): PickGuidanceView {
        return this
    }
}
