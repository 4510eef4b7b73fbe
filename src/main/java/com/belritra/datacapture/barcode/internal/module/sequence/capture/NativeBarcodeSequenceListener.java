/*
 * Declares the callbacks a barcode sequence reports to: state changes, the start and stop of
 * observation, session updates with the frame data they came with, and updates to a sequenced
 * shelf module.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeBarcodeSequenceListener
{
    public abstract void onBarcodeSequenceStateChanged(NativeBarcodeSequence sequence, NativeBarcodeSequenceState newState);
    public abstract void onObservationStarted(NativeBarcodeSequence sequence);
    public abstract void onObservationStopped(NativeBarcodeSequence sequence);
    public abstract void onSessionUpdated(NativeBarcodeSequence sequence, NativeBarcodeSequenceSession session, NativeFrameData frameData);
    public abstract void onShelfSequencedModuleUpdated(NativeSequencedShelfModule module);

}
