/*
 * Builds, once when the class loads, lookup tables that turn an annotation or highlight enum's
 * ordinal into a fixed case number for switch statements. Each published table is an int array
 * sized to its enum, with the listed constants given 1, 2, 3 and so on in the order written and
 * every other slot left 0. Each assignment runs in its own try, so a constant missing at run time
 * throws NoSuchFieldError for that entry only. Six tables are published, keyed by the AR info
 * anchor, AR width preset, AR trigger, AR popover anchor, AR status icon anchor and circle
 * highlight preset enums.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset;
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationAnchor;
import com.belritra.datacapture.barcode.ar.ui.annotations.statusicon.BarcodeArStatusIconAnnotationAnchor;
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArCircleHighlightPreset;
import com.belritra.datacapture.barcode.internal.module.ar.ui.NativeAnnotationVariation;

// Ordinal lookup tables used by switches over the annotation enums.
public abstract class AnnotationSwitchMaps {
    /**
     * Indexed by BarcodeArInfoAnnotationAnchor ordinal: TOP 1, BOTTOM 2, LEFT 3, RIGHT 4.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$InfoAnnotationAnchor;
    /**
     * Indexed by BarcodeArInfoAnnotationWidthPreset ordinal: SMALL 1, MEDIUM 2, LARGE 3.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$InfoAnnotationWidth;
    /**
     * Indexed by BarcodeArAnnotationTrigger ordinal: HIGHLIGHT_TAP 1,
     * HIGHLIGHT_TAP_AND_BARCODE_SCAN 2, BARCODE_SCAN 3.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$AnnotationTrigger;
    /**
     * Indexed by BarcodeArPopoverAnnotationAnchor ordinal: TOP 1, BOTTOM 2, LEFT 3, RIGHT 4.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$PopoverAnnotationAnchor;
    /**
     * Indexed by BarcodeArStatusIconAnnotationAnchor ordinal: TOP 1, BOTTOM 2, LEFT 3, RIGHT 4.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$StatusIconAnnotationAnchor;
    /**
     * Indexed by BarcodeArCircleHighlightPreset ordinal: DOT 1, ICON 2; any preset not listed
     * reads 0.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$AnnotationVariation;

    static {
        int[] infoAnchors = new int[InfoAnnotationAnchor.values().length];
        try {
            infoAnchors[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoAnnotationAnchor anchor = InfoAnnotationAnchor.TOP;
            infoAnchors[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InfoAnnotationAnchor anchor = InfoAnnotationAnchor.TOP;
            infoAnchors[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InfoAnnotationAnchor anchor = InfoAnnotationAnchor.TOP;
            infoAnchors[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized by values().length, so every ordinal of the enum is a valid index; a slot never
        // assigned stays 0, which matches no case label and sends the switch to its default
        // branch.
        int[] arInfoAnchors = new int[BarcodeArInfoAnnotationAnchor.values().length];
        try {
            // Worked case: a switch on RIGHT reads this table at RIGHT's ordinal, gets 4 and runs
            // case 4, whatever position RIGHT holds in its enum.
            arInfoAnchors[BarcodeArInfoAnnotationAnchor.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arInfoAnchors[BarcodeArInfoAnnotationAnchor.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arInfoAnchors[BarcodeArInfoAnnotationAnchor.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arInfoAnchors[BarcodeArInfoAnnotationAnchor.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$internal$InfoAnnotationAnchor = arInfoAnchors;
        int[] infoWidths = new int[InfoAnnotationWidth.values().length];
        try {
            infoWidths[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoAnnotationWidth width = InfoAnnotationWidth.SMALL;
            infoWidths[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InfoAnnotationWidth width = InfoAnnotationWidth.SMALL;
            infoWidths[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Same pattern as the anchor table: the preset's ordinal picks the slot and the written
        // order picks the case number.
        int[] arInfoWidths = new int[BarcodeArInfoAnnotationWidthPreset.values().length];
        try {
            arInfoWidths[BarcodeArInfoAnnotationWidthPreset.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arInfoWidths[BarcodeArInfoAnnotationWidthPreset.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arInfoWidths[BarcodeArInfoAnnotationWidthPreset.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$internal$InfoAnnotationWidth = arInfoWidths;
        int[] triggers = new int[AnnotationTrigger.values().length];
        try {
            triggers[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AnnotationTrigger trigger = AnnotationTrigger.HIGHLIGHT_TAP;
            triggers[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AnnotationTrigger trigger = AnnotationTrigger.HIGHLIGHT_TAP;
            triggers[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The case number comes from the order written here, not from the ordinal, so reordering
        // the enum's constants leaves every switch that reads this table unchanged.
        int[] arTriggers = new int[BarcodeArAnnotationTrigger.values().length];
        try {
            arTriggers[BarcodeArAnnotationTrigger.HIGHLIGHT_TAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arTriggers[BarcodeArAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // BARCODE_SCAN gets 3 because it is listed third, even though its name sorts first
        // alphabetically among the three.
        try {
            arTriggers[BarcodeArAnnotationTrigger.BARCODE_SCAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$internal$AnnotationTrigger = arTriggers;
        int[] popoverAnchors = new int[PopoverAnnotationAnchor.values().length];
        try {
            popoverAnchors[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PopoverAnnotationAnchor anchor = PopoverAnnotationAnchor.TOP;
            popoverAnchors[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PopoverAnnotationAnchor anchor = PopoverAnnotationAnchor.TOP;
            popoverAnchors[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PopoverAnnotationAnchor anchor = PopoverAnnotationAnchor.TOP;
            popoverAnchors[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Filled the same way as the info anchor table, so TOP through RIGHT map to 1 through 4
        // for the popover switch as well.
        int[] arPopoverAnchors = new int[BarcodeArPopoverAnnotationAnchor.values().length];
        try {
            arPopoverAnchors[BarcodeArPopoverAnnotationAnchor.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arPopoverAnchors[BarcodeArPopoverAnnotationAnchor.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arPopoverAnchors[BarcodeArPopoverAnnotationAnchor.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arPopoverAnchors[BarcodeArPopoverAnnotationAnchor.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$internal$PopoverAnnotationAnchor = arPopoverAnchors;
        int[] statusIconAnchors = new int[StatusIconAnnotationAnchor.values().length];
        try {
            statusIconAnchors[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusIconAnnotationAnchor anchor = StatusIconAnnotationAnchor.TOP;
            statusIconAnchors[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusIconAnnotationAnchor anchor = StatusIconAnnotationAnchor.TOP;
            statusIconAnchors[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusIconAnnotationAnchor anchor = StatusIconAnnotationAnchor.TOP;
            statusIconAnchors[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Status icon anchors use the same four-way numbering: TOP 1, BOTTOM 2, LEFT 3, RIGHT 4.
        int[] arStatusIconAnchors = new int[BarcodeArStatusIconAnnotationAnchor.values().length];
        try {
            arStatusIconAnchors[BarcodeArStatusIconAnnotationAnchor.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arStatusIconAnchors[BarcodeArStatusIconAnnotationAnchor.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arStatusIconAnchors[BarcodeArStatusIconAnnotationAnchor.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arStatusIconAnchors[BarcodeArStatusIconAnnotationAnchor.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$internal$StatusIconAnnotationAnchor = arStatusIconAnchors;
        int[] variations = new int[AnnotationVariation.values().length];
        try {
            variations[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AnnotationVariation variation = AnnotationVariation.UNKNOWN;
            variations[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AnnotationVariation variation = AnnotationVariation.UNKNOWN;
            variations[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] nativeVariations = new int[NativeAnnotationVariation.values().length];
        try {
            nativeVariations[NativeAnnotationVariation.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nativeVariations[NativeAnnotationVariation.CLOSE_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nativeVariations[NativeAnnotationVariation.FAR_AWAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Only DOT and ICON get case numbers, so a switch reading this table has cases 1 and 2 and
        // sends everything else to its default.
        int[] circlePresets = new int[BarcodeArCircleHighlightPreset.values().length];
        try {
            circlePresets[BarcodeArCircleHighlightPreset.DOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            circlePresets[BarcodeArCircleHighlightPreset.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$internal$AnnotationVariation = circlePresets;
    }
}
