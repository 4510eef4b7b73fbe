// Stand-in for the native engine's enum of a camera's edge enhancement modes.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeEdgeEnhancement {
    OFF
}
