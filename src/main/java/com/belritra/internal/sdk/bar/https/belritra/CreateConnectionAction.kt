/*
 * Exposes the backend connection factory's createConnection as a no-argument function.
 */
package com.belritra.internal.sdk.bar.https.belritra

internal class CreateConnectionAction(private val backend: NetworkTaskBackend) : () -> OpenedConnection {

    override fun invoke(): OpenedConnection = backend.connectionFactory.createConnection()
}
