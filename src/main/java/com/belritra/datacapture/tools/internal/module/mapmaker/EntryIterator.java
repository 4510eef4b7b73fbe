package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.NoSuchElementException;

/**
 * Iterator of the map's views: hands out the keys, the values or the entries themselves.
 */
public final class EntryIterator extends HashIterator {
    public static final int KEYS = 0;
    public static final int VALUES = 1;
    public static final int ENTRIES = 2;

    private final int part;

    public EntryIterator(SegmentedConcurrentMap map, int part) {
        super(map);
        this.part = part;
    }

    @Override
    public Object next() {
        // A null nextEntry means no entry is left.
        SimpleEntry entry = nextEntry;
        if (entry == null) {
            throw new NoSuchElementException();
        }
        // Recorded before advance replaces nextEntry.
        lastReturned = entry;
        advance();
        // Any part other than KEYS or VALUES yields the entry itself.
        return part == KEYS ? entry.key : part == VALUES ? entry.value : entry;
    }
}
