/*
 * Contract for a combined trust manager, the TLS socket factory built on it, and switching
 * expired-certificate acceptance.
 */
package com.belritra.internal.sdk.bar.https.trusts

import javax.net.ssl.SSLSocketFactory

internal interface Trust {
    fun getJoinedTrustManager(): ExtendedX509TrustManager

    fun getSslSocketFactory(): SSLSocketFactory

    fun shouldAllowExpiredCertificates(expired: Boolean)
}
