package com.belritra.datacapture.core.data;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;

/**
 * The image of a frame, in pixels as the camera delivered it.
 */
public final class ImageBuffer {

    private final NativeImageBuffer impl;

    public ImageBuffer(NativeImageBuffer impl) {
        this.impl = impl;
    }

    /**
     * Read from the engine buffer on every call; nothing is cached here.
     */
    public int getWidth() {
        return impl.getWidth();
    }

    public int getHeight() {
        return impl.getHeight();
    }
}
