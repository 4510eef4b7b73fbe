/*
 * Applies a creator's socket factory to HTTPS connections and passes the expired-certificate
 * toggle to it.
 */
package com.belritra.internal.sdk.bar.https.belritra

import javax.net.ssl.HttpsURLConnection

internal class SslSocketHandlerImpl(private val sslSocketFactoryCreator: SslSocketFactoryCreator) :
    SslSocketHandler {

    /**
     * No-argument handlers all share the default creator and its toggle.
     */
    constructor() : this(defaultSslSocketFactory)

    override fun allowExpiredCertificates(allow: Boolean) {
        sslSocketFactoryCreator.allowExpiredCertificates(allow)
    }

    override fun secureConnection(connection: HttpsURLConnection) {
        val socketFactory = sslSocketFactoryCreator.get()
        connection.sslSocketFactory = socketFactory
    }
}
