// Stand-in for the native engine's element of a count's spatial grid (the map a mapping flow
// builds). No caller reads a member of it.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeSpatialGridElement {
}
