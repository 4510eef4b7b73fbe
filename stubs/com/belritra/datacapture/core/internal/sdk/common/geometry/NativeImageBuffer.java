// Stand-in for the native engine's image buffer: the engine is not here, so a buffer keeps only
// the size of the image a frame carries; there are no pixels.
package com.belritra.datacapture.core.internal.sdk.common.geometry;

public final class NativeImageBuffer {

    final int width;
    final int height;

    public NativeImageBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
