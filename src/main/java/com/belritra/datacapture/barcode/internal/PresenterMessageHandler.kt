package com.belritra.datacapture.barcode.internal

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback
import java.lang.ref.WeakReference

/**
 * Sends presenter work to the main looper, so every handled message runs on the UI thread.
 */
internal class PresenterMessageHandler(parent: SparkScanViewPresenter) :
    Handler(Looper.getMainLooper()), Poster {
    /**
     * Held weakly so queued messages do not keep the presenter alive; once it has been collected,
     * pending messages are dropped.
     */
    private val presenterRef = WeakReference(parent)

    override fun handleMessage(msg: Message) {
        presenterRef.get()?.apply {
            when (msg.what) {
                // A missing or non-Boolean obj counts as false here and does not throw.
                MSG_RESUME_CAPTURE -> resumeCapture(msg.obj as? Boolean == true)
                MSG_SHOW_ZOOM_BUTTON -> {
                    // The pair is swapped: its second flag goes in as the first argument of
                    // showZoomButton and its first flag as the second.
                    val (first, second) = (msg.obj as FlagPair)
                    showZoomButton(second, first)
                }
                MSG_RESET -> reset()
                // These casts are not checked, so a sender must put the matching type into obj or
                // the main thread throws.
                MSG_DID_ERROR_SCANNING_BARCODE -> didError(msg.obj as SparkScanBarcodeFeedback.Error)
                MSG_START_CAPTURE -> startCapture(msg.obj as Boolean)
                MSG_DID_SCAN_BARCODE -> didScan(msg.obj as SparkScanBarcodeFeedback.Success)
                MSG_SHOW_PAN_AND_ZOOM_BUTTON -> showPanAndZoomButton()
                MSG_SWITCH_TO_TORCH_OFF -> switchToTorchOff()
                MSG_SWITCH_TO_TORCH_ON -> switchToTorchOn()
                MSG_JUST_PAN_AND_ZOOM_BUTTON_TAPPED -> didTapOnJustPanAndZoomButton()
                MSG_DID_PAN_AND_ZOOM_MANUALLY -> didPanAndZoomManually()
                MSG_SET_ZOOM_BUTTON_VISIBLE -> setZoomButtonVisible()
                MSG_SHOW_TOAST -> showToast(msg.obj as String)
                MSG_SET_ZOOMING_IN -> setZoomingIn()
                MSG_SET_ZOOMING_OUT -> setZoomingOut()
                MSG_SET_ZOOM_ENABLED -> setZoomEnabled()
                MSG_SET_ZOOM_DISABLED -> setZoomDisabled()
                MSG_SET_PAN_BUTTON_VISIBLE -> setJustPanButtonVisible(msg.obj as Boolean)
                MSG_SET_PAN_BUTTON_HIDDEN -> setJustPanButtonGone()
                MSG_SET_PAN_ENABLED -> setPanEnabled(msg.obj as Boolean)
                MSG_SET_PAN_DISABLED -> setPanDisabled()
                MSG_SET_TORCH_BUTTON_VISIBLE -> setTorchButtonVisible(msg.obj as Boolean)
                MSG_SET_TORCH_BUTTON_ON -> setTorchButtonOn()
                MSG_SET_TORCH_BUTTON_OFF -> setTorchButtonOff()
                MSG_SHOW_BARCODE_CHECKMARK -> showBarcodeCheckmark(msg.obj as Boolean)
                MSG_SHOW_BARCODE_REJECTED -> showBarcodeRejected(msg.obj as Boolean)
                MSG_SHOW_ACCOUNT_BLOCKED -> showAccountBlockedMessage(msg.obj as Boolean)
                MSG_PULSATE_LABEL -> pulsateLabel()
                // An unknown what value is ignored without error.
                MSG_HIDE_LOGO -> hideLogo()
            }
        }
    }

    /**
     * The codes have gaps, so a new message needs a value that no other constant uses.
     */
    companion object {
        private const val MSG_RESUME_CAPTURE = 1
        private const val MSG_SHOW_ZOOM_BUTTON = 2
        private const val MSG_RESET = 4
        private const val MSG_DID_ERROR_SCANNING_BARCODE = 5
        private const val MSG_START_CAPTURE = 6
        private const val MSG_DID_SCAN_BARCODE = 7
        private const val MSG_SHOW_PAN_AND_ZOOM_BUTTON = 9
        private const val MSG_SWITCH_TO_TORCH_OFF = 10
        private const val MSG_SWITCH_TO_TORCH_ON = 12
        private const val MSG_JUST_PAN_AND_ZOOM_BUTTON_TAPPED = 14
        private const val MSG_DID_PAN_AND_ZOOM_MANUALLY = 15
        private const val MSG_SET_ZOOM_BUTTON_VISIBLE = 16
        private const val MSG_SHOW_TOAST = 20
        private const val MSG_SET_ZOOMING_IN = 21
        private const val MSG_SET_ZOOMING_OUT = 22
        private const val MSG_SET_ZOOM_ENABLED = 23
        private const val MSG_SET_ZOOM_DISABLED = 25
        private const val MSG_SET_PAN_BUTTON_VISIBLE = 26
        private const val MSG_SET_PAN_BUTTON_HIDDEN = 27
        private const val MSG_SET_PAN_ENABLED = 28
        private const val MSG_SET_PAN_DISABLED = 29
        private const val MSG_SET_TORCH_BUTTON_VISIBLE = 30
        private const val MSG_SET_TORCH_BUTTON_ON = 31
        private const val MSG_SET_TORCH_BUTTON_OFF = 32
        private const val MSG_SHOW_BARCODE_CHECKMARK = 33
        private const val MSG_SHOW_BARCODE_REJECTED = 34
        private const val MSG_SHOW_ACCOUNT_BLOCKED = 35
        private const val MSG_PULSATE_LABEL = 36
        private const val MSG_HIDE_LOGO = 37
    }
}
