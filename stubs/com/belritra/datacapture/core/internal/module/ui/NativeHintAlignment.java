// Stand-in for the native engine's hint alignment enum (djinni): the engine is not here.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintAlignment {
    START,
    CENTER,
    END,
    ;
}
