/*
 * Holds a key and value as read from the map, plus the map itself so that setValue can write back.
 * Equality and hashing combine the key's and value's equals and hashCode, as Map.Entry specifies.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.Map;

/**
 * A live entry as the iterators hand it out: setValue writes through to the map.
 */
public final class SimpleEntry implements Map.Entry {
    public final SegmentedConcurrentMap map;
    public final Object key;
    public Object value;

    public SimpleEntry(SegmentedConcurrentMap map, Object key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // Writes to the map first, then updates the local copy; returns what the map held, which
        // may differ from value if the map changed since this entry was read.
        Object old = map.put(key, newValue);
        value = newValue;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        // Key and value must be non-null here, since their equals is called directly.
        return key.equals(e.getKey()) && value.equals(e.getValue());
    }

    @Override
    public int hashCode() {
        // Uses the Map.Entry hash formula, so equal entries from other map types hash alike.
        return key.hashCode() ^ value.hashCode();
    }
}
