package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import org.json.JSONObject

/**
 * Writes a spark scan view's scanning mode as JSON: `{"type":"default"}` or `{"type":"target"}`.
 */
object SparkScanScanningModeSerializer {

    /**
     * Compact JSON is on one line; otherwise it is indented by two spaces.
     */
    @JvmStatic
    fun toJson(scanningMode: SparkScanScanningMode, compact: Boolean): String {
        val json = JSONObject().put(
            "type",
            when (scanningMode) {
                // Exhaustive over the sealed class, so a new mode does not compile until it is
                // named here.
                SparkScanScanningMode.Default -> "default"
                SparkScanScanningMode.Target -> "target"
            }
        )
        // toString(2) indents each nesting level by two spaces.
        return if (compact) json.toString() else json.toString(2)
    }
}
