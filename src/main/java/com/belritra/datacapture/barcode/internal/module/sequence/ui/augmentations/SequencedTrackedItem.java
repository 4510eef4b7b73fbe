package com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations;

import com.belritra.datacapture.barcode.internal.AugmentationCallback2;

/**
 * Marker type adding no members to AugmentationCallback2.
 */
public interface SequencedTrackedItem extends AugmentationCallback2 {
}
