package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
public enum NativeHttpsMethod {
    /**
     * Only these two methods exist; a request with any other verb cannot be expressed.
     */
    GET,

    POST
}
