/*
 * Abstract factory, passed to NativeHttps.setFactory, that builds a session from a configuration.
 */
package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
abstract public class NativeHttpsSessionFactory {
    abstract public NativeHttpsSession create(NativeHttpsSessionConfiguration configuration);
}
