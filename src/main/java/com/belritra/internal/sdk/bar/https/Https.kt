/*
 * Installs HttpsSessionFactory as the session factory that NativeHttps uses.
 */
package com.belritra.internal.sdk.bar.https

internal object Https {

    fun init() {
        NativeHttps.setFactory(HttpsSessionFactory())
    }
}
