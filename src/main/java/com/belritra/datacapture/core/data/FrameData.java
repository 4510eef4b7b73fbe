package com.belritra.datacapture.core.data;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

/**
 * A frame delivered by a frame source: its image, and the engine's frame behind it.
 */
public interface FrameData {

    ImageBuffer getImageBuffer();

    /**
     * The engine frame handed to each enabled mode.
     */
    NativeFrameData _impl();
}
