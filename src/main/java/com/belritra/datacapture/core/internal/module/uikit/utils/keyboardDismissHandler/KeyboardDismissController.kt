package com.belritra.datacapture.core.internal.module.uikit.utils.keyboardDismissHandler

import android.os.Build
import android.view.KeyEvent
import android.view.WindowInsets

import com.belritra.datacapture.core.internal.module.uikit.utils.views.ImeAnimationCallback
import com.belritra.datacapture.core.internal.sdk.extensions.imeInset
import com.belritra.datacapture.core.internal.sdk.uikit.utils.views.KeyboardAwareEditText

/**
 * Keyboard dismiss controller for KeyboardAwareEditText.
 *
 * Dismissal is posted to the host view with View.post().
 */
internal class KeyboardDismissController(
    val host: KeyboardAwareEditText,
    private val listener: KeyboardAwareEditText
) {

    // IME state tracking
    private var lastImeInset = 0
    var imeVisible = false
    private var dismissed = false
    private var dismissArmed = false

    // IME animation callback (API 30+)
    var animationCallback: ImeAnimationCallback? =
        if (Build.VERSION.SDK_INT >= 30) ImeAnimationCallback(this) else null

    private fun dismissKeyboard() {
        if (dismissed) return
        dismissed = true
        listener.onKeyboardDismissed()
    }

    fun onKeyEvent(event: KeyEvent?): Boolean {
        // Quick null and action check
        if (event != null && event.action != KeyEvent.ACTION_DOWN) return false

        val blockDismiss = listener.shouldBlockKeyboardDismiss(host.currentText)
        if (!blockDismiss) {
            // Post dismissal using View.post
            dismissArmed = false
            host.post {dismissKeyboard()}
        }
        return blockDismiss
    }

    fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (!host.isHostFocused() || keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action != KeyEvent.ACTION_UP) return false

        if (listener.shouldBlockKeyboardDismiss(host.currentText)) return true

        dismissArmed = false
        host.post {dismissKeyboard()}
        return false
    }

    fun onImeInsetsChanged(insets: WindowInsets?) {
        if (!host.isHostFocused() || insets == null) return

        val insetValue = insets.imeInset
        if (lastImeInset > 0 && insetValue == 0 && !dismissed) {
            // Check if root insets still see IME visible
            val rootVisible = if (Build.VERSION.SDK_INT >= 30) {
                host.hostRootWindowInsets
                    ?.isVisible(WindowInsets.Type.ime())
                    ?: false
            } else {
                host.hostRootWindowInsets?.imeInset?.let { it > 0 } ?: false
            }
            if (rootVisible) return

            if (dismissArmed) {
                // Dismissal already requested; honor blocker state and refocus if needed
                if (!listener.shouldBlockKeyboardDismiss(host.currentText)) {
                    dismissArmed = false
                    dismissed = true
                    listener.onKeyboardDismissed()
                } else {
                    listener.onRequestRefocus()
                }
            } else {
                dismissed = true
                listener.onKeyboardDismissed()
            }
        }
        lastImeInset = insetValue
    }

    fun onImeVisibilityChanged(visible: Boolean) {
        if (!host.isHostFocused()) return

        if (imeVisible && !visible && !dismissed) {
            if (dismissArmed) {
                if (!listener.shouldBlockKeyboardDismiss(host.currentText)) {
                    dismissArmed = false
                    dismissed = true
                    listener.onKeyboardDismissed()
                } else {
                    host.post {refocusHost()}
                }
            } else {
                dismissed = true
                listener.onKeyboardDismissed()
            }
        }
        imeVisible = visible
    }

    /**
     * Gaining focus starts a new keyboard session: a keyboard that then hides without a key or
     * editor action is an unrequested dismissal, which the blocker may turn into a refocus.
     * Losing focus ends the session.
     */
    fun onFocusChanged(focused: Boolean) {
        dismissed = false
        dismissArmed = focused
    }

    fun reset() {
        lastImeInset = 0
        imeVisible = false
        dismissed = false
        dismissArmed = false
    }

    private fun refocusHost() {
        listener.onRequestRefocus()
    }
}
