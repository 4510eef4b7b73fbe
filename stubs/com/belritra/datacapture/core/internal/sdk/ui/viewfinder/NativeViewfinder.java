// Stand-in for the native engine's viewfinder, the part of a viewfinder the engine draws.
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public abstract class NativeViewfinder {
}
