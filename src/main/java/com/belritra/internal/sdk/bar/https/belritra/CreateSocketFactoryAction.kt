package com.belritra.internal.sdk.bar.https.belritra

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

internal class CreateSocketFactoryAction(private val creator: SslSocketFactoryCreatorImpl) :
    () -> SSLSocketFactory {

    override fun invoke(): SSLSocketFactory {
        // Create an SSL client socket factory
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, creator.trusts, null)
        return sslContext.socketFactory
    }
}
