/*
 * Adapts any platform X509TrustManager to ExtendedX509TrustManager, so it can sit in a
 * JoinedTrustManager beside the other trust managers. Every call passes straight to the wrapped
 * manager; nothing is cached and nothing is caught.
 */
package com.belritra.internal.sdk.bar.https.trusts

import android.net.http.X509TrustManagerExtensions
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * An [ExtendedX509TrustManager] that leaves every check to [trustManager]; the host-aware check goes
 * through the platform's [X509TrustManagerExtensions].
 */
internal open class WrapperX509TrustManager(
    private val trustManager: X509TrustManager
) : ExtendedX509TrustManager {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        trustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        trustManager.checkServerTrusted(chain, authType)
    }

    /**
     * A new X509TrustManagerExtensions is built over the wrapped manager on each call, and its
     * CertificateException reaches the caller unchanged.
     */
    override fun checkServerTrusted(
        chain: Array<X509Certificate>,
        authType: String,
        host: String
    ): List<X509Certificate> =
        X509TrustManagerExtensions(trustManager).checkServerTrusted(chain, authType, host)

    override fun getAcceptedIssuers(): Array<X509Certificate> = trustManager.acceptedIssuers
}
