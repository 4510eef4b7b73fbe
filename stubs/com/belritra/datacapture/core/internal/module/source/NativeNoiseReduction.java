// Stand-in for the native engine's enum of a camera's noise reduction modes.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeNoiseReduction {
    OFF
}
