package com.belritra.datacapture.core.internal.module.uikit.utils.keyboardDismissHandler;

public interface KeyboardDismissCallbacks {

    /**
     * Used to determine if the keyboard dismiss should not happen.
     *
     * @param newEditedText the text being edited currently.
     * @return {@code true} for keyboard to not dismiss, {@code false} to dismiss
     */
    boolean shouldBlockKeyboardDismiss(final String newEditedText);

    /**
     * Called when the keyboard was dismissed.
     */
    void onKeyboardDismissed();

    void onRequestRefocus();

}
