/*
 * Holds a server chain, auth type and host as a function that checks them through Android's
 * X509TrustManagerExtensions on the given manager, letting the host take part in the check; the
 * returned chain is discarded.
 */
package com.belritra.internal.sdk.bar.https.trusts

import android.net.http.X509TrustManagerExtensions

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

internal class ServerCertificateExtendedCheck(
    val chain: Array<X509Certificate>,
    val authType: String,
    val host: String
): (X509TrustManager) -> Unit {
    override fun invoke(trust: X509TrustManager) {
        X509TrustManagerExtensions(trust).checkServerTrusted(
            chain, authType, host
        )
    }
}
