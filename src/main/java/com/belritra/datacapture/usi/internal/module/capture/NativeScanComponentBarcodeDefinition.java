/*
 * Value object pairing a list of symbologies with an optional preset. Its equality, hashing and
 * text form are built from both fields.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset;

import java.util.ArrayList;

public final class NativeScanComponentBarcodeDefinition {
    final ArrayList<Symbology> symbologies;
    final ScanComponentBarcodePreset preset;

    public NativeScanComponentBarcodeDefinition(ArrayList<Symbology> arrayList, ScanComponentBarcodePreset scanComponentBarcodePreset) {
        this.symbologies = arrayList;
        this.preset = scanComponentBarcodePreset;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof NativeScanComponentBarcodeDefinition)) {
            return false;
        }
        NativeScanComponentBarcodeDefinition nativeScanComponentBarcodeDefinition = (NativeScanComponentBarcodeDefinition) obj;
        // symbologies must be non-null on this side. Presets match when both are null or when they
        // are equal.
        if (!this.symbologies.equals(nativeScanComponentBarcodeDefinition.symbologies) || ((this.preset == null && nativeScanComponentBarcodeDefinition.preset != null) || (this.preset != null && !this.preset.equals(nativeScanComponentBarcodeDefinition.preset)))) {
            return false;
        }
        return true;
    }

    /**
     * Returns the stored list itself, so changing the list changes this object's equality and
     * hash.
     */
    public ArrayList<Symbology> getSymbologies() {
        return this.symbologies;
    }

    public ScanComponentBarcodePreset getPreset() {
        return this.preset;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        // Computed as 31 times (527 plus the list hash), plus the preset hash or 0 when the preset
        // is null, so objects that compare equal hash equal.
        int hashCode = (this.symbologies.hashCode() + 527) * 31;
        if (this.preset != null) {
            i = this.preset.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NativeScanComponentBarcodeDefinition{symbologies=" + this.symbologies + ",preset=" + this.preset + "}";
    }
}
