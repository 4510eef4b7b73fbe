/*
 * Lifecycle states of an HTTPS task: running, cancelled or finished.
 */
package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
public enum NativeHttpsTaskState {
    ACTIVE,
    CANCELLED,
    COMPLETED
}
