/*
 * Declares connection securing and a process-wide default factory creator, built lazily once on
 * first access.
 */
package com.belritra.internal.sdk.bar.https.belritra

import javax.net.ssl.HttpsURLConnection

internal interface SslSocketHandler {
    fun secureConnection(connection: HttpsURLConnection)
    fun allowExpiredCertificates(allow: Boolean)
}

internal val defaultSslSocketFactory: SslSocketFactoryCreator by lazy(
    SocketFactoryCreatorProvider
)
