// Stand-in for the native engine's barcode find listener interface: what the engine calls on a
// listener added to its barcode find.
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.barcode.internal.module.find.data.NativeBarcodeFindItem;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.HashSet;

public abstract class NativeBarcodeFindListener {

    public abstract void onSearchStarted();

    public abstract void onSearchPaused(HashSet<NativeBarcodeFindItem> foundItems);

    public abstract void onSearchStopped(HashSet<NativeBarcodeFindItem> foundItems);

    public abstract void onSessionUpdated(NativeBarcodeFindSession session, NativeFrameData data);
}
