/*
 * Drives a repeating hint refresh. Each run updates the native presenter and then reposts itself
 * on the owner's handler after the owner's current delay.
 */
package com.belritra.datacapture.core.internal.module.ui.hint;

import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenterV2;

public final class HintUpdateRunnable implements Runnable {
    public final HintUpdateLoop owner;

    public HintUpdateRunnable(HintUpdateLoop hintUpdateLoop) {
        owner = hintUpdateLoop;
    }

    @Override
    public void run() {
        NativeHintPresenterV2 nativePresenter = owner.presenter.get();
        // The loop stops, with no repost, once the presenter is gone or running is cleared.
        if (nativePresenter != null && owner.running.get()) {
            nativePresenter.update();

            // The delay is read fresh on each run, so a change takes effect from the next tick.
            owner.handler.postDelayed(this, owner.delayMillis.get());
        }
    }
}
