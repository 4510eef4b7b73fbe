package com.belritra.datacapture.core.ui.control

/**
 * The direction in which a linear control group lines up its controls.
 */
enum class LinearControlGroupOrientation {
    HORIZONTAL,
    /**
     * VERTICAL is the default of a new group builder.
     */
    VERTICAL,
}
