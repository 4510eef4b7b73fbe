// Stand-in for the native engine's HTTPS session configuration record (djinni): what the engine
// passes to NativeHttpsSessionFactory.create.
package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
public final class NativeHttpsSessionConfiguration {
    /*package*/ final double timeoutInterval;

    /*package*/ final boolean allowsCellularAccess;

    /**
     * The timeout interval is in seconds.
     */
    public NativeHttpsSessionConfiguration(
            double timeoutInterval,
            boolean allowsCellularAccess
    ) {
        this.timeoutInterval = timeoutInterval;
        this.allowsCellularAccess = allowsCellularAccess;
    }

    public double getTimeoutInterval() {
        return timeoutInterval;
    }

    public boolean getAllowsCellularAccess() {
        return allowsCellularAccess;
    }

    @Override
    public String toString() {
        return "NativeHttpsSessionConfiguration{" +
                "timeoutInterval=" + timeoutInterval +
                "," + "allowsCellularAccess=" + allowsCellularAccess +
                "}";
    }
}
