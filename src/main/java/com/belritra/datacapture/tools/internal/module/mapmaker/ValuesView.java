/*
 * Presents the map's values as a collection backed by the map; iteration runs an entry iterator in
 * VALUES mode, and size, contains and clear go to the map. A value stored under several keys is
 * visited once per key.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * The map's values.
 */
public final class ValuesView extends AbstractCollection {
    private final SegmentedConcurrentMap map;

    public ValuesView(SegmentedConcurrentMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map, EntryIterator.VALUES);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsValue(o);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
