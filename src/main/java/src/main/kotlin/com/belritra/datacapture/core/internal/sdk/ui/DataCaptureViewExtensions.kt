package com.belritra.datacapture.core.internal.sdk.ui

import com.belritra.datacapture.core.ui.DataCaptureView

// Make internal visibility fields public.
internal fun DataCaptureView._removeAllControls() {
    // Exposes the view's internal remove call to code in this package.
    this.removeAllControls()
}

// Make internal visibility fields public.
internal val DataCaptureView._controlsMap
    get() = this.controlLayout.controlsMap()
