/*
 * Value object holding one text semantic type. Its equality, hashing and text form are built from
 * that type.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType;

public final class NativeScanComponentTextDefinition {
    final ScanComponentTextSemanticType textSemantics;

    public NativeScanComponentTextDefinition(ScanComponentTextSemanticType scanComponentTextSemanticType) {
        this.textSemantics = scanComponentTextSemanticType;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof NativeScanComponentTextDefinition)) {
            return false;
        }
        NativeScanComponentTextDefinition nativeScanComponentTextDefinition = (NativeScanComponentTextDefinition) obj;
        // Enum values are compared by identity, and two nulls also match.
        if (this.textSemantics != nativeScanComponentTextDefinition.textSemantics) {
            return false;
        }
        return true;
    }

    public ScanComponentTextSemanticType getTextSemantics() {
        return this.textSemantics;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The result is 527 plus the enum's hash, and a null semantic type throws here. Enum
        // hashes are identity hashes, so the value can differ between runs and should not be
        // stored.
        return this.textSemantics.hashCode() + 527;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NativeScanComponentTextDefinition{textSemantics=" + this.textSemantics + "}";
    }
}
