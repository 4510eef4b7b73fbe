package com.belritra.internal.sdk.bar.https.belritra

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.UnknownServiceException
import javax.net.ssl.HttpsURLConnection

internal class NetworkTaskBackend(
    internal val connectionFactory: ConnectionFactory,
) : TaskBackend {
  /**
   * Lazy, so the connection is built on first access by whichever method runs first, and factory
   * errors surface there.
   */
  private val connection: HttpsURLConnection by lazy { connectionFactory.createConnection() }

  override fun open() {
    try {
      // Calling connect may still throw exceptions if the request isn't right, even before the connection actually
      // occurs, that is why wrapping it in the try catch.
      connection.connect()
    } catch (e: IOException) {
      throw BelritraHttpsTaskError.CannotOpen(e)
    }
  }

  override fun close() {
    try {
      connection.disconnect()
    } catch (e: IOException) {
      throw BelritraHttpsTaskError.CannotClose(e)
    }
  }

  override val statusCode: StatusCode
    get() {
      return try {
        // Reading the response code implicitly connects and sends the request if that has not
        // happened yet.
        StatusCode(connection.responseCode)
      } catch (e: IOException) {
        throw BelritraHttpsTaskError.CannotRetrieveResponseCode(e)
      }
    }

  override fun rawHeaders(): Map<String, List<String>> {
    return try {
      connection.headerFields
    } catch (e: IOException) {
      throw BelritraHttpsTaskError.CannotRetrieveHeaders(e)
    }
  }

  override fun writeToRemoteStream(): OutputStream? {
    return try {
      // GET connections have doOutput false; asking them for an output stream would throw, so null
      // is returned instead.
      if (connection.doOutput) connection.outputStream else null
    } catch (e: UnknownServiceException) {
      throw BelritraHttpsTaskError.UnsupportedOutputStream(e)
    } catch (e: IOException) {
      throw BelritraHttpsTaskError.CannotOpenOutputStream(e)
    }
  }

  override fun readFromRemoteStream(): InputStream {
    return try {
      connection.inputStream
    } catch (e: UnknownServiceException) {
      throw BelritraHttpsTaskError.UnsupportedInputStream(e)
    } catch (e: IOException) {
      throw BelritraHttpsTaskError.CannotOpenInputStream(e)
    }
  }

  override fun readFromRemoteErrorStream(): InputStream {
    return try {
      // Null when the server returned no error body or the request succeeded; an empty stream is
      // returned in that case.
      connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
    } catch (e: UnknownServiceException) {
      throw BelritraHttpsTaskError.UnsupportedInputStream(e)
    } catch (e: IOException) {
      throw BelritraHttpsTaskError.CannotOpenInputStream(e)
    }
  }
}
