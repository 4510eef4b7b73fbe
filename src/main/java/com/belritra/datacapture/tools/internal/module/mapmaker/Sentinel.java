package com.belritra.datacapture.tools.internal.module.mapmaker;

/**
 * The value reference of an entry whose value is not set yet: it reads null and is never queued.
 */
public final class Sentinel extends EntryReference {

    public Sentinel() {
        // With no queue this reference is never enqueued, and its null referent reads null.
        super(null, null, null);
    }
}
