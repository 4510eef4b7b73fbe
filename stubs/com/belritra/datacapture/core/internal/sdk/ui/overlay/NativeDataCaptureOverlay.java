// Stand-in for the native engine's overlay, the part of an overlay the engine draws. The engine
// stand-in of each overlay (a later part) extends it; it draws nothing.
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

public abstract class NativeDataCaptureOverlay {
}
