package com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom;

import com.belritra.datacapture.core.source.ZoomListener;

import java.util.Collection;

/**
 * Keeps public zoom listeners apart from internal ones, which also get the supported zoom levels.
 */
public interface ZoomListenerRegistry {

    void addListener(ZoomListener zoomListener);

    void removeListener(ZoomListener zoomListener);

    Collection getListeners();

    void addInternalListener(InternalZoomListener zoomListener);

    void removeInternalListener(InternalZoomListener zoomListener);

    Collection getInternalListeners();
}
