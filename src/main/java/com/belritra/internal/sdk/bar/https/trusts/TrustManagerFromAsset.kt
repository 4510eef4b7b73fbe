/*
 * A WrapperX509TrustManager around a trust manager built from the certificate in the named asset.
 */
package com.belritra.internal.sdk.bar.https.trusts

internal class TrustManagerFromAsset(
    assetName: String
) : WrapperX509TrustManager(trustManagerFromAsset(assetName))
