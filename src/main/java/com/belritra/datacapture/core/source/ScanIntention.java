package com.belritra.datacapture.core.source;

/**
 * An enum specifying the user's scanning intention.
 */
public enum ScanIntention {
    MANUAL,
    /**
     * SMART_SELECTION below is deprecated, leaving MANUAL and SMART as the current values.
     */
    SMART,
    /**
     * @deprecated This enum value is deprecated.
     */
    @Deprecated SMART_SELECTION
}
