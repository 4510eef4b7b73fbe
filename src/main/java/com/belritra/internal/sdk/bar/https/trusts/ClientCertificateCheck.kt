/*
 * Holds a client certificate chain and auth type as a function that runs checkClientTrusted on
 * whichever X509TrustManager it receives, which throws on rejection.
 */
package com.belritra.internal.sdk.bar.https.trusts

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

internal class ClientCertificateCheck(
    val chain: Array<X509Certificate>,
    val authType: String
): (X509TrustManager) -> Unit {
    override fun invoke(trust: X509TrustManager) {
        trust.checkClientTrusted(
            chain, authType
        )
    }
}
