/*
 * Flattens multi-valued response headers into one string per header name.
 */
package com.belritra.internal.sdk.bar.https.belritra

import java.util.HashMap

internal interface HeaderParser {
  fun parseHeaders(headers: Map<String, List<String>>): HashMap<String, String>
}
