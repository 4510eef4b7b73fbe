/*
 * Value object pairing a location type with an optional rectangle. Its equality, hashing and text
 * form are built from both fields.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType;

public final class NativeScanComponentLocation {
    final ScanLocationFieldLocationType locationType;
    final Rect rect;

    public NativeScanComponentLocation(ScanLocationFieldLocationType scanLocationFieldLocationType, Rect rect2) {
        this.locationType = scanLocationFieldLocationType;
        this.rect = rect2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof NativeScanComponentLocation)) {
            return false;
        }
        NativeScanComponentLocation nativeScanComponentLocation = (NativeScanComponentLocation) obj;
        // locationType is compared by identity. rect matches when both are null or when they are
        // equal.
        if (this.locationType != nativeScanComponentLocation.locationType || ((this.rect == null && nativeScanComponentLocation.rect != null) || (this.rect != null && !this.rect.equals(nativeScanComponentLocation.rect)))) {
            return false;
        }
        return true;
    }

    public ScanLocationFieldLocationType getLocationType() {
        return this.locationType;
    }

    public Rect getRect() {
        return this.rect;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        // Dereferences locationType, so it must be non-null here even though equals accepts null.
        // The result is 31 times (527 plus its hash), plus the rect hash or 0.
        int hashCode = (this.locationType.hashCode() + 527) * 31;
        if (this.rect != null) {
            i = this.rect.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NativeScanComponentLocation{locationType=" + this.locationType + ",rect=" + this.rect + "}";
    }
}
