/*
 * Frame source state wrapping a FrameSource; equality compares the wrapped source.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.FrameSource

internal data class Stopped(override val frameSource: FrameSource) : FrameSourceProvider
