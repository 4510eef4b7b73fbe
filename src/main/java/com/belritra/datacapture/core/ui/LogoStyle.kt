package com.belritra.datacapture.core.ui

/**
 * How large the logo of a data capture view is drawn.
 */
enum class LogoStyle {
    MINIMAL,
    /**
     * EXTENDED is the default logo style of a data capture view.
     */
    EXTENDED,
}
