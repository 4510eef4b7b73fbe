package com.belritra.datacapture.core.source;

/**
 * An enum specifying the selection mode.
 */
public enum SelectionMode {
    OFF,
    ON,
    AUTO
}
