/*
 * Builds the trust managers and the socket factory lazily, each once on first use; toggling
 * expired-certificate acceptance forces the trust managers into existence.
 */
package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.trusts.AllowExpiredCertificatesTrustManager
import com.belritra.internal.sdk.bar.https.trusts.ExtendedX509TrustManager
import javax.net.ssl.SSLSocketFactory

internal class SslSocketFactoryCreatorImpl(trustFactory: TrustFactory) : SslSocketFactoryCreator {
    internal val trusts: Array<ExtendedX509TrustManager> by lazy(CreateTrustsAction(trustFactory))
    private val sslSocketFactory: SSLSocketFactory by lazy(CreateSocketFactoryAction(this))

    override fun allowExpiredCertificates(allow: Boolean) {
        // Only trust managers of the expired-certificate type take the flag; all others stay
        // unchanged.
        trusts.filterIsInstance<AllowExpiredCertificatesTrustManager>()
            .forEach { it.allowExpiredCertificates = allow }
    }

    override fun get(): SSLSocketFactory = sslSocketFactory
}
