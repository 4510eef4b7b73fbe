package com.belritra.datacapture.core.ui.animation;

/**
 * An animation driven by a spring.
 */
public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
}
