/*
 * Publishes one fixed key/value pair as a JSON object with "key" and "value" fields, through the
 * NativePropertyBehaviorSubject contract. Adding a subscriber registers it and at once sends it
 * the current JSON. The JSON is a fresh JSONObject parsed from the string form, so a subscriber
 * never holds the shared instance. Only the new subscriber is notified, never the existing ones.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.internal.sdk.bar.analytics.NativePropertyBehaviorSubject
import com.belritra.internal.sdk.bar.analytics.NativePropertySubscriber

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

internal class JsonPropertyBehaviorSubject(
    internal val keyName: String,
    private val value: Any?,
) : NativePropertyBehaviorSubject() {

    internal val subscribers = CopyOnWriteArrayList<NativePropertySubscriber>()

    /**
     * Mutable. Replacing it changes what later subscribers receive on registration.
     */
    internal var jsonObject: JSONObject = JSONObject().apply {
        put("key", keyName)
        put("value", value)
    }

    override fun addSubscriber(subscriber: NativePropertySubscriber) {
        subscribers.add(subscriber)
        val localJsonString = jsonObject.toString()
        // Each notified subscriber gets its own copy of the JSON object
        listOf(subscriber)
            .forEach { it.onPropertyChanged(JSONObject(localJsonString)) }
    }

    override fun removeSubscriber(subscriber: NativePropertySubscriber) {
        subscribers.remove(subscriber)
    }
}
