/*
 * Holds one decoded barcode as a fixed set of thirteen field references. The constructor takes all
 * thirteen in declaration order, and the getters return them. equals and hashCode cover the same
 * thirteen fields, so equal barcodes hash alike and can serve as keys in hash-based collections.
 * The three payload strings are compared and hashed null-safely, and the byte arrays by content.
 * encodingRanges, and in hashCode also symbology and compositeFlag, are dereferenced directly.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.data.CompositeFlag;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.common.buffer.EncodingRange;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The result of scanning a barcode.
 */
public final class NativeScannedBarcode {

    /**
     * The symbology.
     */
    final Symbology symbology;

    /**
     * The payload of the barcode as a string.
     */
    final String payloadString;

    /**
     * The payload of the barcode as raw bytes.
     */
    final byte[] payloadData;

    /**
     * The add-on payload of the barcode.
     */
    final String addOnPayloadString;

    /**
     * The composite payload of the barcode as a string.
     */
    final String compositePayloadString;

    /**
     * The composite payload of the barcode as raw bytes.
     */
    final byte[] compositePayloadData;

    /**
     * The ranges over the barcode payload where the text encoding changes.
     */
    final ArrayList<EncodingRange> encodingRanges;

    /**
     * Whether the barcode is GS1 data carrier.
     */
    final boolean isGs1DataCarrier;

    /**
     * The composite flag.
     */
    final CompositeFlag compositeFlag;

    /**
     * Whether the barcode is color inverted
     */
    final boolean isColorInverted;

    /**
     * Symbol count returned for multi-symbol codes.
     */
    final int symbolCount;

    /**
     * Takes part in equals, and in hashCode its 64 bits are folded into one int.
     */
    final long frameId;

    final boolean isStructuredAppend;

