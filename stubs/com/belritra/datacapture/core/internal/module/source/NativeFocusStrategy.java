// Stand-in for the native engine's enum of the strategies a camera focuses by.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeFocusStrategy {
    CONTINUOUS_UNTIL_NO_SCAN
}
