package com.belritra.internal.sdk.bar.https.belritra

/**
 * Provides an [SslSocketFactoryCreatorImpl] backed by a [TrustFactoryImpl].
 */
internal object SocketFactoryCreatorProvider : () -> SslSocketFactoryCreatorImpl {

    /**
     * Each call builds a new creator with its own trust factory.
     */
    override fun invoke(): SslSocketFactoryCreatorImpl = SslSocketFactoryCreatorImpl(TrustFactoryImpl())
}
