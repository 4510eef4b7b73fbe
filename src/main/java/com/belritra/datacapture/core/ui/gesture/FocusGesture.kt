package com.belritra.datacapture.core.ui.gesture

import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * A gesture that focuses the camera, which can also be triggered in code.
 */
interface FocusGesture {

    /**
     * Focuses at the point of the view, e.g. (0.5, 0.5) as fractions for its center.
     */
    fun triggerFocus(point: PointWithUnit)
}
