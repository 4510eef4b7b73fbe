package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import com.belritra.datacapture.core.source.FrameSource;

public interface FrameSourceProvider {

    /**
     * May return null.
     */
    FrameSource getFrameSource();
}
