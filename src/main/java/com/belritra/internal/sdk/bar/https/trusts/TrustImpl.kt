/*
 * Joins the given trust managers into one JoinedTrustManager and builds a TLSv1.2 SSLContext
 * around it, exposing its socket factory. The same array is kept so the expired-certificate flag
 * can reach the individual managers later.
 */
package com.belritra.internal.sdk.bar.https.trusts

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

internal class TrustImpl(
    vararg trusts: ExtendedX509TrustManager
) : Trust {

    private val trustManagers = trusts

    private val joinedTrustManager: JoinedTrustManager = JoinedTrustManager(*trusts)

    private val sslContext: SSLSocketFactory

    init {
        // Null key managers and random source leave those to provider defaults; only
        // joinedTrustManager decides server trust.
        val context = SSLContext.getInstance("TLSv1.2").apply {
            init(
                null,
                arrayOf<TrustManager>(joinedTrustManager),
                null
            )
        }

        this.sslContext = context.socketFactory
    }

    /**
     * Applies the given flag to all existing {@link AllowExpiredCertificatesTrustManager}.
     */
    override fun shouldAllowExpiredCertificates(expired: Boolean) {
        // Only AllowExpiredCertificatesTrustManager instances are updated; other managers are
        // untouched, and with none present this does nothing.
        trustManagers
            .filterIsInstance<AllowExpiredCertificatesTrustManager>()
            .map {
                it.setAllowExpiredCertificates(expired)
            }
    }

    override fun getSslSocketFactory(): SSLSocketFactory {
        return this.sslContext
    }

    override fun getJoinedTrustManager(): JoinedTrustManager {
        return joinedTrustManager
    }
}
