/*
 * Turns each kind of SparkScan toast into a text and two colors, shows it in the mini preview, and
 * hides it later. present resolves the values, shows the toast, and posts handlerCallback after
 * the configured duration for every kind except paused and error toasts. currentToast, also
 * exposed as shownToast, holds the last toast shown. show clears it and hides the toast only for
 * paused or error toasts, and release cancels the pending timeout.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.SparkScanViewToastPresenter
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings

internal class DefaultSparkScanToastPresenter(
    override val toastHolder: SparkScanViewMiniPreview,
    private val settings: SparkScanViewSettings
) : SparkScanViewToastPresenter, SparkScanToastViewState {

    /**
     * Written by present when a toast is displayed, cleared by show, and writable through
     * shownToast.
     */
    private var currentToast: SparkScanToastStyle? = null

    /**
     * Exposes currentToast through SparkScanToastViewState, the type under which handlerCallback
     * receives this presenter.
     */
    override var shownToast: SparkScanToastStyle?
        get() = currentToast
        set(value) {
            currentToast = value
        }

    /**
     * The same handler is cleared before each new toast and on release.
     */
    private val handler = MainThreadTimeout()
    private val handlerCallback =
        ClearAndRefreshAction(this)

    override fun present(toast: SparkScanToastStyle) {
        val toastSettings = settings.toastSettings
        // Each branch takes the settings' value when it is non-null and otherwise falls back to
        // the toast's own. For example, a null scanPausedMessage yields toast.pausedMessage. A set
        // toastBackgroundColor wins for every kind except ErrorToastData, which always uses its
        // own text and colors, and MessageOnlyToast never overrides its text.
        val (text, color, textColor) = when (toast) {
            is SparkScanToastDefaults -> TextRange(
                toastSettings.selectionModeOnMessage
                    ?: toastSettings.targetModeEnabledMessage
                    ?: toast.text,
                toastSettings.toastBackgroundColor ?: toast.backgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is TargetModeDisabledMessageHolder -> TextRange(
                text =
                    toastSettings.selectionModeOffMessage ?: toastSettings.targetModeDisabledMessage
                        ?: toast.targetModeDisabledMessage,
                start = toastSettings.toastBackgroundColor ?: toast.toastBackgroundColor,
                end = toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is ContinuousModeOnToast -> TextRange(
                toastSettings.continuousModeEnabledMessage ?: toast.message,
                toastSettings.toastBackgroundColor ?: toast.color,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is ContinuousModeDisabledText -> TextRange(
                toastSettings.continuousModeDisabledMessage ?: toast.message,
                toastSettings.toastBackgroundColor
                    ?: toast.toastBackgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is ScanPausedMessageHolder -> TextRange(
                toastSettings.scanPausedMessage ?: toast.pausedMessage,
                toastSettings.toastBackgroundColor ?: toast.toastBackgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is SparkScanDefaultToast -> TextRange(
                toastSettings.torchEnabledMessage ?: toast.text,
                toastSettings.toastBackgroundColor
                    ?: toast.color,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is TorchDisabledMessageHolder -> TextRange(
                toastSettings.torchDisabledMessage ?: toast.torchDisabledMessage,
                toastSettings.toastBackgroundColor ?: toast.toastBackgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is ZoomedInToastMessage -> TextRange(
                toastSettings.zoomedInMessage ?: toast.text,
                toastSettings.toastBackgroundColor ?: toast.toastColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is ZoomedOutMessageHolder -> TextRange(
                toastSettings.zoomedOutMessage ?: toast.zoomedOutMessage,
                toastSettings.toastBackgroundColor ?: toast.toastBackgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is UserFacingCameraToast -> TextRange(
                toastSettings.userFacingCameraEnabledMessage
                    ?: toast.userFacingCameraMessage,
                toastSettings.toastBackgroundColor ?: toast.toastBackgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is WorldFacingCameraMessage -> TextRange(
                toastSettings.worldFacingCameraEnabledMessage
                    ?: toast.message,
                toastSettings.toastBackgroundColor ?: toast.toastBackgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is MessageOnlyToast -> TextRange(
                toast.message,
                toastSettings.toastBackgroundColor ?: toast.toastBackgroundColor,
                toastSettings.toastTextColor ?: toast.toastTextColor
            )
            is ErrorToastData -> TextRange(toast.text, toast.backgroundColor, toast.textColor)
        }
        // If toasts are disabled or the resolved text is empty, nothing is shown, and currentToast
        // and any pending timeout stay as they were.
        if (settings.toastSettings.toastEnabled && text.isNotEmpty()) {
            // Cancels what is queued on the handler, so an earlier toast's timeout cannot hide
            // this one early.
            handler.mainHandler.removeCallbacksAndMessages(null)
            // Must be set before the check below, which reads currentToast to decide on the
            // timeout.
            currentToast = toast
            toastHolder.showToast(text, color, textColor)
            // Paused and error toasts stay visible until dismissed explicitly.
            if (currentToast !is ScanPausedMessageHolder && currentToast !is ErrorToastData) {
                // Runs handlerCallback once toastDuration has passed; a later present cancels it
                // first.
                handler.postTimeout(handlerCallback, settings.toastSettings.toastDuration)
            }
        }
    }

    override fun show() {
        // Only paused and error toasts are hidden here, since they get no timeout; any other
        // current toast is left to its posted callback.
        when (currentToast) {
            is ScanPausedMessageHolder -> {
                currentToast = null
                toastHolder.hideToast()
            }
            is ErrorToastData -> {
                currentToast = null
                toastHolder.hideToast()
            }
            else -> Unit
        }
    }

    override fun release() {
        // Cancels a pending timeout but neither hides the toast nor clears currentToast.
        handler.mainHandler.removeCallbacksAndMessages(null)
    }
}
