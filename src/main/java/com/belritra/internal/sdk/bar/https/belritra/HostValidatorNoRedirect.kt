/*
 * Throws RedirectedFromHost when the two URLs' hosts differ as strings. Scheme, port and path are
 * not compared.
 */
package com.belritra.internal.sdk.bar.https.belritra

import java.net.URL

internal class HostValidatorNoRedirect : HostValidator {
  override fun validate(originalUrl: URL, connectionUrl: URL) {
    val host = originalUrl.host
    val redirectedHost = connectionUrl.host
    if (originalUrl.host != connectionUrl.host) {
      throw BelritraHttpsTaskError.RedirectedFromHost(host, redirectedHost)
    }
  }
}
