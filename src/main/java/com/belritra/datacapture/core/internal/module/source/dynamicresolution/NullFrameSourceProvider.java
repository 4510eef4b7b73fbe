/*
 * Shared singleton provider that always returns a null frame source, so callers must check for
 * null.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

import com.belritra.datacapture.core.source.FrameSource;

public final class NullFrameSourceProvider implements FrameSourceProvider {
    public static final NullFrameSourceProvider INSTANCE = new NullFrameSourceProvider();

    @Override
    public FrameSource getFrameSource() {
        return null;
    }
}
