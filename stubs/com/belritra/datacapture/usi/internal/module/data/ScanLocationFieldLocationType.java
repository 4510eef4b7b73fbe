// Stand-in for the native engine's kind of a scan component location: the SDK sends locations as
// rectangles.
package com.belritra.datacapture.usi.internal.module.data;

public enum ScanLocationFieldLocationType {
    FROM_RECT,
}
