/*
 * Implements a concurrent map split into segments, each with its own lock and its own bucket table
 * of chained entries. Every key goes through hash(): the top bits pick a segment and the low bits
 * pick a bucket. get and containsKey look entries up without taking the lock and then record the
 * read, while removals and replaces lock one segment. Entries whose key or value is null count as
 * absent and trigger cleanup when met. Null keys and values are rejected on writes and treated as
 * missing on reads.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SegmentedConcurrentMap extends AbstractMap implements ConcurrentMap, Serializable {

    public static final Sentinel SENTINEL = new Sentinel();

    public final int concurrencyLevel;
    public final Equivalence keyEquivalence;

    /**
     * Together these select a segment from the top bits of a hash; with 4 segments, the shift is
     * 30 and the mask is 3.
     */
    public final transient int segmentMask;
    public final transient int segmentShift;
    /**
     * Creates the segments and also supplies the value strength and setValue, which removals,
     * replaces and containsValue use.
     */
    public final transient SegmentFactory segmentFactory;
    public final transient Segment[] segments;

    /**
     * Each view is created on the first call to keySet, values or entrySet and reused after that.
     */
    public transient KeySetView cachedKeySet;
    public transient ValuesView cachedValues;
    public transient EntrySetView cachedEntrySet;

    public SegmentedConcurrentMap(MapMakerConfig config, SegmentFactory segmentFactory) {
        // The concurrency level does not depend on the config: min(4, 65536) is always 4.
        this.concurrencyLevel = Math.min(
                4,
                1 << 16);
        // If the config's key strength is unset, STRONG is passed as the default. The key
        // equivalence is then taken from that strength's defaultEquivalence, because null is
        // passed as the first argument.
        Strength keyStrength = (Strength) Strengths.valueOrDefault(
                config.keyStrength,
                Strength.STRONG);
        this.keyEquivalence = (Equivalence) Strengths.valueOrDefault(
                null,
                keyStrength.defaultEquivalence());
        this.segmentFactory = segmentFactory;
        // The initial capacity is fixed at min(16, 2^30) = 16.
        int initialCapacity = Math.min(
                16,
                1 << 30);
        int segmentShift = 0;
        int segmentCount = 1;
        // Rounds the segment count up to a power of two no smaller than concurrencyLevel. With 4,
        // the loop runs twice, giving 4 segments and 2 shift bits, so segmentShift is 30 and
        // segmentMask is 3.
        while (segmentCount < this.concurrencyLevel) {
            segmentShift++;
            segmentCount <<= 1;
        }
        this.segmentShift = 32 - segmentShift;
        segmentMask = segmentCount - 1;
        this.segments = new Segment[segmentCount];
        // The per-segment capacity is the ceiling of 16/4, which is 4. It is then rounded up to a
        // power of two (still 4), and each segment starts at that size.
        int segmentCapacity = initialCapacity / segmentCount;
        if (segmentCapacity * segmentCount < initialCapacity) {
            segmentCapacity++;
        }
        int segmentSize = 1;
        while (segmentSize < segmentCapacity) {
            segmentSize <<= 1;
        }
        // Every slot gets a segment from the factory, which receives this map and the computed
        // size.
        for (int i = 0; i < this.segments.length; ++i) {
            this.segments[i] = segmentFactory.newSegment(
                    this,
                    segmentSize);
        }
    }

    /**
     * Shifting binds tighter than the mask, so the top bits are used. With shift 30 and mask 3,
     * the hash 0xC0000000 lands in segment 3.
     */
    public final Segment segmentFor(int hash) {
        return segments[hash >>> segmentShift & segmentMask];
    }

    /**
     * Copies a collection into a new ArrayList in iteration order, sized to the collection. The
     * getClass call only serves to fail fast if the iterator is null.
     */
    public static ArrayList copyToList(AbstractCollection c) {
        ArrayList result = new ArrayList(c.size());
        Iterator iterator = c.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            result.add(object);
        }
        return result;
    }


    @Override
    public final Object get(Object key) {
        // Null keys are never stored, so a null key returns null without hashing.
        if (key == null) {
            return null;
        } else {
            int hash = hash(key);
            Segment segment = segmentFor(hash);
            // getClass acts as a null check on the segment.
            segment.getClass();
            try {
                InternalEntry entry = segment.getEntry(key, hash);
                if (entry == null) {
                    return null;
                }
                // A found entry with a null value counts as absent. Cleanup runs only if tryLock
                // succeeds; otherwise null is returned without cleanup.
                Object value = entry.getValue();
                if (value == null && segment.tryLock()) {
                    try {
                        segment.onCleanup();
                    } finally {
                        segment.unlock();
                    }
                }
                return value;
            } finally {
                // recordRead runs on every path, including the early null return and any
                // exception.
                segment.recordRead();
            }
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        // The getClass calls throw a NullPointerException for a null key or value before any
        // hashing or segment access.
        key.getClass();
        value.getClass();
        int hash = hash(key);
        Segment segment = segmentFor(hash);
        // The only difference from putIfAbsent is the final flag passed to the segment: false
        // here, true there.
        return segment.put(key, hash, value, false);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        key.getClass();
        value.getClass();
        int hash = hash(key);
        Segment segment = segmentFor(hash);
        return segment.put(key, hash, value, true);
    }

    @Override
    public final Object remove(Object key) {
        if (key == null) {
            return null;
        } else {
            int hash = hash(key);
            Segment segment = segmentFor(hash);
            segment.lock();
            try {
                // Cleanup runs under the lock before the bucket is scanned.
                segment.cleanUp();
                AtomicReferenceArray table = segment.table;
                // Subtraction binds tighter than the mask, so the low bits are used; a table of
                // length 4 gives hash & 3.
                int index = hash & table.length() - 1;
                // prev holds the bucket's first entry and is never advanced. removeFromChain
                // receives it with the matched entry, and the new head it returns is written back
                // to the slot.
                InternalEntry prev = (InternalEntry) table.get(index);
                InternalEntry entry = prev;
                Object v;
                for (; entry != null; entry = entry.getNext()) {
                    Object ek = entry.getKey();
                    // Checks the stored hash first, then skips entries with a null key, then
                    // applies the key equivalence.
                    if (entry.getHash() == hash && ek != null && segment.map.keyEquivalence.equivalent(key, ek)) {
                        v = entry.getValue();
                        // An entry whose value is still null is unlinked like any other and
                        // returns null, as if the key were absent.
                        if (v == null && entry.getValue() != null) {
                            return null;
                        }
                        // modCount rises before unlinking, and count drops only after the new head
                        // is stored.
                        segment.modCount++;
                        InternalEntry newFirst = segment.removeFromChain(prev, entry);
                        int newCount = segment.count - 1;
                        table.set(index, newFirst);
                        segment.count = newCount;
                        return v;
                    }
                }
                v = null;
                return v;
            } finally {
                segment.unlock();
            }
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // A null key or value returns false without taking the lock.
        if (key != null && value != null) {
            int hash = hash(key);
            Segment segment = segmentFor(hash);
            segment.lock();
            try {
                segment.cleanUp();
                AtomicReferenceArray table = segment.table;
                int index = hash & table.length() - 1;
                InternalEntry prev = (InternalEntry) table.get(index);
                InternalEntry entry = prev;
                boolean explicit;
                while (true) {
                    if (entry != null) {
                        Object ek = entry.getKey();
                        if (entry.getHash() != hash ||
                                ek == null ||
                                !segment.map.keyEquivalence.equivalent(key, ek)) {
                            entry = entry.getNext();
                            continue;
                        }
                        Object entryValue = entry.getValue();
                        // Values are compared with the value strength's default equivalence; a
                        // match unlinks the entry and returns true.
                        if (segment.map.segmentFactory.valueStrength().defaultEquivalence().equivalent(value, entryValue)) {
                            explicit = true;
                        } else {
                            // A live value that does not match leaves the entry in place and
                            // returns false. A null value is unlinked but still reports false.
                            if (entry.getValue() != null) {
                                explicit = false;
                                return explicit;
                            }
                            explicit = false;
                        }
                        segment.modCount++;
                        InternalEntry newFirst = segment.removeFromChain(prev, entry);
                        int newCount = segment.count - 1;
                        table.set(index, newFirst);
                        segment.count = newCount;
                        break;
                    }
                    explicit = false;
                    break;
                }
                return explicit;
            } finally {
                segment.unlock();
            }
        }
        return false;
    }

    @Override
    public final Object replace(Object key, Object newValue) {
        key.getClass();
        newValue.getClass();
        int hash = hash(key);
        Segment segment = segmentFor(hash);
        segment.lock();
        try {
            segment.cleanUp();
            AtomicReferenceArray table = segment.table;
            int index = hash & table.length() - 1;
            InternalEntry prev = (InternalEntry) table.get(index);
            InternalEntry entry = prev;
            Object value;
            while (true) {
                if (entry != null) {
                    Object ek = entry.getKey();
                    if (entry.getHash() != hash ||
                            ek == null ||
                            !segment.map.keyEquivalence.equivalent(key, ek)) {
                        entry = entry.getNext();
                        continue;
                    }
                    // A live entry gets newValue through the segment factory, and the old value is
                    // returned. A null-valued entry is unlinked and null is returned, just as for
                    // a missing key.
                    value = entry.getValue();
                    if (value != null) {
                        segment.modCount++;
                        segment.map.segmentFactory.setValue(segment.getSegment(), entry, newValue);
                    } else if (entry.getValue() == null) {
                        segment.modCount++;
                        InternalEntry newFirst = segment.removeFromChain(prev, entry);
                        int newCount = segment.count - 1;
                        table.set(index, newFirst);
                        segment.count = newCount;
                    }
                } else {
                    value = null;
                }
                break;
            }

            return value;
        } finally {
            segment.unlock();
        }
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        key.getClass();
        newValue.getClass();
        // The null checks on key and newValue come first, so a null oldValue returns false only
        // when both are non-null, and without locking.
        if (oldValue == null) {
            return false;
        } else {
            int hash = hash(key);
            Segment segment = segmentFor(hash);
            segment.lock();
            try {
                segment.cleanUp();
                AtomicReferenceArray table = segment.table;
                int index = hash & table.length() - 1;
                InternalEntry prev = (InternalEntry) table.get(index);
                InternalEntry entry = prev;
                boolean explicit;
                while (true) {
                    if (entry != null) {
                        Object ek = entry.getKey();
                        if (entry.getHash() != hash ||
                                ek == null ||
                                !segment.map.keyEquivalence.equivalent(key, ek)) {
                            entry = entry.getNext();
                            continue;
                        }
                        Object entryValue = entry.getValue();
                        explicit = false;
                        // Only a live value equivalent to oldValue is replaced and reports true. A
                        // null-valued entry is unlinked and reports false.
                        if (entryValue != null) {
                            if (segment.map.segmentFactory.valueStrength().defaultEquivalence().equivalent(oldValue, entryValue)) {
                                segment.modCount++;
                                segment.map.segmentFactory.setValue(segment.getSegment(), entry, newValue);
                                explicit = true;
                            }
                        } else if (entry.getValue() == null) {
                            segment.modCount++;
                            InternalEntry newFirst = segment.removeFromChain(prev, entry);
                            int newCount = segment.count - 1;
                            table.set(index, newFirst);
                            segment.count = newCount;
                        }
                        break;
                    }
                    explicit = false;
                    break;
                }
                return explicit;
            } finally {
                segment.unlock();
            }
        }
    }

    @Override
    public final void putAll(Map m) {
        // Each entry goes through put on its own, so the copy is not atomic. A null key or value
        // throws midway, and earlier entries stay in place.
        Iterator iterator = m.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final void clear() {
        Segment[] segments = this.segments;
        for (Object segment1 : segments) {
            Segment segment = (Segment) segment1;
            // Segments whose count is already zero are skipped without taking their lock.
            if (segment.count != 0) {
                segment.lock();
                try {
                    // Slots are nulled one by one, then onClear runs, the read counter resets and
                    // modCount rises. That rise is what lets isEmpty and containsValue notice the
                    // change.
                    AtomicReferenceArray table = segment.table;
                    for (int i = 0; i < table.length(); ++i) {
                        table.set(i, null);
                    }
                    segment.onClear();
                    segment.readCount.set(0);
                    ++segment.modCount;
                    segment.count = 0;
                } finally {
                    segment.unlock();
                }
            }
        }
    }

    @Override
    public final int size() {
        Segment[] segments = this.segments;
        // Counts are summed into a long without locking, so the result is a snapshot. The total is
        // clamped to the int range, so 3,000,000,000 entries would report Integer.MAX_VALUE.
        long sum = 0L;
        for (Object segment1 : segments) {
            Segment segment = (Segment) segment1;
            sum += (long) segment.count;
        }
        if (sum > 2147483647L) {
            return Integer.MAX_VALUE;
        } else {
            return sum < -2147483648L ? Integer.MIN_VALUE : (int) sum;
        }
    }

    @Override
    public final boolean isEmpty() {
        // The first pass returns false on any nonzero count and sums every modCount; a total of
        // zero means no segment was ever modified. Otherwise a second pass rechecks the counts and
        // subtracts the modCounts, and a nonzero remainder means something changed between passes,
        // so it reports false.
        Segment[] segments = this.segments;
        long sum = 0L;
        int i = 0;
        while (i < segments.length) {
            if (segments[i].count != 0) {
                return false;
            }
            sum += (long) segments[i].modCount;
            ++i;
        }
        if (sum == 0L) {
            return true;
        } else {
            for (i = 0; i < segments.length; ++i) {
                if (segments[i].count != 0) {
                    return false;
                }
                sum -= (long) segments[i].modCount;
            }
            return sum == 0L;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key == null) {
            return false;
        } else {
            int hash = hash(key);
            Segment segment = segmentFor(hash);
            segment.getClass();

            boolean found;
            try {
                // A segment with count zero answers false at once, and recordRead still runs
                // through finally.
                if (segment.count == 0) {
                    return false;
                }
                InternalEntry entry = segment.getEntry(key, hash);
                // An entry with a null value counts as absent, just as in get.
                if (entry != null && entry.getValue() != null) {
                    return true;
                }
                found = false;
            } finally {
                segment.recordRead();
            }

            return found;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value == null) {
            return false;
        } else {
            Segment[] segments = this.segments;
            long last = -1L;
            int i = 0;

            while (i < 3) {
                long sum = 0L;
                int segmentCount = segments.length;

                Segment segment;
                for (int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
                    segment = segments[segmentIndex];
                    // The count is read before scanning, its value is not used.
                    int currentCount = segment.count;
                    AtomicReferenceArray table = segment.table;

                    for (int j = 0; j < table.length(); ++j) {
                        for (Object e = (InternalEntry) table.get(j); e != null; e = ((InternalEntry) e).getNext()) {
                            Object v;
                            // An entry with a null key or a null value is treated as absent, and
                            // cleanup runs only if tryLock succeeds.
                            if (((InternalEntry) e).getKey() == null) {
                                if (segment.tryLock()) {
                                    try {
                                        segment.onCleanup();
                                    } finally {
                                        segment.unlock();
                                    }
                                }

                                v = null;
                            } else {
                                v = ((InternalEntry) e).getValue();
                                if (v == null) {
                                    if (segment.tryLock()) {
                                        try {
                                            segment.onCleanup();
                                        } finally {
                                            segment.unlock();
                                        }
                                    }

                                    v = null;
                                }
                            }

                            // Uses the segment factory's value equivalence, the same test used by
                            // conditional remove and replace.
                            if (v != null && segmentFactory.valueStrength().defaultEquivalence().equivalent(value, v)) {
                                return true;
                            }
                        }
                    }

                    sum += (long) segment.modCount;
                }

                if (sum == last) {
                    break;
                }

                ++i;
                last = sum;
            }

            return false;
        }
    }

    @Override
    public final Set keySet() {
        // The view is created once with this map and cached for later calls; values and entrySet
        // follow the same pattern.
        KeySetView ks = this.cachedKeySet;
        return ks != null ? ks : (this.cachedKeySet = new KeySetView(this));
    }

    @Override
    public final Collection values() {
        ValuesView vs = this.cachedValues;
        return vs != null ? vs : (this.cachedValues = new ValuesView(this));
    }

    @Override
    public final Set entrySet() {
        EntrySetView es = this.cachedEntrySet;
        return es != null ? es : (this.cachedEntrySet = new EntrySetView(this));
    }

    /**
     * Starts from the key equivalence's hash, or 0 for a null key. It then mixes bits in both
     * directions with shifts, adds and xors, because segmentFor reads the top bits and bucket
     * indexing reads the low bits.
     */
    public final int hash(Object key) {
        int h = 0;
        if (key != null) {
            h = keyEquivalence.hash(key);
        }
        h += h << 15 ^ -12931;
        h ^= h >>> 10;
        h += h << 3;
        h ^= h >>> 6;
        h += (h << 2) + (h << 14);
        int result = h ^ h >>> 16;
        return result;
    }

}
