/*
 * Iterates the live entries of a SegmentedConcurrentMap without taking locks. It goes from the
 * last segment down to the first, scans each segment's table from the highest bucket down, and
 * follows each bucket's chain from head to tail. advance() looks one entry ahead and leaves it in
 * nextEntry, so hasNext() is only a null check. remove() deletes the key of lastReturned through
 * the map.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class HashIterator implements Iterator {
    /**
     * Node visited most recently in the current bucket chain; advance() resumes after it.
     */
    public InternalEntry chainEntry;
    public Segment currentSegment;
    public AtomicReferenceArray currentTable;
    public int entryIndex;
    public final SegmentedConcurrentMap map;
    public SimpleEntry nextEntry;
    public SimpleEntry lastReturned;
    public int segmentIndex;

    public HashIterator(SegmentedConcurrentMap segmentedConcurrentMap) {
        this.map = segmentedConcurrentMap;
        // Start past the end of any table, so the first advance() loads a segment before it scans
        // buckets.
        this.segmentIndex = segmentedConcurrentMap.segments.length - 1;
        this.entryIndex = -1;
        // Fill nextEntry now, so hasNext() is correct before the first entry is taken.
        advance();
    }

    public final void advance() {
        this.nextEntry = null;
        // First finish the rest of the chain that the previous entry came from.
        InternalEntry internalEntry = this.chainEntry;
        if (internalEntry != null) {
            this.chainEntry = internalEntry.getNext();
            while (true) {
                InternalEntry internalEntry2 = this.chainEntry;
                if (internalEntry2 == null) {
                    break;
                } else if (advanceTo(internalEntry2)) {
                    return;
                } else {
                    this.chainEntry = this.chainEntry.getNext();
                }
            }
        }
        // Then take buckets one at a time by counting entryIndex down; once it drops below zero,
        // load the next segment.
        while (true) {
            int i = this.entryIndex;
            if (i >= 0) {
                AtomicReferenceArray atomicReferenceArray = this.currentTable;
                this.entryIndex = i - 1;
                this.chainEntry = (InternalEntry) atomicReferenceArray.get(i);
                if (this.chainEntry != null) {
                    if (advanceTo(this.chainEntry)) {
                        return;
                    }
                    if (this.chainEntry == null) {
                        continue;
                    } else {
                        this.chainEntry = this.chainEntry.getNext();
                        while (true) {
                            InternalEntry internalEntry3 = this.chainEntry;
                            if (internalEntry3 == null) {
                                break;
                            } else if (advanceTo(internalEntry3)) {
                                return;
                            } else {
                                this.chainEntry = this.chainEntry.getNext();
                            }
                        }
                    }
                }
            } else {
                do {
                    int i2 = this.segmentIndex;
                    if (i2 < 0) {
                        // No segments are left, so nextEntry stays null and iteration ends.
                        return;
                    }
                    Segment[] segmentArr = this.map.segments;
                    this.segmentIndex = i2 - 1;
                    this.currentSegment = segmentArr[i2];
                } while (this.currentSegment.count == 0);
                this.currentTable = this.currentSegment.table;
                this.entryIndex = this.currentTable.length() - 1;
            }
        }
    }

    public final boolean advanceTo(InternalEntry internalEntry) {
        try {
            // The key is read and kept first, and the value is read only while the key is still
            // present; a cleared key or value hides the node, and the method returns false.
            Object key = internalEntry.getKey();
            this.map.getClass();
            Object obj = null;
            if (internalEntry.getKey() != null) {
                obj = internalEntry.getValue();
            }
            if (obj == null) {
                return false;
            }
            this.nextEntry = new SimpleEntry(this.map, key, obj);
        } finally {
            // Runs for skipped nodes too, so iteration counts as reads and can trigger the
            // segment's cleanup every 64 reads.
            this.currentSegment.recordRead();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        boolean z;
        SimpleEntry simpleEntry = this.lastReturned;
        if (simpleEntry != null) {
            z = true;
        } else {
            z = false;
        }
        // lastReturned is cleared after the removal, so a second remove() in a row throws.
        if (z) {
            this.map.remove(simpleEntry.key);
            this.lastReturned = null;
            return;
        }
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
