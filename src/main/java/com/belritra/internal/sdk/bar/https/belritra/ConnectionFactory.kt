/*
 * Builds an HttpsURLConnection that is configured but not yet connected.
 */
package com.belritra.internal.sdk.bar.https.belritra

import javax.net.ssl.HttpsURLConnection

internal const val USER_AGENT_KEY = "User-Agent"
internal interface ConnectionFactory {
  fun createConnection(): HttpsURLConnection
}
