// Stand-in for the native engine's zoom gesture listener interface, which the SDK implements to
// hear the engine's zoom gestures.
package com.belritra.datacapture.core.internal.module.ui;

public abstract class NativeZoomGestureListener {

    public abstract void onZoomInGesture(NativeZoomGesture gesture);

    public abstract void onZoomOutGesture(NativeZoomGesture gesture);
}
