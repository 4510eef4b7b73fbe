// Stand-in for the native engine's HTTPS response record (djinni): what a completed task hands
// back to the engine.
package com.belritra.internal.sdk.bar.https;

import java.util.HashMap;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
public final class NativeHttpsResponse {
    /*package*/ final int statusCode;

    /*package*/ final HashMap<String, String> headers;

    /*package*/ final byte[] body;

    /**
     * The body is optional: null when the response carries none.
     */
    public NativeHttpsResponse(
            int statusCode,
            HashMap<String, String> headers,
            byte[] body
    ) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "NativeHttpsResponse{" +
                "statusCode=" + statusCode +
                "," + "headers=" + headers +
                "," + "body=" + body +
                "}";
    }
}
