/*
 * Checks that Hashing.combine multiplies the running hash by 31, then adds the item's hash or zero
 * for null.
 */
package com.belritra.datacapture.core.internal.module.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashingTest {

    @Test
    public void hashingCombinesWithThirtyOneAndZeroForNull() {
        assertEquals(31, Hashing.combine(1, null));
        assertEquals(31 * 31 + "a".hashCode(), Hashing.combine(Hashing.combine(1, null), "a"));
    }
}
