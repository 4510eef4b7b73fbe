package com.belritra.internal.sdk.bar.https.trusts

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * An [X509TrustManager] that can also check a server chain for the host it was presented by.
 * `android.net.http.X509TrustManagerExtensions` finds that check by its name and parameters.
 */
interface ExtendedX509TrustManager : X509TrustManager {

    /**
     * Returns the trusted chain; throws when the chain is not trusted for [host].
     */
    @Throws(CertificateException::class)
    fun checkServerTrusted(
        chain: Array<X509Certificate>,
        authType: String,
        host: String
    ): List<X509Certificate>
}
