package com.belritra.datacapture.tools.internal.module.mapmaker;

/**
 * An entry that holds its value through an {@link EntryReference}.
 */
public interface ValueReference {
    /**
     * A WeakEntry returns the sentinel until its value is set.
     */
    EntryReference getValueReference();
}
