/*
 * Immutable value describing a failed HTTPS request through a timeout flag, message, numeric code
 * and domain, read through getters and rendered by toString.
 */
package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
public final class NativeHttpsError {
    /*package*/ final boolean isTimeout;

    /*package*/ final String message;

    /*package*/ final int code;

    /*package*/ final String domain;

    /**
     * No argument is checked, so message and domain may be null.
     */
    public NativeHttpsError(
            boolean isTimeout,
            String message,
            int code,
            String domain
    ) {
        this.isTimeout = isTimeout;
        this.message = message;
        this.code = code;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public boolean getIsTimeout() {
        return isTimeout;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; for example (true, "x", 5, "d") renders as
        // NativeHttpsError{isTimeout=true,message=x,code=5,domain=d}.
        return "NativeHttpsError{" +
                "isTimeout=" + isTimeout +
                "," + "message=" + message +
                "," + "code=" + code +
                "," + "domain=" + domain +
                "}";
    }
}
