/*
 * Presents the segmented map's contents as a set of entries that reads and writes through to the
 * map rather than holding a copy. Iteration uses an entry iterator in ENTRIES mode, size and clear
 * go straight to the map, and membership and removal look the entry's key up in the map.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The map's entries; an entry is contained when the map holds its key with an equivalent value.
 */
public final class EntrySetView extends AbstractSet {
    private final SegmentedConcurrentMap map;

    public EntrySetView(SegmentedConcurrentMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map, EntryIterator.ENTRIES);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        // A null key is never contained; otherwise the stored value is compared with the value
        // strength's equivalence, so with weak values the entry's value must be the very same
        // object, not merely equal.
        Object value = e.getKey() == null ? null : map.get(e.getKey());
        return value != null && map.segmentFactory.valueStrength().defaultEquivalence().equivalent(e.getValue(), value);
    }

    @Override
    public boolean remove(Object o) {
        // Removes only when the key currently maps to the given value, as map.remove(key, value)
        // decides.
        return o instanceof Map.Entry && map.remove(((Map.Entry) o).getKey(), ((Map.Entry) o).getValue());
    }

    @Override
    public void clear() {
        map.clear();
    }
}
