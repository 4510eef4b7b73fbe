/*
 * Holds one lock-guarded shard of SegmentedConcurrentMap as a table of singly linked chains. The
 * bucket for a hash is found by masking the hash with the table length minus one. put, expand and
 * the two drain methods change chains while holding a segment lock, and getEntry reads the
 * volatile table and count without locking. Segment never relinks an existing node: removal and
 * resizing build new nodes through segmentFactory.copyEntry, which may return null to drop a node.
 * Reads are counted, and every 64th read runs cleanUp.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public abstract class Segment extends ReentrantLock {
    public static final int RESERVED;
    /**
     * Number of entries. It is volatile so that unlocked readers such as getEntry and HashIterator
     * see writes made under the lock.
     */
    public volatile int count;
    public final SegmentedConcurrentMap map;
    /**
     * Incremented on each insert, value set and removal done under the lock.
     */
    public int modCount;
    public final AtomicInteger readCount = new AtomicInteger();
    /**
     * Size above which put grows the table: three quarters of the length, so 16 buckets give 12.
     */
    public int threshold;
    public volatile AtomicReferenceArray table;

    static {
        RESERVED = 0;
    }

    public Segment(SegmentedConcurrentMap segmentedConcurrentMap, int i) {
        this.map = segmentedConcurrentMap;
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(i);
        this.threshold = (atomicReferenceArray.length() * 3) / 4;
        if (this.threshold == -1) {
            this.threshold++;
        }
        this.table = atomicReferenceArray;
    }

    /**
     * Uses tryLock so the caller never waits. If another thread holds the lock, the cleanup is
     * skipped and readCount keeps counting. put calls this while it already holds the lock, and
     * that succeeds because the lock is reentrant.
     */
    public final void cleanUp() {
        if (tryLock()) {
            try {
                onCleanup();
                this.readCount.set(0);
            } finally {
                unlock();
            }
        }
    }

    public abstract Segment getSegment();

    public void onCleanup() {
    }

    /**
     * Rebuilds the chain without internalEntry2. Nodes after it are kept as they are, and each
     * node from the head up to it is copied onto the growing result, which reverses their order.
     * For A, B, C, D with C removed: start from D, copy A onto D, then copy B onto that, giving B,
     * A, D. A null copy drops that node and lowers the count. The removed node is not subtracted
     * here; callers subtract it. Returns the new head.
     */
    public final InternalEntry removeFromChain(InternalEntry internalEntry, InternalEntry internalEntry2) {
        int i = this.count;
        InternalEntry next = internalEntry2.getNext();
        InternalEntry internalEntry3 = internalEntry;
        while (internalEntry3 != internalEntry2) {
            InternalEntry copyEntry = this.map.segmentFactory.copyEntry(getSegment(), internalEntry3, next);
            if (copyEntry != null) {
                next = copyEntry;
            } else {
                i--;
            }
            internalEntry3 = internalEntry3.getNext();
        }
        this.count = i;
        return next;
    }

    public void onClear() {
    }

    /**
     * Removes nodes whose weakly held key has been collected. It handles at most 16 queued
     * references per call and stops early when the queue is empty. Each node is found by identity
     * in the segment that owns its hash, which may not be this one, and that segment is locked for
     * the removal.
     */
    public final void drainKeyReferenceQueue(ReferenceQueue referenceQueue) {
        int i = 0;
        do {
            Reference poll = referenceQueue.poll();
            if (poll != null) {
                InternalEntry internalEntry = (InternalEntry) poll;
                this.map.getClass();
                int hash = internalEntry.getHash();
                Segment segmentFor = this.map.segmentFor(hash);
                segmentFor.lock();
                try {
                    AtomicReferenceArray atomicReferenceArray = segmentFor.table;
                    int length = hash & (atomicReferenceArray.length() - 1);
                    InternalEntry internalEntry2 = (InternalEntry) atomicReferenceArray.get(length);
                    InternalEntry internalEntry3 = internalEntry2;
                    while (true) {
                        if (internalEntry3 == null) {
                            break;
                        } else if (internalEntry3 == internalEntry) {
                            segmentFor.modCount++;
                            InternalEntry removeFromChain = segmentFor.removeFromChain(internalEntry2, internalEntry3);
                            // Count is read only after removeFromChain has stored its adjusted
                            // value, and then one more is subtracted for the removed node.
                            int i2 = segmentFor.count - 1;
                            atomicReferenceArray.set(length, removeFromChain);
                            segmentFor.count = i2;
                            break;
                        } else {
                            internalEntry3 = internalEntry3.getNext();
                        }
                    }
                } finally {
                    segmentFor.unlock();
                }
            } else {
                return;
            }
        } while (++i != 16);
    }

    /**
     * Drains the queue of collected values with the same limit of 16. A node is matched by hash
     * and key equivalence, and it is removed only if it still holds this exact reference. If the
     * value was set again after the old one was queued, the stale reference is ignored. The search
     * stops at the first matching key either way.
     */
    public final void drainValueReferenceQueue(ReferenceQueue referenceQueue) {
        int i = 0;
        do {
            Reference poll = referenceQueue.poll();
            if (poll != null) {
                EntryReference entryReference = (EntryReference) poll;
                this.map.getClass();
                InternalEntry entry = entryReference.getEntry();
                int hash = entry.getHash();
                Segment segmentFor = this.map.segmentFor(hash);
                Object key = entry.getKey();
                segmentFor.lock();
                try {
                    AtomicReferenceArray atomicReferenceArray = segmentFor.table;
                    int length = (atomicReferenceArray.length() - 1) & hash;
                    InternalEntry internalEntry = (InternalEntry) atomicReferenceArray.get(length);
                    InternalEntry internalEntry2 = internalEntry;
                    while (true) {
                        if (internalEntry2 == null) {
                            break;
                        }
                        Object key2 = internalEntry2.getKey();
                        if (internalEntry2.getHash() == hash && key2 != null && segmentFor.map.keyEquivalence.equivalent(key, key2)) {
                            if (((ValueReference) internalEntry2).getValueReference() == entryReference) {
                                segmentFor.modCount++;
                                InternalEntry removeFromChain = segmentFor.removeFromChain(internalEntry, internalEntry2);
                                int i2 = segmentFor.count - 1;
                                atomicReferenceArray.set(length, removeFromChain);
                                segmentFor.count = i2;
                            }
                            break;
                        } else {
                            internalEntry2 = internalEntry2.getNext();
                        }
                    }
                } finally {
                    segmentFor.unlock();
                }
            } else {
                return;
            }
        } while (++i != 16);
    }

    /**
     * Unlocked lookup that returns the matching node, even one whose value is cleared, or null. A
     * count of zero returns at once without reading the table. A node with the right hash but a
     * cleared key is skipped, and it prompts onCleanup if the lock is free.
     */
    public final InternalEntry getEntry(Object obj, int i) {
        if (this.count == 0) {
            return null;
        }
        AtomicReferenceArray atomicReferenceArray = this.table;
        for (InternalEntry internalEntry = (InternalEntry) atomicReferenceArray.get((atomicReferenceArray.length() - 1) & i); internalEntry != null; internalEntry = internalEntry.getNext()) {
            if (internalEntry.getHash() == i) {
                Object key = internalEntry.getKey();
                if (key == null) {
                    if (tryLock()) {
                        try {
                            onCleanup();
                        } finally {
                            unlock();
                        }
                    }
                } else if (this.map.keyEquivalence.equivalent(obj, key)) {
                    return internalEntry;
                }
            }
        }
        return null;
    }

    public final void recordRead() {
        // The low six bits are zero on the 64th read, the 128th, and each later multiple of 64.
        if ((this.readCount.incrementAndGet() & 63) == 0) {
            cleanUp();
        }
    }

    /**
     * Inserts or updates a key under the lock and returns the previous value, or null if the key
     * was absent. When z is true, an existing live value is kept and returned. A node whose value
     * is already null is overwritten whatever z is, and null is returned.
     */
    public final Object put(Object obj, int i, Object obj2, boolean z) {
        Object obj3;
        lock();
        try {
            // Cleanup runs first, so whatever onCleanup removes is gone before the size is checked
            // against the threshold.
            cleanUp();
            int i2 = this.count + 1;
            // For example, with threshold 12 and 12 entries, 13 exceeds the threshold and the
            // table grows first. The count is read again because expand can drop nodes.
            if (i2 > this.threshold) {
                expand();
                i2 = this.count + 1;
            }
            AtomicReferenceArray atomicReferenceArray = this.table;
            int length = (atomicReferenceArray.length() - 1) & i;
            InternalEntry internalEntry = (InternalEntry) atomicReferenceArray.get(length);
            InternalEntry internalEntry2 = internalEntry;
            while (true) {
                if (internalEntry2 == null) {
                    this.modCount++;
                    // The new node is created with the bucket's current head and becomes the new
                    // head.
                    InternalEntry newEntry = this.map.segmentFactory.newEntry(getSegment(), obj, i, internalEntry);
                    this.map.segmentFactory.setValue(getSegment(), newEntry, obj2);
                    atomicReferenceArray.set(length, newEntry);
                    this.count = i2;
                    obj3 = null;
                    break;
                }
                Object key = internalEntry2.getKey();
                if (internalEntry2.getHash() == i && key != null && this.map.keyEquivalence.equivalent(obj, key)) {
                    Object value = internalEntry2.getValue();
                    if (value == null) {
                        this.modCount++;
                        this.map.segmentFactory.setValue(getSegment(), internalEntry2, obj2);
                        obj3 = value;
                        this.count = this.count;
                        break;
                    } else if (!z) {
                        this.modCount++;
                        this.map.segmentFactory.setValue(getSegment(), internalEntry2, obj2);
                        obj3 = value;
                        break;
                    } else {
                        obj3 = value;
                        break;
                    }
                } else {
                    internalEntry2 = internalEntry2.getNext();
                }
            }
            return obj3;
        } finally {
            unlock();
        }
    }

    /**
     * Doubles the table and rehashes each chain, unless the length has reached 2^30; then nothing
     * changes, and put keeps filling the current table. A node from old bucket j lands in bucket j
     * or in bucket j plus the old length. With 16 buckets becoming 32, hashes 5 and 21 both sit in
     * bucket 5 and then split to buckets 5 and 21.
     */
    public final void expand() {
        AtomicReferenceArray atomicReferenceArray = this.table;
        int length = atomicReferenceArray.length();
        if (length < 1073741824) {
            int i = this.count;
            AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(length << 1);
            this.threshold = (atomicReferenceArray2.length() * 3) / 4;
            int length2 = atomicReferenceArray2.length() - 1;
            for (int i2 = 0; i2 < length; i2++) {
                InternalEntry internalEntry = (InternalEntry) atomicReferenceArray.get(i2);
                if (internalEntry != null) {
                    InternalEntry next = internalEntry.getNext();
                    int hash = internalEntry.getHash() & length2;
                    if (next == null) {
                        atomicReferenceArray2.set(hash, internalEntry);
                    } else {
                        InternalEntry internalEntry2 = next;
                        InternalEntry internalEntry3 = internalEntry;
                        int i3 = hash;
                        // Finds the last run of nodes that share one new bucket. That tail is
                        // reused without copying, and i3 and internalEntry3 mark its start.
                        while (internalEntry2 != null) {
                            int hash2 = internalEntry2.getHash() & length2;
                            if (hash2 != i3) {
                                i3 = hash2;
                                internalEntry3 = internalEntry2;
                            }
                            internalEntry2 = internalEntry2.getNext();
                        }
                        atomicReferenceArray2.set(i3, internalEntry3);
                        // Each node before that run is copied onto the head of its new bucket; a
                        // null copy drops the node and lowers the count.
                        for (InternalEntry internalEntry4 = internalEntry; internalEntry4 != internalEntry3; internalEntry4 = internalEntry4.getNext()) {
                            int hash3 = internalEntry4.getHash() & length2;
                            InternalEntry internalEntry5 = (InternalEntry) atomicReferenceArray2.get(hash3);
                            InternalEntry copyEntry = this.map.segmentFactory.copyEntry(getSegment(), internalEntry4, internalEntry5);
                            if (copyEntry != null) {
                                atomicReferenceArray2.set(hash3, copyEntry);
                            } else {
                                i--;
                            }
                        }
                    }
                }
            }
            this.table = atomicReferenceArray2;
            this.count = i;
        }
    }
}
