/*
 * Gives access to a frame source, which may be null.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.FrameSource

internal interface FrameSourceProvider {

    val frameSource: FrameSource?
}
