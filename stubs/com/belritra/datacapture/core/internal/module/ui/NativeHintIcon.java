// Stand-in for the native engine's hint icon enum (djinni): the engine is not here.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintIcon {
    NONE,
    CHECK,
    EXCLAMATION_MARK,
    RESOURCE,
    ;
}
