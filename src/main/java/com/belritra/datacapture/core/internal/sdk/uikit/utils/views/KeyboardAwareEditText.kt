/*
 * An EditText that passes its window insets, focus changes, pre-IME key events and editor actions
 * to a KeyboardDismissController, and exposes that controller's callbacks as lambdas that callers
 * can replace. The view serves as both the host the controller queries (root insets, focus state,
 * current text) and the callback target it notifies. Until callers set
 * blockKeyboardDismissRequest, onKeyboardDismissed and requestRefocus, the view uses no-op actions
 * and a predicate that returns false for any text. The editor listener and the insets animation
 * callback are attached when the view joins a window and removed when it leaves, and the
 * controller is reset at that point.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.utils.views

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.WindowInsets
import android.widget.EditText
import android.widget.TextView
import com.belritra.datacapture.core.internal.module.uikit.utils.keyboardDismissHandler.KeyboardDismissCallbacks
import com.belritra.datacapture.core.internal.module.uikit.utils.keyboardDismissHandler.KeyboardDismissController
import com.belritra.datacapture.core.internal.module.uikit.utils.keyboardDismissHandler.KeyboardDismissHost

class KeyboardAwareEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EditText(context, attrs),
    KeyboardDismissHost,
    KeyboardDismissCallbacks {

    /**
     * The view passes itself twice: once as the host the controller reads state from, and once as
     * the receiver of its dismiss and refocus callbacks.
     */
    private val keyboardDismissHandler = KeyboardDismissController(this, this)
    private var onKeyboardDismissedAction: () -> Unit = NoOpUnitAction
    private var blockKeyboardDismissPredicate: (String) -> Boolean = AlwaysFalseTextPredicate
    private var requestRefocusAction: () -> Unit = NoOpRefocusAction

    /**
     * This is a plain pass-through to the backing field, so a new predicate takes effect the next
     * time the controller calls shouldBlockKeyboardDismiss.
     */
    var blockKeyboardDismissRequest: (String) -> Boolean
        get() = blockKeyboardDismissPredicate
        set(value) {
            blockKeyboardDismissPredicate = value
        }

    var onKeyboardDismissed: () -> Unit
        get() = onKeyboardDismissedAction
        set(value) {
            onKeyboardDismissedAction = value
        }

    var requestRefocus: () -> Unit
        get() = requestRefocusAction
        set(value) {
            requestRefocusAction = value
        }

    override fun getHostRootWindowInsets(): WindowInsets? = rootWindowInsets

    override fun isHostFocused(): Boolean = isFocused

    /**
     * The text may be null here, so orEmpty hands the controller an empty string instead of null.
     */
    override fun getCurrentText(): String = text?.toString().orEmpty()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered on attach and cleared on detach, so the view holds it only
        // while it is in a window.
        setOnEditorActionListener(::handleEditorAction)
        // The insets animation callback API exists only from API 30 (R); on older versions the
        // controller learns of IME changes only through onApplyWindowInsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setWindowInsetsAnimationCallback(keyboardDismissHandler.animationCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnEditorActionListener(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setWindowInsetsAnimationCallback(null)
        }
        // The reset runs after both callbacks are unhooked, so no further editor or animation
        // events reach the controller once it is reset.
        keyboardDismissHandler.reset()
    }

    /**
     * The controller sees each insets dispatch first; the insets then go on unchanged to the
     * default handling.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        keyboardDismissHandler.onImeInsetsChanged(insets)
        return super.onApplyWindowInsets(insets)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // The controller is notified before the base EditText handles the focus change.
        keyboardDismissHandler.onFocusChanged(focused)
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // If the controller consumes the key, this returns true and the default pre-IME handling
        // is skipped; otherwise the event takes the normal path.
        if (keyboardDismissHandler.onKeyPreIme(keyCode, event)) {
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onKeyboardDismissed() {
        onKeyboardDismissedAction()
    }

    override fun onRequestRefocus() {
        requestRefocusAction()
    }

    override fun shouldBlockKeyboardDismiss(text: String): Boolean =
        blockKeyboardDismissPredicate(text)

    /**
     * The view and actionId are ignored. Only the key event goes to the controller, and that event
     * is null when the action does not come from an Enter key; the controller's result decides
     * whether the action counts as handled.
     */
    private fun handleEditorAction(
        textView: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        return keyboardDismissHandler.onKeyEvent(event)
    }

}
