/*
 * Builds a trust manager whose only trust anchor is the single X.509 certificate read from an app
 * asset.
 */
package com.belritra.internal.sdk.bar.https.trusts

import com.belritra.internal.sdk.bar.BarContext

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal fun trustManagerFromAsset(assetName: String): ExtendedX509TrustManager {
    val inputStream: InputStream = BarContext.applicationContext.assets.open(assetName)
    var certificate : Certificate? = null
    var keyStore : KeyStore? = null

    CertificateFactory.getInstance("X.509").run {
        // use closes the asset stream once the certificate is parsed, even if parsing throws.
        inputStream.use {
            certificate = generateCertificate(inputStream)
        }

        keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with a null stream creates an empty key store, which must happen before
            // entries are added.
            load(null, null)
            setCertificateEntry("belritra_certificate",certificate)
        }
    }

    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
        init(keyStore)
        // Casts the factory's first manager; a non-X509 manager there would throw
        // ClassCastException.
        val trustManager : X509TrustManager = trustManagers[0] as X509TrustManager
        return WrapperX509TrustManager(trustManager)
    }
}
