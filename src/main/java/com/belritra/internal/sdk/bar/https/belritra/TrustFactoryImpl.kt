package com.belritra.internal.sdk.bar.https.belritra

import android.content.pm.ApplicationInfo
import com.belritra.internal.sdk.bar.BarContext
import com.belritra.internal.sdk.bar.https.trusts.AllowExpiredCertificatesTrustManager
import com.belritra.internal.sdk.bar.https.trusts.ExtendedX509TrustManager
import com.belritra.internal.sdk.bar.https.trusts.PlatformTrustManager
import com.belritra.internal.sdk.bar.https.trusts.TrustManagerFromAsset

/**
 * [TrustFactory] implementation that adds :
 * - A `Belritra` trusted certificate (only when the application is debuggable).
 * - A `PlatformTrustManager`
 * - An `AllowExpiredCertificatesTrustManager`
 */
internal class TrustFactoryImpl : TrustFactory {

    override fun createTrusts(): Array<ExtendedX509TrustManager> {
        // The platform manager always comes first in the returned array.
        val defaultPlatformTrustManager = PlatformTrustManager()

        val allowExpiredTrustManager = AllowExpiredCertificatesTrustManager()

        // We only want to provide the Belritra certificate on debug
        val buildType = BarContext.applicationContext.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE
        // Only the FLAG_DEBUGGABLE bit is kept, so any nonzero value means the app is debuggable.
        val isDebug = buildType != 0

        if (isDebug) {
            // If creating the asset manager throws, the two-manager array below is returned
            // instead.
            try {
                // Create a trust manager from the certificate asset and add it to the chain.
                // If that fails, fall back to the defaults below.
                return arrayOf(
                    defaultPlatformTrustManager,
                    allowExpiredTrustManager,
                    TrustManagerFromAsset(PEM_BELRITRA),
                )
            } catch (ignored: Throwable) {
                /* Belritra certificate could not be loaded */
            }
        }
        return arrayOf(
            defaultPlatformTrustManager,
            allowExpiredTrustManager,
        )
    }

    companion object {

        /**
         * Asset name of the certificate that is added only in debuggable builds.
         */
        private const val PEM_BELRITRA = "belritra.pem"
    }
}
