/*
 * Serves as the base for hash-chain entries. Each entry holds a key, its precomputed hash and the
 * next entry in the same bucket, all fixed at construction. Value access is left to subclasses.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

public abstract class AbstractReferenceEntry implements InternalEntry {

    public final AbstractReferenceEntry next;
    public final Object key;
    /**
     * The map compares this stored hash before calling key equivalence, so a mismatch skips the
     * costlier check.
     */
    public final int hash;

    public AbstractReferenceEntry(Object key, int hash, AbstractReferenceEntry next) {
        this.key = key;
        this.hash = hash;
        this.next = next;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final int getHash() {
        return hash;
    }

    @Override
    public final InternalEntry getNext() {
        return next;
    }
}
