/*
 * Checks that KeyableByteArray keys a HashMap by its contents: a new wrapper of equal bytes finds
 * the entry stored through toKeyable, and a shorter array finds nothing.
 */
package com.belritra.datacapture.core.internal.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class KeyableByteArrayTest {

    @Test
    public void arraysWithEqualContentsFindTheSameEntry() {
        Map<KeyableByteArray, String> items = new HashMap<>();
        byte[] data = {1, 2, 3};
        items.put(KeyableByteArrayKtKt.toKeyable(data), "item");

        assertEquals("item", items.get(new KeyableByteArray(new byte[]{1, 2, 3})));
        assertNull(items.get(new KeyableByteArray(new byte[]{1, 2})));
    }
}
