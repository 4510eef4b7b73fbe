// Stand-in for the native engine's capture list: the target barcodes a count is to find. Given to
// a count, it compares what the count has counted with its targets after each update (each target's
// data is correct up to its quantity; every other counted barcode is not in the list) and reports
// the session to its listener, and, once every target is counted, that the list is completed.
// It keeps the barcodes not in the list that the user accepted or rejected.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class NativeBarcodeCountCaptureList {

    private final NativeBarcodeCountCaptureListListener listener;
    private final ArrayList<NativeTargetBarcode> targetBarcodes;
    private final Set<Integer> accepted = new HashSet<>();
    private final Set<Integer> rejected = new HashSet<>();
    private Collection<NativeTrackedBarcode> counted = new ArrayList<>();
    private boolean completed;

    private NativeBarcodeCountCaptureList(NativeBarcodeCountCaptureListListener listener,
                                          ArrayList<NativeTargetBarcode> targetBarcodes) {
        this.listener = listener;
        this.targetBarcodes = new ArrayList<>(targetBarcodes);
    }

    public static NativeBarcodeCountCaptureList create(NativeBarcodeCountCaptureListListener listener,
                                                       ArrayList<NativeTargetBarcode> targetBarcodes) {
        return new NativeBarcodeCountCaptureList(listener, targetBarcodes);
    }

    /** The count this list was given to starts or stops using it. */
    void setObserved(boolean observed) {
        if (observed) {
            listener.onObservationStarted(this);
        } else {
            listener.onObservationStopped(this);
        }
    }

    /** The count's barcodes after an update of its session. */
    synchronized void update(Collection<NativeTrackedBarcode> countedBarcodes) {
        counted = new ArrayList<>(countedBarcodes);
        if (counted.isEmpty()) {
            accepted.clear();
            rejected.clear();
        }
        Map<String, Integer> left = new HashMap<>();
        int wanted = 0;
        for (NativeTargetBarcode target : targetBarcodes) {
            left.merge(target.getData(), target.getQuantity(), Integer::sum);
            wanted += target.getQuantity();
        }
        TreeMap<Integer, NativeTrackedBarcode> byId = new TreeMap<>();
        for (NativeTrackedBarcode barcode : counted) {
            byId.put(barcode.getIdentifier(), barcode);
        }
        ArrayList<NativeTrackedBarcode> correct = new ArrayList<>();
        ArrayList<NativeTrackedBarcode> acceptedBarcodes = new ArrayList<>();
        ArrayList<NativeTrackedBarcode> rejectedBarcodes = new ArrayList<>();
        for (NativeTrackedBarcode barcode : byId.values()) {
            String data = barcode.getBarcode().getUtf8String();
            Integer quantity = left.get(data);
            if (quantity != null && quantity > 0) {
                left.put(data, quantity - 1);
                correct.add(barcode);
            } else if (accepted.contains(barcode.getIdentifier())) {
                acceptedBarcodes.add(barcode);
            } else if (rejected.contains(barcode.getIdentifier())) {
                rejectedBarcodes.add(barcode);
            }
        }
        NativeBarcodeCountCaptureListSession session =
                new NativeBarcodeCountCaptureListSession(correct, acceptedBarcodes, rejectedBarcodes);
        listener.onCaptureListSessionUpdated(this, session);
        boolean nowCompleted = wanted > 0 && correct.size() == wanted;
        if (nowCompleted && !completed) {
            listener.onCaptureListCompleted(this, session);
        }
        completed = nowCompleted;
    }

    /** The user accepted (or rejected) a counted barcode that is not in the list. */
    void setNotInListStatus(NativeTrackedBarcode barcode, boolean accept) {
        synchronized (this) {
            (accept ? accepted : rejected).add(barcode.getIdentifier());
            (accept ? rejected : accepted).remove(barcode.getIdentifier());
        }
        update(counted);
    }
}
