/*
 * Names the channel order of the pixel bytes in a native bitmap.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

public enum NativeBitmapByteOrder {
    RGBA,
    BGRA
}
