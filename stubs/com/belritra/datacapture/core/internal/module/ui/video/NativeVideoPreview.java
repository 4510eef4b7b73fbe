// Stand-in for the native engine's video preview, which draws the camera's frames in a data
// capture view. There is no rendering here: the view's preview area stays empty.
package com.belritra.datacapture.core.internal.module.ui.video;

public final class NativeVideoPreview {

    private NativeVideoPreview() {
    }

    public static NativeVideoPreview create() {
        return new NativeVideoPreview();
    }
}
