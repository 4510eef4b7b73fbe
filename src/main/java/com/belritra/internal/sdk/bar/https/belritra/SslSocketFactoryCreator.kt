/*
 * Supplies one SSL socket factory and toggles acceptance of expired certificates.
 */
package com.belritra.internal.sdk.bar.https.belritra

import javax.net.ssl.SSLSocketFactory

internal interface SslSocketFactoryCreator {
    fun get(): SSLSocketFactory
    fun allowExpiredCertificates(allow: Boolean)
}
