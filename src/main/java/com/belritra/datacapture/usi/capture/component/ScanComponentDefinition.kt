/*
 * Contract for a scan component: a fixed identifier, a settable optional location and an optional
 * flag.
 */
package com.belritra.datacapture.usi.capture.component

import com.belritra.datacapture.core.common.geometry.Quadrilateral

public interface ScanComponentDefinition<out AnnotationSource> {
    public val identifier: AnnotationSource
    public var location: Quadrilateral?
    public var optional: Boolean
}
