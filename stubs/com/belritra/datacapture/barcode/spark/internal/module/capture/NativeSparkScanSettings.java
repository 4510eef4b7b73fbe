// Stand-in for the native engine's spark scan settings: the recognition settings every barcode
// mode shares, plus the composite types, the scan intention and the selection mode it is given.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.data.CompositeType;
import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;
import com.belritra.datacapture.core.source.ScanIntention;
import com.belritra.datacapture.core.source.SelectionMode;

import java.util.EnumSet;

public final class NativeSparkScanSettings extends NativeRecognitionSettings {

    private EnumSet<CompositeType> enabledCompositeTypes = EnumSet.noneOf(CompositeType.class);
    private ScanIntention scanIntention = ScanIntention.SMART;
    private SelectionMode selectionMode = SelectionMode.OFF;

    public static NativeSparkScanSettings create() {
        return new NativeSparkScanSettings();
    }

    public synchronized EnumSet<CompositeType> getEnabledCompositeTypesBits() {
        return EnumSet.copyOf(enabledCompositeTypes);
    }

    public synchronized void setEnabledCompositeTypesBits(EnumSet<CompositeType> compositeTypes) {
        enabledCompositeTypes = EnumSet.copyOf(compositeTypes);
    }

    /** Adds the composite types to the enabled ones. */
    public synchronized void enableSymbologiesForCompositeTypes(EnumSet<CompositeType> compositeTypes) {
        enabledCompositeTypes.addAll(compositeTypes);
    }

    public synchronized ScanIntention getScanIntention() {
        return scanIntention;
    }

    public synchronized void setScanIntention(ScanIntention scanIntention) {
        this.scanIntention = scanIntention;
    }

    public synchronized SelectionMode getSelectionMode() {
        return selectionMode;
    }

    public synchronized void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }
}
