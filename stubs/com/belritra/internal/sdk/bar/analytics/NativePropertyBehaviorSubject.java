// Stand-in for the native engine's property behaviour subject: a property source the engine's
// analytics subscribe to, which replays its current value to each new subscriber.
package com.belritra.internal.sdk.bar.analytics;

public abstract class NativePropertyBehaviorSubject {

    public abstract void addSubscriber(NativePropertySubscriber subscriber);

    public abstract void removeSubscriber(NativePropertySubscriber subscriber);
}
