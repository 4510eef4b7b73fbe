/*
 * Value object describing one scan component. It holds an identifier, a count of mandatory
 * instances, a hidden properties string, two pattern lists, an optional location, a component
 * type, and an optional barcode or text sub-definition. equals and hashCode cover all nine fields
 * in the same order, so objects that compare equal hash equal. Both methods dereference
 * identifier, hiddenProperties and patterns, so these must be non-null. hashCode also needs type
 * to be non-null, though equals accepts a null type.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.usi.internal.module.data.ScanComponentIdentifier;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentType;

import java.util.ArrayList;

public final class NativeScanComponentDefinition {
    final NativeScanComponentBarcodeDefinition barcode;
    final ArrayList<String> dataTypePatterns;
    final ScanComponentIdentifier identifier;
    final String hiddenProperties;
    final NativeScanComponentLocation location;
    final int numberOfMandatoryInstances;
    final ArrayList<String> patterns;
    final NativeScanComponentTextDefinition text;
    final ScanComponentType type;

    /**
     * Arguments come in a different order from the field declarations: identifier, mandatory
     * count, hidden properties, patterns, location, data type patterns, type, barcode, text.
     * Nothing is checked or copied, and the lists are stored as given.
     */
    public NativeScanComponentDefinition(ScanComponentIdentifier scanComponentIdentifier, int i, String str, ArrayList<String> arrayList, NativeScanComponentLocation nativeScanComponentLocation, ArrayList<String> arrayList2, ScanComponentType scanComponentType, NativeScanComponentBarcodeDefinition nativeScanComponentBarcodeDefinition, NativeScanComponentTextDefinition nativeScanComponentTextDefinition) {
        this.identifier = scanComponentIdentifier;
        this.numberOfMandatoryInstances = i;
        this.hiddenProperties = str;
        this.patterns = arrayList;
        this.location = nativeScanComponentLocation;
        this.dataTypePatterns = arrayList2;
        this.type = scanComponentType;
        this.barcode = nativeScanComponentBarcodeDefinition;
        this.text = nativeScanComponentTextDefinition;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof NativeScanComponentDefinition)) {
            return false;
        }
        NativeScanComponentDefinition nativeScanComponentDefinition = (NativeScanComponentDefinition) obj;
        // location, dataTypePatterns, barcode and text may be null and match when null on both
        // sides. type is compared by identity.
        if (!this.identifier.equals(nativeScanComponentDefinition.identifier) || !(this.numberOfMandatoryInstances == nativeScanComponentDefinition.numberOfMandatoryInstances) || !this.hiddenProperties.equals(nativeScanComponentDefinition.hiddenProperties) || !this.patterns.equals(nativeScanComponentDefinition.patterns) || ((this.location == null && nativeScanComponentDefinition.location != null) || ((this.location != null && !this.location.equals(nativeScanComponentDefinition.location)) || ((this.dataTypePatterns == null && nativeScanComponentDefinition.dataTypePatterns != null) || ((this.dataTypePatterns != null && !this.dataTypePatterns.equals(nativeScanComponentDefinition.dataTypePatterns)) || this.type != nativeScanComponentDefinition.type || ((this.barcode == null && nativeScanComponentDefinition.barcode != null) || ((this.barcode != null && !this.barcode.equals(nativeScanComponentDefinition.barcode)) || ((this.text == null && nativeScanComponentDefinition.text != null) || (this.text != null && !this.text.equals(nativeScanComponentDefinition.text)))))))))) {
            return false;
        }
        return true;
    }

    public ScanComponentIdentifier getIdentifier() {
        return this.identifier;
    }

    public int getNumberOfMandatoryInstances() {
        return this.numberOfMandatoryInstances;
    }

    public String getHiddenProperties() {
        return this.hiddenProperties;
    }

    /**
     * Returns the stored list, so changes made through it affect equality and hashing.
     */
    public ArrayList<String> getPatterns() {
        return this.patterns;
    }

    public NativeScanComponentLocation getLocation() {
        return this.location;
    }

    public ArrayList<String> getDataTypePatterns() {
        return this.dataTypePatterns;
    }

    public ScanComponentType getType() {
        return this.type;
    }

    public NativeScanComponentBarcodeDefinition getBarcode() {
        return this.barcode;
    }

    public NativeScanComponentTextDefinition getText() {
        return this.text;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts at 527 plus the identifier hash. For each later field it multiplies by 31 and
        // adds that field's hash, using the count itself and using 0 for a null optional field.
        int hashCode = 527 + this.identifier.hashCode();
        int i6 = (((((((((hashCode * 31) + this.numberOfMandatoryInstances) * 31) + this.hiddenProperties.hashCode()) * 31) + this.patterns.hashCode()) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + (this.dataTypePatterns == null ? 0 : this.dataTypePatterns.hashCode());
        int hashCode2 = (((((i6 * 31) + this.type.hashCode()) * 31) + (this.barcode == null ? 0 : this.barcode.hashCode())) * 31) + (this.text == null ? 0 : this.text.hashCode());
        return hashCode2;
    }

    @Override // java.lang.Object
    public String toString() {
        // Nested definitions print through their own toString.
        return "NativeScanComponentDefinition{identifier=" + this.identifier + ",numberOfMandatoryInstances=" + this.numberOfMandatoryInstances + ",hiddenProperties=" + this.hiddenProperties + ",patterns=" + this.patterns + ",location=" + this.location + ",dataTypePatterns=" + this.dataTypePatterns + ",type=" + this.type + ",barcode=" + this.barcode + ",text=" + this.text + "}";
    }
}
