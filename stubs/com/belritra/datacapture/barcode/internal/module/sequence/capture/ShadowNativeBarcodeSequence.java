// Stand-in for the native engine's barcode sequence: a Robolectric shadow of the native
// NativeBarcodeSequence.create, which returns an engine object. Its state follows the calls it is
// given (start: INITIALIZED then SEQUENCING; pause: PAUSED; stop: STOPPED; initialize: a new
// shelf) and is reported to its listeners. For each frame its data capture context hands it, it
// recognizes the barcodes in front of the camera that its settings let through and tracks them
// from frame to frame (same symbology and data, same tracked barcode). While sequencing, each
// barcode it sees is put on the shelf module; an associated barcode is put there too, a
// dissociated one taken off. The shelf's trays are its rows: a barcode whose centre lies within
// the height of a tray's barcodes is on that tray. Trays are ordered top to bottom from the
// settings' initial order on shelf, a tray's barcodes left to right from the initial order on
// tray; a barcode that is not on the shelf has order -1. Each frame's session holds the tracked
// barcodes (added, updated, removed) and the trays of the shelf that are in view.
package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode;
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.datacapture.core.internal.sdk.common.geometry.QuadrilateralGeometryKt;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequence.class)
public class ShadowNativeBarcodeSequence {

    @Implementation
    protected static NativeBarcodeSequence create(NativeDataCaptureContext context, NativeBarcodeSequenceSettings settings) {
        return new Engine(context, (ShadowNativeBarcodeSequenceSettings.Engine) settings);
    }

    static float top(Quadrilateral location) {
        return Math.min(location.getTopLeft().getY(), location.getTopRight().getY());
    }

    static float bottom(Quadrilateral location) {
        return Math.max(location.getBottomLeft().getY(), location.getBottomRight().getY());
    }

    static final class Engine extends NativeBarcodeSequence {

        private final NativeDataCaptureContext context;
        private volatile ShadowNativeBarcodeSequenceSettings.Engine settings;
        private final CopyOnWriteArraySet<NativeBarcodeSequenceListener> listeners = new CopyOnWriteArraySet<>();
        private final Session session = new Session();
        private final NativeDataCaptureMode mode = new NativeDataCaptureMode() {
            @Override
            public void processFrame(NativeFrameData frame) {
                process(frame);
            }
        };
        private volatile boolean enabled = true;
        private NativeBarcodeSequenceState state;
        /** The barcodes on the shelf, by symbology and data, at the location they were last seen. */
        private final Map<String, NativeBarcode> shelf = new LinkedHashMap<>();
        private final Map<String, TrackedBarcode> tracked = new LinkedHashMap<>();
        private final Set<Integer> trackedTrays = new HashSet<>();
        private int nextIdentifier;

        Engine(NativeDataCaptureContext context, ShadowNativeBarcodeSequenceSettings.Engine settings) {
            this.context = context;
            this.settings = settings;
        }

        @Override
        public void addListenerAsync(NativeBarcodeSequenceListener listener) {
            if (listeners.add(listener)) {
                listener.onObservationStarted(this);
            }
        }

        @Override
        public void removeListenerAsync(NativeBarcodeSequenceListener listener) {
            if (listeners.remove(listener)) {
                listener.onObservationStopped(this);
            }
        }

