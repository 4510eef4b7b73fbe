/*
 * Abstract session contract that exposes its configuration, holds a replaceable delegate, toggles
 * acceptance of expired certificates and starts requests, returning a task for each.
 */
package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
abstract public class NativeHttpsSession {

    public abstract NativeHttpsSessionConfiguration getConfiguration();

    public abstract NativeHttpsSessionDelegate getDelegate();

    public abstract void setDelegate(NativeHttpsSessionDelegate delegate);

    public abstract void shouldAllowExpiredCertificates(boolean enabled);

    public abstract NativeHttpsTask startRequest(NativeHttpsRequest request);

}
