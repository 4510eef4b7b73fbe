/*
 * Runs a reader thread against a writer on the test thread, with a latch so the reader asks for
 * the read lock only while the write lock is held; the shared order list then shows that the read
 * came after the write.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/**
 * What is written under the store's write lock is read under its read lock; a reader waits for a
 * writer that holds the lock.
 */
public class TrackedObjectAugmenterDataStoreTest {

    @Test
    public void readsSeeWritesAndWaitForThem() throws Exception {
        TrackedObjectAugmenterDataStore<String> store = new TrackedObjectAugmenterDataStore<>(
                new java.util.HashSet<>(), new java.util.HashMap<>(), new java.util.HashMap<>(),
                new java.util.HashMap<>(), new java.util.HashMap<>());
        List<String> order = new ArrayList<>();
        // Without the latch the reader could take the lock first and see empty data.
        CountDownLatch writing = new CountDownLatch(1);
        Thread reader = new Thread(() -> {
            try {
                writing.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            store.withReadLock(data -> {
                // Both threads append to order, so it is guarded by its own monitor.
                synchronized (order) {
                    order.add("read " + data.getActiveIdentifiers() + " " + data.getAugmentations().get("7"));
                }
                // withReadLock takes a Kotlin function, hence the Unit return.
                return kotlin.Unit.INSTANCE;
            });
        });
        reader.start();
        store.withWriteLock(data -> {
            writing.countDown();
            // Sleeping 100 ms with the write lock held gives the reader time to block on the read
            // lock.
            sleep();
            data.getActiveIdentifiers().add("7");
            data.getAugmentations().put("7", new Augmentation<>("barcode 7"));
            data.getAnchorOverrideMap().put("7", null);
            synchronized (order) {
                order.add("written");
            }
            return kotlin.Unit.INSTANCE;
        });
        reader.join();
        assertEquals(List.of("written", "read [7] Augmentation(trackedObject=barcode 7)"), order);
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
