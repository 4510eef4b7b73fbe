/*
 * Frame source state recorded when the source's desired state is ON.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.source.FrameSource

internal data class Started(override val frameSource: FrameSource) : FrameSourceProvider
