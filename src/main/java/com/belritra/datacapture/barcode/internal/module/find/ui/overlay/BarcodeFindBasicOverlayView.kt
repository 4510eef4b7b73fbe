package com.belritra.datacapture.barcode.internal.module.find.ui.overlay

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.barcode.find.capture.BarcodeFindListener
import com.belritra.datacapture.barcode.find.capture.BarcodeFindSession
import com.belritra.datacapture.barcode.internal.UserGuidanceView
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

/**
 * The find view's overlay over the camera preview. It holds the guidance view and shows there the
 * guidance each frame's find session gives: move closer through the guidance handler, move away
 * on the guidance view itself. A paused or stopped search shows neither. Its hint and title are the
 * guidance view's hint text and move-closer hint; the guidance view has no place for its other texts.
 */
internal class BarcodeFindBasicOverlayView(
    context: Context,
    private val guidanceView: UserGuidanceView
) : FrameLayout(context), BarcodeFindBasicOverlay, BarcodeFindListener {

    private val impl = object : NativeDataCaptureOverlay() {}
    /**
     * Null until set. Move-closer hints go nowhere until then.
     */
    private var guidanceHandler: BarcodeFindGuidanceHandler? = null

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = impl

    override fun setGuidanceHandler(handler: BarcodeFindGuidanceHandler) {
        guidanceHandler = handler
    }

    /**
     * Nothing is shown until the first session update.
     */
    override fun onSearchStarted() = Unit

    /**
     * Pausing or stopping clears both hints, so none stays from the last frame.
     */
    override fun onSearchPaused(foundItems: Set<BarcodeFindItem>) = showGuidance(tooFar = false, tooClose = false)

    override fun onSearchStopped(foundItems: Set<BarcodeFindItem>) = showGuidance(tooFar = false, tooClose = false)

    override fun onSessionUpdated(session: BarcodeFindSession) =
        showGuidance(session.impl.isTooFar, session.impl.isTooClose)

    /**
     * Views change only on the main thread, so any thread may call this.
     */
    private fun showGuidance(tooFar: Boolean, tooClose: Boolean) = runOnMainThread {
        // Called on every update, with tooFar false as well, so the handler can take the hint
        // down.
        guidanceHandler?.onHintShown(tooFar, MOVE_CLOSER)
        // Set on every update, so a frame that is no longer too close clears it.
        guidanceView.userGuidanceViewModel.moveAwayHint = if (tooClose) MOVE_AWAY else null
    }

    override fun setVisible(visible: Boolean) {
        // GONE, not INVISIBLE: a hidden overlay takes no space in the layout.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setHint(hint: String) = runOnMainThread { guidanceView.userGuidanceViewModel.hintText = hint }

    override fun setTitle(title: String) = runOnMainThread { guidanceView.userGuidanceViewModel.moveCloserHint = title }

    override fun setSubtitle(subtitle: String) = Unit

    override fun setMessage(message: String) = Unit

    override fun setLabel(label: String) = Unit

    override fun setDetail(detail: String) = Unit

    override fun setFooter(footer: String) = Unit

    private companion object {
        const val MOVE_CLOSER = "Move closer"
        const val MOVE_AWAY = "Move away"
    }
}