    /**
     * Stores every argument as given, with no checks and no copies of the arrays or the list.
     * symbology, encodingRanges and compositeFlag must not be null, because hashCode calls methods
     * on all three and equals calls encodingRanges.equals. The payload strings and both byte
     * arrays may be null.
     */
    public NativeScannedBarcode(Symbology symbology, String payloadString, byte[] payloadData, String addOnPayloadString, String compositePayloadString, byte[] compositePayloadData, ArrayList<EncodingRange> encodingRanges, boolean isGs1DataCarrier, CompositeFlag compositeFlag, boolean isColorInverted, int symbolCount, long frameId, boolean isStructuredAppend) {
        this.symbology = symbology;
        this.payloadString = payloadString;
        this.payloadData = payloadData;
        this.addOnPayloadString = addOnPayloadString;
        this.compositePayloadString = compositePayloadString;
        this.compositePayloadData = compositePayloadData;
        this.encodingRanges = encodingRanges;
        this.isGs1DataCarrier = isGs1DataCarrier;
        this.compositeFlag = compositeFlag;
        this.isColorInverted = isColorInverted;
        this.symbolCount = symbolCount;
        this.frameId = frameId;
        this.isStructuredAppend = isStructuredAppend;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NativeScannedBarcode)) {
            return false;
        }
        NativeScannedBarcode other = (NativeScannedBarcode)o;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        // symbology and compositeFlag are compared by identity with ==. Each string matches when
        // both are null or both are equal. Arrays.equals counts two null arrays as equal and
        // otherwise compares length and every byte. encodingRanges needs the same size and equal
        // elements at each position. null or another class fails the instanceof check and gives
        // false.
        return this.symbology == other.symbology
            && ((this.payloadString == null && other.payloadString == null) || (this.payloadString != null && this.payloadString.equals(other.payloadString)))
            && Arrays.equals(this.payloadData, other.payloadData)
            && ((this.addOnPayloadString == null && other.addOnPayloadString == null) || (this.addOnPayloadString != null && this.addOnPayloadString.equals(other.addOnPayloadString)))
            && ((this.compositePayloadString == null && other.compositePayloadString == null) || (this.compositePayloadString != null && this.compositePayloadString.equals(other.compositePayloadString)))
            && Arrays.equals(this.compositePayloadData, other.compositePayloadData)
            && this.encodingRanges.equals(other.encodingRanges)
            && this.isGs1DataCarrier == other.isGs1DataCarrier
            && this.compositeFlag == other.compositeFlag
            && this.isColorInverted == other.isColorInverted
            && this.symbolCount == other.symbolCount
            && this.frameId == other.frameId
            && this.isStructuredAppend == other.isStructuredAppend;
    }

    public String getAddOnPayloadString() {
        return this.addOnPayloadString;
    }

    public CompositeFlag getCompositeFlag() {
        return this.compositeFlag;
    }

    /**
     * Returns the stored array itself, so writing into it changes this barcode's equality and hash
     * code.
     */
    public byte[] getCompositePayloadData() {
        return this.compositePayloadData;
    }

    public String getCompositePayloadString() {
        return this.compositePayloadString;
    }

    /**
     * Returns the stored list itself, so adding or removing ranges changes the results of equals
     * and hashCode.
     */
    public ArrayList<EncodingRange> getEncodingRanges() {
        return this.encodingRanges;
    }

    public long getFrameId() {
        return this.frameId;
    }

    public boolean getIsColorInverted() {
        return this.isColorInverted;
    }

    public boolean getIsGs1DataCarrier() {
        return this.isGs1DataCarrier;
    }

    public boolean getIsStructuredAppend() {
        return this.isStructuredAppend;
    }

    public byte[] getPayloadData() {
        return this.payloadData;
    }

    public String getPayloadString() {
        return this.payloadString;
    }

    public int getSymbolCount() {
        return this.symbolCount;
    }

    public Symbology getSymbology() {
        return this.symbology;
    }

    @Override
    public int hashCode() {
        // Starts at 17, then for each field in declaration order multiplies the running value by
        // 31 and adds that field's hash, letting int overflow wrap. For example, after symbology
        // with hash h the value is 31 * 17 + h = 527 + h.
        int __result = 17;
        __result = 31 * __result + this.symbology.hashCode();
        // A null string adds 0, which matches equals treating two nulls as equal.
        __result = 31 * __result + (this.payloadString != null ? this.payloadString.hashCode() : 0);
        // Arrays.hashCode gives 0 for a null array and otherwise depends on every byte, so arrays
        // equal under Arrays.equals hash alike.
        __result = 31 * __result + java.util.Arrays.hashCode(this.payloadData);
        __result = 31 * __result + (this.addOnPayloadString != null ? this.addOnPayloadString.hashCode() : 0);
        __result = 31 * __result + (this.compositePayloadString != null ? this.compositePayloadString.hashCode() : 0);
        __result = 31 * __result + java.util.Arrays.hashCode(this.compositePayloadData);
        __result = 31 * __result + this.encodingRanges.hashCode();
        __result = 31 * __result + (this.isGs1DataCarrier  ? 1 : 0);
        __result = 31 * __result + this.compositeFlag.hashCode();
        __result = 31 * __result + (this.isColorInverted  ? 1 : 0);
        __result = 31 * __result + (int) this.symbolCount;
        // Folds the high 32 bits into the low ones before narrowing. For frameId = 4294967296 (1
        // shifted left by 32), XOR with 1 gives 4294967297, whose low 32 bits make 1. A plain cast
        // would give 0 and drop the high half.
        __result = 31 * __result + (int) (this.frameId ^ (this.frameId >>> 32));
        __result = 31 * __result + (this.isStructuredAppend ? 1 : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "NativeScannedBarcode{" +
            "symbology=" + symbology + "," +
            "payloadString=" + payloadString + "," +
            "payloadData=" + payloadData + "," +
            "addOnPayloadString=" + addOnPayloadString + "," +
            "compositePayloadString=" + compositePayloadString + "," +
            "compositePayloadData=" + compositePayloadData + "," +
            "encodingRanges=" + encodingRanges + "," +
            "isGs1DataCarrier=" + isGs1DataCarrier + "," +
            "compositeFlag=" + compositeFlag + "," +
            "isColorInverted=" + isColorInverted + "," +
            "symbolCount=" + symbolCount + "," +
            "frameId=" + frameId + "," +
            "isStructuredAppend=" + isStructuredAppend +
        "}";
    }

}
