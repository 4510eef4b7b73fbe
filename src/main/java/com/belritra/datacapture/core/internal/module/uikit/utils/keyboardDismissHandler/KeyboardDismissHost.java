package com.belritra.datacapture.core.internal.module.uikit.utils.keyboardDismissHandler;

import android.view.WindowInsets;

/**
 * Queried by the dismiss handling for the host's focus state, its current text and its root window
 * insets.
 */
public interface KeyboardDismissHost {

    /**
     * Checks if the host is focused.
     *
     * @return True if the host is focused, false otherwise.
     */
    boolean isHostFocused();

    /**
     * Called to get the current text in the host.
     *
     * @return The current text in the host.
     */
    String getCurrentText();

    WindowInsets getHostRootWindowInsets();

}
