package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to an entry's value. It names its entry, so that once the value is collected and
 * this reference is queued, the segment can find the entry and unlink it.
 */
public class EntryReference extends WeakReference {
    private final InternalEntry entry;

    public EntryReference(ReferenceQueue queue, Object value, InternalEntry entry) {
        // The value is registered with queue, so once it is collected this reference is queued.
        super(value, queue);
        this.entry = entry;
    }

    public final InternalEntry getEntry() {
        return entry;
    }
}
