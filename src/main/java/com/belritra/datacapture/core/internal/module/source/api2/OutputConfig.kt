package com.belritra.datacapture.core.internal.module.source.api2

import android.view.Surface

/**
 * The surfaces a capture session outputs to.
 */
internal class OutputConfig(val surfaces: List<Surface>)
