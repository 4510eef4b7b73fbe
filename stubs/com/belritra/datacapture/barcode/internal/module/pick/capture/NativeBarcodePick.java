// Stand-in for the native engine's barcode pick. It keeps the items to pick, the picked ones and
// the ignored ones it is given; for each frame its data capture context hands it, it recognizes
// the barcodes in front of the camera that its settings let through, tracks them from frame to
// frame (same symbology and data, same tracked object), holds back those the filter excludes, and
// reports the session to its listeners, asking them for the data of items seen in a new state.
// A pick or unpick moves an item between the to-pick and picked items and reports the session
// again, without a frame.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.internal.sdk.source.SceneBarcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class NativeBarcodePick {

    public abstract void addListener(NativeBarcodePickListener listener);

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeBarcodePickSession getSession();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract void pickItem(String itemData);

    public abstract void unpickItem(String itemData);

    /** Forgets what is tracked and scanned; the items keep their states. */
    public abstract void reset();

    /** The settings the next frames are recognized with. */
    public abstract void applySettings(NativeBarcodePickSettings settings);

    public static NativeBarcodePick create(NativeBarcodePickSettings settings, HashSet<String> itemsToPick,
                                           HashSet<String> ignoredItems) {
        return new Engine(settings, itemsToPick, ignoredItems);
    }

    private static final class Engine extends NativeBarcodePick {

        private volatile NativeBarcodePickSettings settings;
        private final CopyOnWriteArraySet<NativeBarcodePickListener> listeners = new CopyOnWriteArraySet<>();
        private final NativeBarcodePickSession session = new NativeBarcodePickSession();
        private final HashSet<String> toPick;
        private final HashSet<String> picked = new HashSet<>();
        private final HashSet<String> ignored;
        private final HashSet<String> scanned = new HashSet<>();
        private final HashSet<String> requested = new HashSet<>();
        private final Map<String, NativeTrackedObject> tracked = new LinkedHashMap<>();
        private final Map<String, NativeTrackedObject> filtered = new LinkedHashMap<>();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private volatile boolean enabled = true;
        private int nextIdentifier;

        Engine(NativeBarcodePickSettings settings, HashSet<String> itemsToPick, HashSet<String> ignoredItems) {
            this.settings = settings;
            this.toPick = new HashSet<>(itemsToPick);
            this.ignored = new HashSet<>(ignoredItems);
            publish(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        }

        @Override
        public void applySettings(NativeBarcodePickSettings settings) {
            this.settings = settings;
        }

        @Override
        public void addListener(NativeBarcodePickListener listener) {
            listeners.add(listener);
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public NativeBarcodePickSession getSession() {
            return session;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void pickItem(String itemData) {
            move(itemData, toPick, picked);
        }

        @Override
        public void unpickItem(String itemData) {
            move(itemData, picked, toPick);
        }

        @Override
        public void reset() {
            HashMap<String, String> requests;
            synchronized (this) {
                ArrayList<Integer> removed = new ArrayList<>();
                for (NativeTrackedObject object : tracked.values()) {
                    removed.add(object.getIdentifier());
                }
                tracked.clear();
                filtered.clear();
                scanned.clear();
                requested.clear();
                requests = publish(new ArrayList<>(), new ArrayList<>(), removed);
            }
            report(null, requests);
        }

        private void move(String itemData, HashSet<String> from, HashSet<String> to) {
            HashMap<String, String> requests;
            boolean completed;
            synchronized (this) {
                if (!from.remove(itemData)) {
                    return;
                }
                to.add(itemData);
                ArrayList<NativeTrackedObject> updated = new ArrayList<>();
                for (NativeTrackedObject object : tracked.values()) {
                    if (object.getUtf8String().equals(itemData)) {
                        updated.add(object);
                    }
                }
                requests = publish(new ArrayList<>(), updated, new ArrayList<>());
                completed = to == picked && toPick.isEmpty();
            }
            report(null, requests);
            if (completed) {
                for (NativeBarcodePickListener listener : listeners) {
                    listener.onScanningSessionCompleted(this, session.getScanningSession());
                }
            }
        }

        private void process(NativeFrameData frame) {
            HashMap<String, String> requests;
            synchronized (this) {
                Map<String, NativeBarcode> seen = new LinkedHashMap<>();
                for (NativeBarcode barcode : settings.recognize(frame)) {
                    seen.put(barcode.uniqueHash(), barcode);
                }
                Map<String, SceneBarcode> held = new LinkedHashMap<>();
                for (SceneBarcode barcode : frame.getSceneBarcodes()) {
                    Symbology symbology;
                    try {
                        symbology = Symbology.valueOf(barcode.getSymbology());
                    } catch (IllegalArgumentException unknown) {
                        continue;
                    }
                    if (settings.getSymbologySettings(symbology).isEnabled()
                            && settings.getFilterSettings().excludes(symbology, barcode.getData())) {
                        held.put(symbology + ":" + barcode.getData(), barcode);
                    }
                }
                ArrayList<Integer> removed = new ArrayList<>();
                for (Iterator<Map.Entry<String, NativeTrackedObject>> it = tracked.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, NativeTrackedObject> entry = it.next();
                    if (!seen.containsKey(entry.getKey())) {
                        removed.add(entry.getValue().getIdentifier());
                        it.remove();
                    }
                }
                ArrayList<NativeTrackedObject> added = new ArrayList<>();
                ArrayList<NativeTrackedObject> updated = new ArrayList<>();
                for (Map.Entry<String, NativeBarcode> entry : seen.entrySet()) {
                    NativeBarcode barcode = entry.getValue();
                    NativeTrackedObject previous = tracked.get(entry.getKey());
                    NativeTrackedObject current = new NativeTrackedObject(
                            previous == null ? nextIdentifier++ : previous.getIdentifier(),
                            barcode.getUtf8String(), barcode.getLocation());
                    tracked.put(entry.getKey(), current);
                    scanned.add(barcode.getUtf8String());
                    if (previous == null) {
                        added.add(current);
                    } else if (!previous.getLocation().equals(current.getLocation())) {
                        updated.add(current);
                    }
                }
                filtered.keySet().retainAll(held.keySet());
                for (Map.Entry<String, SceneBarcode> entry : held.entrySet()) {
                    NativeTrackedObject previous = filtered.get(entry.getKey());
                    filtered.put(entry.getKey(), new NativeTrackedObject(
                            previous == null ? nextIdentifier++ : previous.getIdentifier(),
                            entry.getValue().getData(), entry.getValue().getLocation()));
                }
                requests = publish(added, updated, removed);
            }
            report(frame, requests);
        }

        /** Updates the session; returns the data of tracked items not asked for in their state yet. */
        private HashMap<String, String> publish(ArrayList<NativeTrackedObject> added,
                                                ArrayList<NativeTrackedObject> updated, ArrayList<Integer> removed) {
            HashSet<String> undefined = new HashSet<>();
            HashMap<String, String> requests = new HashMap<>();
            for (NativeTrackedObject object : tracked.values()) {
                String data = object.getUtf8String();
                boolean known = toPick.contains(data) || picked.contains(data) || ignored.contains(data);
                if (!known) {
                    undefined.add(data);
                }
                String state = toPick.contains(data) ? "toPick" : picked.contains(data) ? "picked" : known ? "ignore" : "unknown";
                if (requested.add(state + ":" + data)) {
                    requests.put(data, null);
                }
            }
            HashMap<Integer, NativeTrackedObject> heldBack = new HashMap<>();
            for (NativeTrackedObject object : filtered.values()) {
                heldBack.put(object.getIdentifier(), object);
            }
            session.update(new HashSet<>(toPick), new HashSet<>(picked), undefined, added, updated, removed, heldBack);
            session.getScanningSession().update(new HashSet<>(scanned), new HashSet<>(picked));
            return requests;
        }

        private void report(NativeFrameData frame, HashMap<String, String> requests) {
            for (NativeBarcodePickListener listener : listeners) {
                listener.onSessionUpdated(this, session, frame);
                if (!requests.isEmpty()) {
                    listener.onObjectDataRequested(this, requests);
                }
            }
        }
    }
}
