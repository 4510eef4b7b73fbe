/*
 * Puts an entry under a weak key and drops the key. It then keeps collecting garbage and writing a
 * second key into the same segment until the map shrinks to that one entry.
 */
package com.belritra.datacapture.tools.internal.module.mapmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SegmentedConcurrentMapTest {

    @Test
    public void anEntryGoesAwayOnceItsKeyIsCollected() throws InterruptedException {
        MapMakerConfig config = new MapMakerConfig();
        config.keyStrength = Strength.WEAK;
        SegmentedConcurrentMap map = new SegmentedConcurrentMap(config, WeakKeyWeakValueSegmentFactory.INSTANCE);
        Object value = new Object();
        Object key = new Object();
        Segment segment = map.segmentFor(map.hash(key));
        map.put(key, value);
        key = null;
        // A write cleans up its own segment, so the probe key goes where the collected one was.
        Object probe = new Object();
        // Hashes decide segments, so fresh objects are tried until one lands where the dropped key
        // was.
        while (map.segmentFor(map.hash(probe)) != segment) {
            probe = new Object();
        }

        for (int i = 0; i < 200; i++) {
            System.gc();
            map.put(probe, value);
            // A size of one means the collected key's entry was purged during the put.
            if (map.size() == 1) {
                break;
            }
            Thread.sleep(10);
        }
        assertEquals(1, map.size());
        assertSame(probe, map.keySet().iterator().next());
    }
}
