package com.belritra.datacapture.core.source

/**
 * Whether the camera lowers its power use, e.g. by running at a lower frame rate.
 */
enum class BatterySavingMode {
    ON,
    OFF,
    /**
     * With AUTO, power saving is neither forced on nor forced off.
     */
    AUTO,
}
