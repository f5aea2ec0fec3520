/*
 * Keeps one shared session state and a cache of records, and runs posted work on the queue's
 * consumer thread. Records go in through save from any thread and come out all at once through
 * takeRecords. Both lock the cache list, so neither sees it half changed.
 */
package com.cm.base.infoc.base;

import com.cm.base.infoc.model.SessionRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide session state: the last resume and pause times, the current session id and the
 * records waiting to be reported. Posted tasks run one after another on the queue's consumer
 * thread.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public volatile long resumeTime;
    public volatile long pauseTime;
    public volatile String sessionId;

    private final List<SessionRecord> cache = new ArrayList<>();
    private final AsyncConsumerQueue<Runnable> taskQueue;

    private SessionManager() {
        AsyncConsumerQueue.Builder<Runnable> builder = new AsyncConsumerQueue.Builder<>();
        // Each task runs on the consumer thread, so tasks run in the order posted and never
        // alongside each other.
        builder.listener = new AsyncConsumerQueue.Consumer<Runnable>() {
            @Override
            public void accept(Runnable task) {
                task.run();
            }
        };
        taskQueue = builder.build();
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void save(SessionRecord record) {
        synchronized (cache) {
            cache.add(record);
        }
    }

    /**
     * Empties the cache and returns what it held, oldest first.
     */
    List<SessionRecord> takeRecords() {
        synchronized (cache) {
            // Copying and clearing under one lock means a record saved meanwhile lands in either
            // this batch or the next, and is never lost.
            List<SessionRecord> records = new ArrayList<>(cache);
            cache.clear();
            return records;
        }
    }

    public void post(Runnable task) {
        taskQueue.enqueue(task);
    }
}
