/*
 * A WrapperX509TrustManager around the platform default trust manager, looked up on each
 * construction.
 */
package com.belritra.internal.sdk.bar.https.trusts

internal class PlatformTrustManager : WrapperX509TrustManager(platformTrustManager())
