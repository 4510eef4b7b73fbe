/*
 * Wraps a byte array so equality, hashing and printing go by its contents.
 */
package com.belritra.datacapture.core.internal.sdk.data

internal class KeyableByteArray(val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is KeyableByteArray && this.bytes.contentEquals(other.bytes)
    }

    /**
     * Agrees with equals, so arrays with the same bytes give the same hash.
     */
    override fun hashCode(): Int {
        return this.bytes.contentHashCode()
    }

    override fun toString(): String {
        return this.bytes.contentToString()
    }
}
