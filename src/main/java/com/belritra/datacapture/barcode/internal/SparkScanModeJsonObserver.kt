/*
 * Turns a SparkScanScanningMode result into a JSON object holding the subject's keyName and the
 * serialized mode. Subscribers are notified only when that object is not equal to the subject's
 * stored jsonObject, which is then replaced.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.serialization.SparkScanScanningModeSerializer
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

import org.json.JSONObject

internal class SparkScanModeJsonObserver(private val subject: JsonPropertyBehaviorSubject) :
    ResultCallback {

    override fun onResult(result: Any) {
        with(subject) {
            // Any result that is not a SparkScanScanningMode throws ClassCastException here.
            val mode = result as SparkScanScanningMode
            val obj = JSONObject(SparkScanScanningModeSerializer.toJson(mode, true))
            val container = JSONObject().apply {
                put("key", keyName)
                put("value", obj)
            }
            if (container != jsonObject) {
                val containerString = container.toString()
                // Each subscriber gets its own JSONObject parsed from one string, so edits made by
                // one subscriber reach neither the others nor the stored copy.
                subscribers.forEach { it.onPropertyChanged(JSONObject(containerString)) }
                jsonObject = container
            }
        }
    }
}
