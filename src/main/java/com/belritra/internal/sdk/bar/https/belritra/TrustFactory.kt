package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.trusts.ExtendedX509TrustManager

/**
 * Interface for creating a list of [ExtendedX509TrustManager] to be used for creating an [SslSocketFactoryCreator].
 */
interface TrustFactory {

    /**
     * Creates an array of [ExtendedX509TrustManager] to be used by the [SslSocketFactoryCreator].
     */
    fun createTrusts(): Array<ExtendedX509TrustManager>
}
