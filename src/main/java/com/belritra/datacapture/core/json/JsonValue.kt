package com.belritra.datacapture.core.json

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

/**
 * A JSON object, as the engine parses it. Parse errors throw IllegalArgumentException.
 */
class JsonValue internal constructor(private val impl: NativeJsonValue) {

    /**
     * The engine parses the string here, so malformed JSON throws at construction, not on later
     * reads.
     */
    constructor(json: String) : this(NativeJsonValue.fromString(json))

    fun _impl(): NativeJsonValue = impl

    /**
     * The string at the key, or [defaultValue] when the key is absent or null.
     */
    fun getByKeyAsNullableString(key: String, defaultValue: String?): String? =
        impl.getByKeyAsNullableString(key, defaultValue)
}
