/*
 * Helps deserialization build a DataCaptureView and read or set its controls and rendering flag.
 */
package com.belritra.datacapture.core.internal.sdk.ui

import android.content.Context
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.Control

/**
 * Each call creates a new NativeVideoPreview for the view it returns.
 */
internal fun DataCaptureView.Companion.createForDeserialization(
    context: Context,
    dataCaptureContext: DataCaptureContext
) = DataCaptureView(
    context = context,
    dataCaptureContext = dataCaptureContext,
    videoPreview = NativeVideoPreview.create()
)

/**
 * toList copies the controls, so the caller gets a snapshot that later additions to or removals
 * from the view do not change.
 */
internal val DataCaptureView.controlsList: List<Control>
    get() = controls.toList()

// Make internal visibility fields public.
internal var DataCaptureView.optimizesRenderingInternal: Boolean
    get() = this._optimizesRendering
    set(value) {
        this._optimizesRendering = value
    }
