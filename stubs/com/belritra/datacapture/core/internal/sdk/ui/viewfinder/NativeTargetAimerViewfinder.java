// Stand-in for the native engine's target-aimer viewfinder: create returns an engine object whose
// generic viewfinder is always the same one.
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public abstract class NativeTargetAimerViewfinder {

    public abstract NativeViewfinder asViewfinder();

    public static NativeTargetAimerViewfinder create() {
        NativeViewfinder viewfinder = new NativeViewfinder() {
        };
        return new NativeTargetAimerViewfinder() {
            @Override
            public NativeViewfinder asViewfinder() {
                return viewfinder;
            }
        };
    }
}
