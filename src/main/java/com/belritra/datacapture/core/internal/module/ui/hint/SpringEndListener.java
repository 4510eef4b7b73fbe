/*
 * One-shot end listener for a spring animation. When the animation ends, whether cancelled or not,
 * it detaches itself from the stored animation and runs the hint callback.
 */
package com.belritra.datacapture.core.internal.module.ui.hint;

import com.belritra.datacapture.core.ui.animation.DynamicAnimation;
import com.belritra.datacapture.core.ui.animation.SpringAnimation;

public final class SpringEndListener implements DynamicAnimation.OnAnimationEndListener {
  public final SpringAnimation animation;
  public final HintAnimationCallback callback;

  public SpringEndListener(SpringAnimation animation, HintAnimationCallback callback) {
    this.animation = animation;
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(
      DynamicAnimation animation,
      boolean canceled,
      float value,
      float velocity
  ) {
    // Removing itself first stops it from firing again on later runs of the same animation; the
    // animation argument passed in is ignored in favour of the stored one.
    this.animation.removeEndListener(this);
    callback.invoke();
  }
}
