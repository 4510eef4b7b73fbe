package com.belritra.datacapture.core.ui.animation;

import java.util.ArrayList;

/**
 * Base of the physics-based animations: it keeps the listeners told when an animation ends.
 */
public abstract class DynamicAnimation<T extends DynamicAnimation<T>> {

    /**
     * Told when an animation stops, whether it finished or was cancelled.
     */
    public interface OnAnimationEndListener {
        void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity);
    }

    final ArrayList<OnAnimationEndListener> endListeners = new ArrayList<>();

    public void removeEndListener(OnAnimationEndListener listener) {
        // Removes the first equal entry only, so a listener added twice stays once. Removing an
        // unknown one does nothing.
        endListeners.remove(listener);
    }
}
