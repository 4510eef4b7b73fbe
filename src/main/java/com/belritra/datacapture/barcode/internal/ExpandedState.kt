/*
 * Tags a SparkScan view state as expanded; the data class compares instances by viewState alone,
 * and toString prints Expanded(...).
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState

internal data class ExpandedState(val viewState: SparkScanViewState) : Tag {
    override fun toString(): String = "Expanded(viewState=$viewState)"
}
