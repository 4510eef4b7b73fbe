/*
 * Presents the map's keys as a set backed by the map: iteration runs an entry iterator in KEYS
 * mode and every other operation goes to the map, so changes show in both directions.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The map's keys; removing one removes its entry.
 */
public final class KeySetView extends AbstractSet {
    private final SegmentedConcurrentMap map;

    public KeySetView(SegmentedConcurrentMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map, EntryIterator.KEYS);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        // True exactly when map.remove returned a non-null previous value.
        return map.remove(o) != null;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
