// Stand-in for the native engine's target-aimer viewfinder: the engine object that is seen as a
// generic viewfinder.
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public abstract class NativeTargetAimerViewfinder {

    public abstract NativeViewfinder asViewfinder();
}
