/*
 * Wraps an HTTP status code; success means 200 through 299.
 */
package com.belritra.internal.sdk.bar.https.belritra

@JvmInline
@PublishedApi
internal value class StatusCode(val code: Int) {
    val isSuccess: Boolean get() = 200 <= code && code < 300
}
