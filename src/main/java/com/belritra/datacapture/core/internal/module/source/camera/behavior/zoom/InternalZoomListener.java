/*
 * Extends the public zoom listener with a callback that reports a camera's current set of
 * supported zoom levels.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom;

import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.ZoomListener;

import java.util.Set;

public interface InternalZoomListener extends ZoomListener {

    void onZoomLevelsChanged(Camera camera, Set supportedZoomLevels);
}
