/*
 * Contract for receiving sequence updates: one call applies a native sequence state, the other
 * delivers an updated sequenced shelf module, and no call order is set here.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState;
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule;

public interface BarcodeSequenceViewPresenter {

    public abstract void applySequenceState(NativeBarcodeSequenceState nativeState);

    public abstract void onShelfSequencedModuleUpdated(SequencedShelfModule sequencedShelfModule);
}
