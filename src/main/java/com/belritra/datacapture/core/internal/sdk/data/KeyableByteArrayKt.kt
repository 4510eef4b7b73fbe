/*
 * Wraps the array itself, without copying, as a content-based key.
 */
package com.belritra.datacapture.core.internal.sdk.data

internal fun ByteArray.toKeyable() = KeyableByteArray(this)
