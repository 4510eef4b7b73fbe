/*
 * Creates the segments and entries of a map that holds keys and values only weakly, so either may
 * be collected while in the map. newEntry makes a WeakEntry whose key is tied to the segment's key
 * queue, and setValue wraps the value in an EntryReference tied to the value queue; until setValue
 * runs, a new entry holds the map's shared SENTINEL. copyEntry rebuilds an entry on a new chain
 * through the same two steps, dropping it when either part is already gone.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.lang.ref.ReferenceQueue;

/**
 * Segments whose entries hold both key and value weakly. Each segment has a queue for collected
 * keys and one for collected values; its cleanup drains both and unlinks those entries.
 */
public final class WeakKeyWeakValueSegmentFactory implements SegmentFactory {

    /**
     * Has no state of its own, so one shared instance serves every map.
     */
    public static final WeakKeyWeakValueSegmentFactory INSTANCE = new WeakKeyWeakValueSegmentFactory();

    @Override
    public Segment newSegment(SegmentedConcurrentMap map, int initialCapacity) {
        return new WeakSegment(map, initialCapacity);
    }

    @Override
    public InternalEntry newEntry(Segment segment, Object key, int hash, InternalEntry next) {
        // The cast of next requires every entry in a chain to have been made by this factory.
        return new WeakEntry(((WeakSegment) segment).keyQueue, key, hash, (WeakKeyEntry) next);
    }

    @Override
    public InternalEntry copyEntry(Segment segment, InternalEntry entry, InternalEntry newNext) {
        Object key = entry.getKey();
        Object value = entry.getValue();
        // Reading key and value into locals keeps both strongly reachable during the copy; if
        // either was already collected, null tells the caller to drop the entry.
        if (key == null || value == null) {
            return null;
        }
        InternalEntry copy = newEntry(segment, key, entry.getHash(), newNext);
        // The copy gets its own value reference naming the copy, so a later collection unlinks the
        // copy rather than the old entry.
        setValue(segment, copy, value);
        return copy;
    }

    @Override
    public void setValue(Segment segment, InternalEntry entry, Object value) {
        ((WeakEntry) entry).valueReference = new EntryReference(((WeakSegment) segment).valueQueue, value, entry);
    }

    @Override
    public Strength valueStrength() {
        // WEAK makes value comparisons use identity, as in EntrySetView.contains.
        return Strength.WEAK;
    }

    static final class WeakSegment extends Segment {
        final ReferenceQueue keyQueue = new ReferenceQueue();
        final ReferenceQueue valueQueue = new ReferenceQueue();

        WeakSegment(SegmentedConcurrentMap map, int initialCapacity) {
            super(map, initialCapacity);
        }

        @Override
        public Segment getSegment() {
            return this;
        }

        @Override
        public void onCleanup() {
            drainKeyReferenceQueue(keyQueue);
            drainValueReferenceQueue(valueQueue);
        }

        /**
         * The entries are gone already, so whatever is queued for them is dropped.
         */
        @Override
        public void onClear() {
            // These empty loops discard queued references until poll returns null.
            while (keyQueue.poll() != null) {
            }
            while (valueQueue.poll() != null) {
            }
        }
    }

    static final class WeakEntry extends WeakKeyEntry implements ValueReference {
        /**
         * Volatile, so a reader outside the segment's lock sees the reference that setValue wrote.
         */
        volatile EntryReference valueReference = SegmentedConcurrentMap.SENTINEL;

        WeakEntry(ReferenceQueue queue, Object key, int hash, WeakKeyEntry next) {
            super(queue, key, hash, next);
        }

        @Override
        public Object getValue() {
            // Null once the value has been collected.
            return valueReference.get();
        }

        @Override
        public EntryReference getValueReference() {
            return valueReference;
        }
    }
}
