// Stand-in for the native engine's property subject: the engine subscribes to it to hear a mode's
// analytics properties. Only the members the SDK overrides are here.
package com.belritra.internal.sdk.bar.analytics;

public abstract class NativePropertyBehaviorSubject {
    public abstract void addSubscriber(NativePropertySubscriber subscriber);

    public abstract void removeSubscriber(NativePropertySubscriber subscriber);
}
