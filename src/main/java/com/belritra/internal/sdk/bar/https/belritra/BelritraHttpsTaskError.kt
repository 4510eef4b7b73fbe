/*
 * Closed set of failures a task can report, one per stage: building the URL and connection,
 * opening, streams, response code, headers, closing, cancel, interception, redirect and catch-all.
 * Most subclasses wrap the Throwable that caused them. Canceled, RedirectedFromHost and
 * Intercepted instead build their own IllegalStateException or IOException, so every case still
 * carries a cause.
 */
package com.belritra.internal.sdk.bar.https.belritra

import java.io.IOException

/**
 * The Throwable is passed as the Exception cause, so the message is that cause's toString().
 */
internal sealed class BelritraHttpsTaskError(e: Throwable) : Exception(e) {
  class MalformedUrl(origin: Throwable) : BelritraHttpsTaskError(origin)

  class CannotOpenConnection(origin: Throwable) : BelritraHttpsTaskError(origin)

  class UnsupportedProtocol(origin: Throwable) : BelritraHttpsTaskError(origin)

  /**
   * A single shared instance, so its stack trace comes from wherever it was first initialized, not
   * from each cancel.
   */
  object Canceled : BelritraHttpsTaskError(IllegalStateException("Task canceled"))

  class CannotOpen(origin: Throwable) : BelritraHttpsTaskError(origin)

  class GenericIO(origin: Throwable) : BelritraHttpsTaskError(origin)

  class ConnectionTimeout(origin: Throwable) : BelritraHttpsTaskError(origin)

  /**
   * Both hosts are quoted in the message, e.g. Request was routed from "a.example" to "b.example".
   */
  class RedirectedFromHost(from: String, to: String) :
      BelritraHttpsTaskError(IllegalStateException("Request was routed from \"$from\" to \"$to\""))

  class CannotOpenOutputStream(origin: Throwable) : BelritraHttpsTaskError(origin)

  class CannotRetrieveResponseCode(origin: Throwable) : BelritraHttpsTaskError(origin)

  class CannotRetrieveHeaders(origin: Throwable) : BelritraHttpsTaskError(origin)

  class Intercepted(message: String) : BelritraHttpsTaskError(IOException(message))

  class CannotOpenInputStream(origin: Throwable) : BelritraHttpsTaskError(origin)

  class UnsupportedInputStream(origin: Throwable) : BelritraHttpsTaskError(origin)

  class UnsupportedOutputStream(origin: Throwable) : BelritraHttpsTaskError(origin)

  class CannotClose(origin: Throwable) : BelritraHttpsTaskError(origin)

  class InvalidConnectionType(origin: Throwable) : BelritraHttpsTaskError(origin)

  class Unknown(origin: Throwable) : BelritraHttpsTaskError(origin)
}
