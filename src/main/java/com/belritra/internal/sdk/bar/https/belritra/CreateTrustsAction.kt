/*
 * Adapts a trust factory to a no-argument function; each invocation delegates to createTrusts.
 */
package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.trusts.ExtendedX509TrustManager

internal class CreateTrustsAction(private val factory: TrustFactory) : () -> Array<ExtendedX509TrustManager> {

    override fun invoke(): Array<ExtendedX509TrustManager> = factory.createTrusts()
}
