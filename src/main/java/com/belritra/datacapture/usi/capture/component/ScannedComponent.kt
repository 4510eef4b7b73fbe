/*
 * Contract for a component found in a scan: the identifier of the definition it matched, its own
 * identifier and an optional location.
 */
package com.belritra.datacapture.usi.capture.component

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.usi.capture.data.ScannedComponentIdentifier

public interface ScannedComponent<out AnnotationSource> {
    public val definitionIdentifier: AnnotationSource
    public val identifier: ScannedComponentIdentifier
    public val location: Quadrilateral?
}
