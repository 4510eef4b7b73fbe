// Stand-in for the native engine's zoom gesture, the part of a zoom gesture the engine keeps.
package com.belritra.datacapture.core.internal.module.ui;

public abstract class NativeZoomGesture {
}
