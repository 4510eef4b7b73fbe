/*
 * Each create call returns a new BelritraHttpsSession built from the given configuration.
 */
package com.belritra.internal.sdk.bar.https

import com.belritra.internal.sdk.bar.https.belritra.BelritraHttpsSession

class HttpsSessionFactory : NativeHttpsSessionFactory() {

    override fun create(config: NativeHttpsSessionConfiguration): NativeHttpsSession {
        return BelritraHttpsSession(config)
    }
}
