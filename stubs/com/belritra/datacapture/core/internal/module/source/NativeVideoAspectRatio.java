// Stand-in for the native engine's enum of the aspect ratios a camera's frames can have.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeVideoAspectRatio {
    AUTO,
    FOUR_TO_THREE,
    SIXTEEN_TO_NINE
}
