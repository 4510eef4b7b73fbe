// Stand-in for the native engine's barcode pick session: the states of the items (to pick, picked,
// and the tracked ones the engine does not know) and what the last update tracked (objects added,
// updated, removed, and those the filter holds back).
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class NativeBarcodePickSession {

    private final NativeBarcodePickScanningSession scanningSession = new NativeBarcodePickScanningSession();
    private HashSet<String> toPickObjects = new HashSet<>();
    private HashSet<String> pickedObjects = new HashSet<>();
    private HashSet<String> undefinedObjects = new HashSet<>();
    private ArrayList<NativeTrackedObject> added = new ArrayList<>();
    private ArrayList<NativeTrackedObject> updated = new ArrayList<>();
    private ArrayList<Integer> removed = new ArrayList<>();
    private HashMap<Integer, NativeTrackedObject> filtered = new HashMap<>();

    synchronized void update(HashSet<String> toPickObjects, HashSet<String> pickedObjects,
                             HashSet<String> undefinedObjects, ArrayList<NativeTrackedObject> added,
                             ArrayList<NativeTrackedObject> updated, ArrayList<Integer> removed,
                             HashMap<Integer, NativeTrackedObject> filtered) {
        this.toPickObjects = toPickObjects;
        this.pickedObjects = pickedObjects;
        this.undefinedObjects = undefinedObjects;
        this.added = added;
        this.updated = updated;
        this.removed = removed;
        this.filtered = filtered;
    }

    public NativeBarcodePickScanningSession getScanningSession() {
        return scanningSession;
    }

    public synchronized HashSet<String> getToPickObjects() {
        return new HashSet<>(toPickObjects);
    }

    public synchronized HashSet<String> getPickedObjects() {
        return new HashSet<>(pickedObjects);
    }

    public synchronized HashSet<String> getUndefinedObjects() {
        return new HashSet<>(undefinedObjects);
    }

    public synchronized ArrayList<NativeTrackedObject> getAddedTrackedObjects() {
        return new ArrayList<>(added);
    }

    public synchronized ArrayList<NativeTrackedObject> getUpdatedTrackedObjects() {
        return new ArrayList<>(updated);
    }

    public synchronized ArrayList<Integer> getRemovedTrackedObjects() {
        return new ArrayList<>(removed);
    }

    public synchronized HashMap<Integer, NativeTrackedObject> getFilteredTrackedObjects() {
        return new HashMap<>(filtered);
    }
}
