// Stand-in for the native engine's HTTPS request record (djinni): the request the engine hands to
// NativeHttpsSession.startRequest.
package com.belritra.internal.sdk.bar.https;

import java.util.HashMap;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
public final class NativeHttpsRequest {
    /*package*/ final String url;

    /*package*/ final NativeHttpsMethod method;

    /*package*/ final HashMap<String, String> headers;

    /*package*/ final byte[] body;

    /**
     * The body is optional: null sends no body.
     */
    public NativeHttpsRequest(
            String url,
            NativeHttpsMethod method,
            HashMap<String, String> headers,
            byte[] body
    ) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public NativeHttpsMethod getMethod() {
        return method;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "NativeHttpsRequest{" +
                "url=" + url +
                "," + "method=" + method +
                "," + "headers=" + headers +
                "," + "body=" + body +
                "}";
    }
}
