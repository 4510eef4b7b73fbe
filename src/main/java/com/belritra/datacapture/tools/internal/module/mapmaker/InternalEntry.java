/*
 * Read-only view of a hash chain node: its hash, key, successor and value.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

public interface InternalEntry {
    int getHash();

    Object getKey();

    InternalEntry getNext();

    Object getValue();
}
