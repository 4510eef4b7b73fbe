package com.belritra.internal.sdk.bar.https.belritra

import java.io.InputStream
import java.io.OutputStream

/**
 * Every call may throw BelritraHttpsTaskError. Status, headers and streams are read from the remote
 * side after open().
 */
internal interface TaskBackend {
    @Throws(BelritraHttpsTaskError::class)
    fun open()
    @Throws(BelritraHttpsTaskError::class)
    fun close()
    @get:Throws(BelritraHttpsTaskError::class)
    val statusCode: StatusCode
    @Throws(BelritraHttpsTaskError::class)
    fun rawHeaders(): Map<String, List<String>>

    @Throws(BelritraHttpsTaskError::class)
    fun writeToRemoteStream(): OutputStream?
    @Throws(BelritraHttpsTaskError::class)
    fun readFromRemoteStream(): InputStream
    @Throws(BelritraHttpsTaskError::class)
    fun readFromRemoteErrorStream(): InputStream
}
