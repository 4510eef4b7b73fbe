package com.belritra.datacapture.core.internal.module.ui.hint;

/**
 * Called once a hint animation has stopped.
 */
public interface HintAnimationCallback {
    /**
     * Takes and returns nothing, so a lambda can implement it.
     */
    void invoke();
}
