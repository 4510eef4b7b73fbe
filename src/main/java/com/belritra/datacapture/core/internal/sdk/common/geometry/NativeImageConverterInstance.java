/*
 * Declares an image converter. JPEG encoding takes a compression quality and returns a Future,
 * while bitmap conversion returns its bytes and byte order directly.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.djinni.ext.Future;

/**
 * Converts NativeImageBuffers to JPEG data and bitmaps.
 */
public abstract class NativeImageConverterInstance {

    public abstract Future<byte[]> convertToJpeg(NativeImageBuffer imageBuffer, int compressionQuality);

    public abstract NativeBitmapWithFormat convertToBitmap(NativeImageBuffer imageBuffer);

}
