/*
 * Turns a URL string, method and header map into an HttpsURLConnection. It sets up TLS through
 * SslSocketHandler, then applies headers and the method. Before returning, it runs the host check.
 * Every failure inside the try reaches the caller as a BelritraHttpsTaskError subclass.
 */
package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.NativeHttpsMethod
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class ConnectionFactoryImpl(
    private val url: String,
    private val method: NativeHttpsMethod,
    private val headers: Map<String, String>,
    private val sslSocketHandler: SslSocketHandler,
    private val hostValidator: HostValidator = HostValidatorNoRedirect(),
) : ConnectionFactory {

  /**
   * Creates the connection without actually opening it. The lazy prevents opening the connection until the first use.
   */
  override fun createConnection(): HttpsURLConnection {
    return try {
      val connectionUrl = URL(url)
      val httpsUrlConnection = connectionUrl.openConnection() as HttpsURLConnection
      sslSocketHandler.secureConnection(httpsUrlConnection)
      headers.forEach { (key, value) ->
        httpsUrlConnection.setRequestProperty(key, value)
      }
      // Set after the caller's headers, so any User-Agent in the headers map is overwritten with
      // this value.
      httpsUrlConnection.setRequestProperty(USER_AGENT_KEY, "BelritraInternal")
      when (method) {
        NativeHttpsMethod.GET -> {
          httpsUrlConnection.requestMethod = "GET"
          httpsUrlConnection.doInput = true
          httpsUrlConnection.doOutput = false
        }

        NativeHttpsMethod.POST -> {
          httpsUrlConnection.requestMethod = "POST"
          httpsUrlConnection.doInput = true
          httpsUrlConnection.doOutput = true
          // A chunk length of 0 lets HttpURLConnection pick its default chunk size, so the body
          // streams without a known Content-Length.
          httpsUrlConnection.setChunkedStreamingMode(0)
        }

        else -> {}
      }
      // Compares the parsed URL with the URL the connection reports; a host mismatch throws
      // RedirectedFromHost.
      hostValidator.validate(connectionUrl, httpsUrlConnection.url)

      httpsUrlConnection
    } catch (e: MalformedURLException) {
      // MalformedURLException is a subclass of IOException, so it must be caught before the
      // IOException branch below. ClassCastException comes from the cast to HttpsURLConnection.
      throw BelritraHttpsTaskError.MalformedUrl(e)
    } catch (e: IOException) {
      throw BelritraHttpsTaskError.CannotOpenConnection(e)
    } catch (e: ClassCastException) {
      throw BelritraHttpsTaskError.InvalidConnectionType(e)
    } catch (e: Exception) {
      throw BelritraHttpsTaskError.Unknown(e)
    }
  }
}
