/*
 * Relays IME inset animations to a KeyboardDismissController and lets dispatch continue to child
 * views. onStart can only raise the controller's imeVisible flag. onEnd reports the final keyboard
 * visibility through onImeVisibilityChanged, which treats a change from visible to hidden as a
 * dismissal.
 */
package com.belritra.datacapture.core.internal.module.uikit.utils.views

import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.annotation.RequiresApi

import com.belritra.datacapture.core.internal.module.uikit.utils.keyboardDismissHandler.KeyboardDismissController

/**
 * API 30+ IME animation callback that reports keyboard visibility changes to the handler.
 */
@RequiresApi(30)
internal class ImeAnimationCallback(
    private val handler: KeyboardDismissController
) : WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onStart(
        animation: WindowInsetsAnimation,
        bounds: WindowInsetsAnimation.Bounds
    ): WindowInsetsAnimation.Bounds {
        // Animations that do not include the IME type are ignored.
        if (animation.typeMask and WindowInsets.Type.ime() != 0) {
            val visible = handler.host.hostRootWindowInsets
                ?.isVisible(WindowInsets.Type.ime())
                ?: false
            // A false value is never written here, so onEnd can still see that the keyboard was
            // visible before it hid.
            if (visible) {
                handler.imeVisible = true
            }
        }
        return super.onStart(animation, bounds)
    }

    /**
     * Insets pass through unchanged because each frame needs no handling.
     */
    override fun onProgress(
        insets: WindowInsets,
        runningAnimations: List<WindowInsetsAnimation>
    ): WindowInsets = insets

    override fun onEnd(animation: WindowInsetsAnimation) {
        super.onEnd(animation)

        if (animation.typeMask and WindowInsets.Type.ime() != 0) {
            val visible = handler.host.hostRootWindowInsets
                ?.isVisible(WindowInsets.Type.ime())
                ?: false
            // The root insets read after the animation give the final state.
            handler.onImeVisibilityChanged(visible)
        }
    }
}
