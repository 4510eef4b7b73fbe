/*
 * Looks up the system's default X509 trust manager and wraps it in WrapperX509TrustManager.
 */
package com.belritra.internal.sdk.bar.https.trusts

import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Arrays

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal fun platformTrustManager(): WrapperX509TrustManager {
    try {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // A null KeyStore makes the factory use the platform's default trusted CA store.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless exactly one manager comes back and it is an
        // X509TrustManager, so the cast below cannot fail; that exception is not caught here.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers: ${Arrays.toString(
                trustManagers
            )}"
        }

        val trustManager = trustManagers[0] as X509TrustManager
        return WrapperX509TrustManager(trustManager)
    } catch (ex: GeneralSecurityException) {
        throw AssertionError("No System TLS", ex) // The system has no TLS. Just give up.
    }
}