        @Override
        public NativeWrappedFuture applySettingsWrapped(NativeBarcodeSequenceSettings settings) {
            this.settings = (ShadowNativeBarcodeSequenceSettings.Engine) settings;
            return NativeWrappedFuture.completed();
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode() {
            return mode;
        }

        @Override
        public NativeDataCaptureContext getContext() {
            return context;
        }

        @Override
        public NativeBarcodeSequenceSession getSession() {
            return session;
        }

        @Override
        public NativeBarcodeSequenceSettings getSettings() {
            return settings;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /** A new shelf: the shelf module, the tracked barcodes and the session are cleared. */
        @Override
        public void initializeAsync() {
            synchronized (this) {
                shelf.clear();
                tracked.clear();
                trackedTrays.clear();
                session.reset();
            }
            for (NativeBarcodeSequenceListener listener : listeners) {
                listener.onShelfSequencedModuleUpdated(null);
            }
        }

        @Override
        public void startAsync() {
            if (state() != NativeBarcodeSequenceState.SEQUENCING) {
                changeState(NativeBarcodeSequenceState.INITIALIZED);
                changeState(NativeBarcodeSequenceState.SEQUENCING);
            }
        }

        @Override
        public void pauseAsync() {
            if (state() == NativeBarcodeSequenceState.SEQUENCING) {
                changeState(NativeBarcodeSequenceState.PAUSED);
                reportShelf();
            }
        }

        @Override
        public void stopAsync() {
            changeState(NativeBarcodeSequenceState.STOPPED);
        }

        @Override
        public void setAssociateSequencedTrackedBarcodeAsync(NativeSequencedTrackedBarcode barcode, boolean shouldAssociate) {
            synchronized (this) {
                String key = barcode.getBarcode().uniqueHash();
                if (shouldAssociate) {
                    shelf.put(key, barcode.getBarcode());
                } else {
                    shelf.remove(key);
                }
            }
            reportShelf();
        }

        private synchronized NativeBarcodeSequenceState state() {
            return state;
        }

        private void changeState(NativeBarcodeSequenceState newState) {
            synchronized (this) {
                state = newState;
            }
            for (NativeBarcodeSequenceListener listener : listeners) {
                listener.onBarcodeSequenceStateChanged(this, newState);
            }
        }

        private void reportShelf() {
            NativeSequencedShelfModule module;
            synchronized (this) {
                module = shelfModule(trays());
            }
            for (NativeBarcodeSequenceListener listener : listeners) {
                listener.onShelfSequencedModuleUpdated(module);
            }
        }

        /** The shelf's barcodes in rows, top to bottom, each row left to right. */
        private List<List<NativeBarcode>> trays() {
            List<NativeBarcode> barcodes = new ArrayList<>(shelf.values());
            barcodes.sort(Comparator.comparingDouble(b -> QuadrilateralGeometryKt.getCenter(b.getLocation()).getY()));
            List<List<NativeBarcode>> trays = new ArrayList<>();
            float trayBottom = Float.NEGATIVE_INFINITY;
            for (NativeBarcode barcode : barcodes) {
                if (trays.isEmpty() || QuadrilateralGeometryKt.getCenter(barcode.getLocation()).getY() > trayBottom) {
                    trays.add(new ArrayList<>());
                    trayBottom = Float.NEGATIVE_INFINITY;
                }
                trays.get(trays.size() - 1).add(barcode);
                trayBottom = Math.max(trayBottom, bottom(barcode.getLocation()));
            }
            for (List<NativeBarcode> tray : trays) {
                tray.sort(Comparator.comparingDouble(b -> QuadrilateralGeometryKt.getCenter(b.getLocation()).getX()));
            }
            return trays;
        }

        private NativeSequencedShelfModule shelfModule(List<List<NativeBarcode>> trays) {
            ArrayList<NativeSequencedTray> shelfTrays = new ArrayList<>();
            for (int t = 0; t < trays.size(); t++) {
                ArrayList<NativeSequencedBarcode> barcodes = new ArrayList<>();
                for (int b = 0; b < trays.get(t).size(); b++) {
                    barcodes.add(new SequencedBarcode(trays.get(t).get(b), settings.getInitialOrderOnTray() + b));
                }
                shelfTrays.add(new SequencedTray(barcodes, settings.getInitialOrderOnShelf() + t));
            }
            return new ShelfModule(shelfTrays);
        }

        private void process(NativeFrameData frame) {
            boolean shelfChanged = false;
            synchronized (this) {
                Map<String, NativeBarcode> seen = new LinkedHashMap<>();
                for (NativeBarcode barcode : settings.recognize(frame)) {
                    seen.put(barcode.uniqueHash(), barcode);
                }
                for (Map.Entry<String, NativeBarcode> entry : seen.entrySet()) {
                    boolean onShelf = shelf.containsKey(entry.getKey());
                    if (onShelf || state == NativeBarcodeSequenceState.SEQUENCING) {
                        shelf.put(entry.getKey(), entry.getValue());
                        shelfChanged |= !onShelf;
                    }
                }
                List<List<NativeBarcode>> trays = trays();
                Map<String, Integer> orderOnTray = new HashMap<>();
                for (List<NativeBarcode> tray : trays) {
                    for (int b = 0; b < tray.size(); b++) {
                        orderOnTray.put(tray.get(b).uniqueHash(), settings.getInitialOrderOnTray() + b);
                    }
                }
                trackBarcodes(seen, orderOnTray);
                trackTrays(seen, trays);
            }
            if (shelfChanged) {
                reportShelf();
            }
            for (NativeBarcodeSequenceListener listener : listeners) {
                listener.onSessionUpdated(this, session, frame);
            }
        }

        private void trackBarcodes(Map<String, NativeBarcode> seen, Map<String, Integer> orderOnTray) {
            ArrayList<NativeSequencedTrackedBarcode> added = new ArrayList<>();
            ArrayList<NativeSequencedTrackedBarcode> updated = new ArrayList<>();
            ArrayList<Integer> removed = new ArrayList<>();
            HashMap<Integer, NativeSequencedTrackedBarcode> current = new HashMap<>();
            for (Iterator<Map.Entry<String, TrackedBarcode>> it = tracked.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, TrackedBarcode> entry = it.next();
                if (!seen.containsKey(entry.getKey())) {
                    removed.add(entry.getValue().identifier);
                    it.remove();
                }
            }
            for (Map.Entry<String, NativeBarcode> entry : seen.entrySet()) {
                int order = orderOnTray.getOrDefault(entry.getKey(), -1);
                TrackedBarcode previous = tracked.get(entry.getKey());
                TrackedBarcode barcode = new TrackedBarcode(
                        previous == null ? nextIdentifier++ : previous.identifier, entry.getValue(), order);
                tracked.put(entry.getKey(), barcode);
                if (previous == null) {
                    added.add(barcode);
                } else if (previous.orderOnTray != order
                        || !previous.barcode.getLocation().equals(barcode.barcode.getLocation())) {
                    updated.add(barcode);
                }
                current.put(barcode.identifier, barcode);
            }
            session.barcodes(added, updated, removed, current);
        }

        /** The shelf's trays with a barcode in view, each through the centres of its barcodes in view. */
        private void trackTrays(Map<String, NativeBarcode> seen, List<List<NativeBarcode>> trays) {
            ArrayList<NativeSequencedTrackedTray> added = new ArrayList<>();
            ArrayList<NativeSequencedTrackedTray> updated = new ArrayList<>();
            ArrayList<Integer> removed = new ArrayList<>();
            Set<Integer> inView = new HashSet<>();
            for (int t = 0; t < trays.size(); t++) {
                ArrayList<Point> visible = new ArrayList<>();
                for (NativeBarcode barcode : trays.get(t)) {
                    NativeBarcode inFrame = seen.get(barcode.uniqueHash());
                    if (inFrame != null) {
                        visible.add(QuadrilateralGeometryKt.getCenter(inFrame.getLocation()));
                    }
                }
                if (visible.isEmpty()) {
                    continue;
                }
                TrackedTray tray = new TrackedTray(t, settings.getInitialOrderOnShelf() + t, visible);
                (trackedTrays.contains(t) ? updated : added).add(tray);
                inView.add(t);
            }
            for (Integer t : trackedTrays) {
                if (!inView.contains(t)) {
                    removed.add(t);
                }
            }
            trackedTrays.clear();
            trackedTrays.addAll(inView);
            session.trays(added, updated, removed);
        }
    }

    /** The session of the latest frame. */
    static final class Session extends NativeBarcodeSequenceSession {

        private ArrayList<NativeSequencedTrackedBarcode> addedBarcodes = new ArrayList<>();
        private ArrayList<NativeSequencedTrackedBarcode> updatedBarcodes = new ArrayList<>();
        private ArrayList<Integer> removedBarcodes = new ArrayList<>();
        private HashMap<Integer, NativeSequencedTrackedBarcode> barcodes = new HashMap<>();
        private ArrayList<NativeSequencedTrackedTray> addedTrays = new ArrayList<>();
        private ArrayList<NativeSequencedTrackedTray> updatedTrays = new ArrayList<>();
        private ArrayList<Integer> removedTrays = new ArrayList<>();

        synchronized void barcodes(ArrayList<NativeSequencedTrackedBarcode> added, ArrayList<NativeSequencedTrackedBarcode> updated,
                                   ArrayList<Integer> removed, HashMap<Integer, NativeSequencedTrackedBarcode> current) {
            addedBarcodes = added;
            updatedBarcodes = updated;
            removedBarcodes = removed;
            barcodes = current;
        }

        synchronized void trays(ArrayList<NativeSequencedTrackedTray> added, ArrayList<NativeSequencedTrackedTray> updated,
                                ArrayList<Integer> removed) {
            addedTrays = added;
            updatedTrays = updated;
            removedTrays = removed;
        }

        @Override
        public synchronized ArrayList<NativeSequencedTrackedBarcode> getAddedSequencedTrackedBarcodes() {
            return new ArrayList<>(addedBarcodes);
        }

        @Override
        public synchronized ArrayList<NativeSequencedTrackedTray> getAddedTrackedTrays() {
            return new ArrayList<>(addedTrays);
        }

        @Override
        public synchronized ArrayList<Integer> getRemovedSequencedTrackedBarcodes() {
            return new ArrayList<>(removedBarcodes);
        }

        @Override
        public synchronized ArrayList<Integer> getRemovedTrackedTrays() {
            return new ArrayList<>(removedTrays);
        }

        @Override
        public synchronized HashMap<Integer, NativeSequencedTrackedBarcode> getSequencedTrackedBarcodes() {
            return new HashMap<>(barcodes);
        }

        @Override
        public synchronized ArrayList<NativeSequencedTrackedBarcode> getUpdatedSequencedTrackedBarcodes() {
            return new ArrayList<>(updatedBarcodes);
        }

        @Override
        public synchronized ArrayList<NativeSequencedTrackedTray> getUpdatedTrackedTrays() {
            return new ArrayList<>(updatedTrays);
        }

        @Override
        public synchronized void reset() {
            barcodes(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new HashMap<>());
            trays(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        }

        /** The tracked barcodes, by identifier: data, symbology and order on tray. */
        @Override
        public synchronized String toJson() {
            try {
                JSONArray tracked = new JSONArray();
                for (NativeSequencedTrackedBarcode barcode : barcodes.values()) {
                    tracked.put(new JSONObject(barcode.toJson()));
                }
                return new JSONObject().put("sequencedTrackedBarcodes", tracked).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class TrackedBarcode extends NativeSequencedTrackedBarcode {

        final int identifier;
        final NativeBarcode barcode;
        final int orderOnTray;

        TrackedBarcode(int identifier, NativeBarcode barcode, int orderOnTray) {
            this.identifier = identifier;
            this.barcode = barcode;
            this.orderOnTray = orderOnTray;
        }

        @Override
        public NativeBarcode getBarcode() {
            return barcode;
        }

        @Override
        public int getIdentifier() {
            return identifier;
        }

        @Override
        public Quadrilateral getLocation() {
            return barcode.getLocation();
        }

        @Override
        public Quadrilateral getLocationIgnoringLicense() {
            return barcode.getLocation();
        }

        @Override
        public int getOrderOnTray() {
            return orderOnTray;
        }

        @Override
        public String getUtf8String() {
            return barcode.getUtf8String();
        }

        @Override
        public String toJson() {
            try {
                return new JSONObject().put("identifier", identifier).put("data", barcode.getUtf8String())
                        .put("symbology", barcode.getSymbology().name()).put("orderOnTray", orderOnTray).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A tray in view, running left to right through the centres of its barcodes in view. */
    static final class TrackedTray extends NativeSequencedTrackedTray {

        private final int trackId;
        private final int orderOnShelf;
        private final ArrayList<Point> visible;

        TrackedTray(int trackId, int orderOnShelf, ArrayList<Point> visible) {
            this.trackId = trackId;
            this.orderOnShelf = orderOnShelf;
            this.visible = visible;
        }

        @Override
        public Point getDirection() {
            return new Point(1f, 0f);
        }

        /** One midpoint: halfway between the first and the last barcode in view. */
        @Override
        public ArrayList<Point> getLocationMidpoints() {
            ArrayList<Point> midpoints = new ArrayList<>();
            midpoints.add(getPoint());
            return midpoints;
        }

        @Override
        public int getOrderOnShelf() {
            return orderOnShelf;
        }

        @Override
        public Point getPoint() {
            Point first = visible.get(0);
            Point last = visible.get(visible.size() - 1);
            return new Point((first.getX() + last.getX()) / 2f, (first.getY() + last.getY()) / 2f);
        }

        @Override
        public int getTrackId() {
            return trackId;
        }

        @Override
        public ArrayList<Point> getVisibleBarcodeLocations() {
            return new ArrayList<>(visible);
        }
    }

    static final class SequencedBarcode extends NativeSequencedBarcode {

        private final NativeBarcode barcode;
        private final int orderOnTray;

        SequencedBarcode(NativeBarcode barcode, int orderOnTray) {
            this.barcode = barcode;
            this.orderOnTray = orderOnTray;
        }

        @Override
        public NativeBarcode getBarcode() {
            return barcode;
        }

        @Override
        public int getOrderOnTray() {
            return orderOnTray;
        }
    }

    static final class SequencedTray extends NativeSequencedTray {

        private final ArrayList<NativeSequencedBarcode> barcodes;
        private final int orderOnShelf;

        SequencedTray(ArrayList<NativeSequencedBarcode> barcodes, int orderOnShelf) {
            this.barcodes = barcodes;
            this.orderOnShelf = orderOnShelf;
        }

        @Override
        public ArrayList<NativeSequencedBarcode> getBarcodes() {
            return new ArrayList<>(barcodes);
        }

        @Override
        public int getOrderOnShelf() {
            return orderOnShelf;
        }
    }

    static final class ShelfModule extends NativeSequencedShelfModule {

        private final ArrayList<NativeSequencedTray> trays;

        ShelfModule(ArrayList<NativeSequencedTray> trays) {
            this.trays = trays;
        }

        @Override
        public ArrayList<NativeSequencedTray> getTrays() {
            return new ArrayList<>(trays);
        }
    }
}
