package com.belritra.datacapture.tools.internal.module.mapmaker;

/**
 * Makes the segments and entries of a {@link SegmentedConcurrentMap}, and so decides how its keys
 * and values are held. Entry methods run under the segment's lock.
 */
public interface SegmentFactory {

    Segment newSegment(SegmentedConcurrentMap map, int initialCapacity);

    /**
     * next becomes the successor of the new entry in its chain.
     */
    InternalEntry newEntry(Segment segment, Object key, int hash, InternalEntry next);

    /**
     * Copies an entry onto a new successor, or returns null when its key or value was collected.
     */
    InternalEntry copyEntry(Segment segment, InternalEntry entry, InternalEntry newNext);

    void setValue(Segment segment, InternalEntry entry, Object value);

    /**
     * Also decides how values compare, as in EntrySetView.contains.
     */
    Strength valueStrength();
}
