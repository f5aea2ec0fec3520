/*
 * Checks the queue with a listener that records each item and the thread it ran on. Items arrive
 * in order on one background thread after a start delay, nulls are skipped, and an idle consumer
 * ends, with a new one starting without delay.
 */
package com.cm.base.infoc.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncConsumerQueueTest {
    /**
     * Copy-on-write lists are used because the consumer thread writes while the test thread reads.
     */
    private final List<String> items = new CopyOnWriteArrayList<>();
    private final List<Thread> threads = new CopyOnWriteArrayList<>();

    private AsyncConsumerQueue<String> newQueue() {
        AsyncConsumerQueue.Builder<String> builder = new AsyncConsumerQueue.Builder<>();
        builder.listener = item -> {
            items.add(item);
            threads.add(Thread.currentThread());
        };
        return builder.build();
    }

    private void awaitItems(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 10 ms for up to 10 s and does not fail on its own; the assertions after it
        // do.
        while (items.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
    }

    @Test
    public void oneConsumerThreadTakesItemsInOrderAfterItsStartDelay() throws Exception {
        AsyncConsumerQueue<String> queue = newQueue();
        long start = System.currentTimeMillis();
        queue.enqueue("a");
        // The null is expected never to reach the listener.
        queue.enqueue(null);
        queue.enqueue("b");
        queue.enqueue("c");
        awaitItems(3);

        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(List.of("a", "b", "c"), items);
        assertEquals(1, threads.stream().distinct().count());
        assertNotEquals(Thread.currentThread(), threads.get(0));
    }

    @Test
    public void anIdleConsumerEndsAndTheNextItemStartsAnotherAtOnce() throws Exception {
        AsyncConsumerQueue<String> queue = newQueue();
        queue.idleTimeoutMillis = 50;
        // Clearing the pending start delay lets the first item go at once.
        queue.startupDelayPending = false;
        queue.enqueue("a");
        awaitItems(1);
        Thread first = threads.get(0);
        // Waits for the first consumer thread to end after its 50 ms idle time.
        first.join(5000);

        long start = System.currentTimeMillis();
        queue.enqueue("b");
        awaitItems(2);

        assertTrue(System.currentTimeMillis() - start < 3000);
        assertEquals(List.of("a", "b"), items);
        assertNotEquals(first, threads.get(1));
    }
}
