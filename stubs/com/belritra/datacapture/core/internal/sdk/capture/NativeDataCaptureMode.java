// Stand-in for the native engine's data capture mode. The engine stand-in of each mode (a later
// part: barcode count, pick, find, ...) extends it and reads in processFrame what a frame carries
// (NativeFrameData.getSceneBarcodes), as the engine would recognize it.
package com.belritra.datacapture.core.internal.sdk.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeDataCaptureMode {

    /** One frame handed to the mode by its data capture context, while the mode is enabled. */
    public abstract void processFrame(NativeFrameData frame);
}
