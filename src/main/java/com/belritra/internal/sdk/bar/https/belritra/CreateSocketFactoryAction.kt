package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.trusts.JoinedTrustManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

internal class CreateSocketFactoryAction(private val creator: SslSocketFactoryCreatorImpl) :
    () -> SSLSocketFactory {

    override fun invoke(): SSLSocketFactory {
        // Create an SSL client socket factory. The context uses only the first trust manager it is
        // given, so the trusts are joined into one.
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Null key managers mean no client certificate is offered; null randomness falls back to
        // the provider's default source.
        sslContext.init(null, arrayOf(JoinedTrustManager(*creator.trusts)), null)
        return sslContext.socketFactory
    }
}
