package com.belritra.internal.sdk.bar.https.belritra

import java.net.URL

/**
 * Compares the hosts of the original URL and the URL used on the connection. If the hosts mismatch that means there was
 * a redirect and the validation should fail.
 */
internal interface HostValidator {
  /**
   * Throws a BelritraHttpsTaskError when the hosts differ; returns normally otherwise.
   */
  fun validate(originalUrl: URL, connectionUrl: URL)
}
