/*
 * Chain node whose key is held only through a WeakReference registered with the given queue. Once
 * the key is collected, getKey() returns null and the node is put on the queue that
 * drainKeyReferenceQueue empties. The hash and the next link are fixed when the node is built.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakKeyEntry extends WeakReference implements InternalEntry {
    public final int hash;
    public final WeakKeyEntry next;

    public WeakKeyEntry(ReferenceQueue queue, Object key, int i, WeakKeyEntry weakKeyEntry) {
        super(key, queue);
        this.hash = i;
        this.next = weakKeyEntry;
    }

    @Override // com.belritra.datacapture.tools.internal.module.mapmaker.InternalEntry
    public final int getHash() {
        return this.hash;
    }

    @Override // com.belritra.datacapture.tools.internal.module.mapmaker.InternalEntry
    public final Object getKey() {
        return get();
    }

    @Override // com.belritra.datacapture.tools.internal.module.mapmaker.InternalEntry
    public final InternalEntry getNext() {
        return this.next;
    }
}
