package com.belritra.internal.sdk.bar.https.trusts

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trusts a chain as soon as one of [trusts] trusts it, trying them in order. A chain they all refuse
 * is still trusted when an [AllowExpiredCertificatesTrustManager] among them trusts it as expired,
 * against the issuers of all of them. Otherwise the first refusal is thrown.
 */
internal class JoinedTrustManager(
    private vararg val trusts: ExtendedX509TrustManager
) : ExtendedX509TrustManager {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        checkByAny(chain, ClientCertificateCheck(chain, authType))
    }

    /**
     * The first trust that accepts wins; later trusts are not asked.
     */
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        checkByAny(chain, ServerCertificateCheck(chain, authType))
    }

    override fun checkServerTrusted(
        chain: Array<X509Certificate>,
        authType: String,
        host: String
    ): List<X509Certificate> {
        // Returns the chain as presented, in its original order.
        checkByAny(chain, ServerCertificateExtendedCheck(chain, authType, host))
        return chain.toList()
    }

    /**
     * Issuers of every trust, in trust order. Duplicates are kept, and with no trusts the array is
     * empty.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> =
        trusts.flatMap { it.acceptedIssuers.asList() }.toTypedArray()

    private fun checkByAny(chain: Array<X509Certificate>, check: (X509TrustManager) -> Unit) {
        var refusal: CertificateException? = null
        for (trust in trusts) {
            try {
                check(trust)
                return
            } catch (e: CertificateException) {
                // Only the first refusal is kept, so the reported reason comes from the earliest
                // trust.
                refusal = refusal ?: e
            }
        }
        // Gathered only after every trust refused, so an expired chain may end at an issuer of any
        // trust.
        val issuers = acceptedIssuers
        if (trusts.any { it is AllowExpiredCertificatesTrustManager && it.trustsExpired(chain, issuers) }) {
            return
        }
        // With no trusts there is no refusal, so a new exception is thrown instead.
        throw refusal ?: CertificateException("No trust manager to check the chain")
    }
}
