/*
 * Lower-cases each header name and joins its values with the separator. Entries with a null key
 * are dropped.
 */
package com.belritra.internal.sdk.bar.https.belritra

import java.util.HashMap

internal class HeaderParserImpl(
    private val separator: String = SEPARATOR,
) : HeaderParser {
  override fun parseHeaders(headers: Map<String, List<String>>): HashMap<String, String> {
    val returnValue = hashMapOf<String, String>()

    headers.forEach { entry ->
      if (entry.key != null) {
        // Example: "Set-Cookie" -> ["a=1", "b=2"] becomes "set-cookie" -> "a=1, b=2". Names that
        // differ only in case overwrite each other.
        returnValue[entry.key.lowercase()] =
            entry.value.joinToString(separator = separator)
      }
    }

    return returnValue
  }

  private companion object {
    const val SEPARATOR = ", "
  }
}
