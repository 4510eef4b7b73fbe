/*
 * Holds a server certificate chain and auth type as a function that runs checkServerTrusted on
 * whichever X509TrustManager it receives, which throws on rejection.
 */
package com.belritra.internal.sdk.bar.https.trusts

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

internal class ServerCertificateCheck(
    val chain: Array<X509Certificate>,
    val authType: String
): (X509TrustManager) -> Unit {
    override fun invoke(trust: X509TrustManager) {
        trust.checkServerTrusted(
            chain, authType
        )
    }
}
