/*
 * Each call builds a new TrackedObject around the held NativeTrackedObject, so repeated calls
 * return distinct wrappers.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject

internal class TrackedObjectProvider(private val nativeObject: NativeTrackedObject) : () -> TrackedObject {
    override fun invoke(): TrackedObject = TrackedObject(nativeObject)
}
