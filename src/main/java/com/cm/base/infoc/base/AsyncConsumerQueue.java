package com.cm.base.infoc.base;

import java.util.LinkedList;
import java.util.Queue;

/*
 * Items are handed to the listener on a single consumer thread, created on demand.
 * The first thread waits 3 seconds before consuming; a thread that stays idle for
 * the idle timeout ends.
 */
public final class AsyncConsumerQueue<E> {
   public static interface Consumer<E> {
       void accept(E action);
   }
   
   static final class Builder<E> {
       Consumer<E> listener = null;

       AsyncConsumerQueue<E> build() {
           return new AsyncConsumerQueue<>(this);
       }
   }
   
   int idleTimeoutMillis = 17000;
   boolean startupDelayPending = true;
   Thread consumerThread = null;
   final AsyncConsumerQueue.Consumer<E> listener;
   final Queue<E> queue = new LinkedList<>();
   
   private AsyncConsumerQueue(Builder<E> builder) {
      this.listener = builder.listener;
   }
   
   public final void enqueue(E event) {
       // Null events are dropped, so the consumer never receives null.
       if (event == null) {
         return;
       }
       synchronized (queue) {
         queue.offer(event);
         // At most one consumer thread exists. The thread clears consumerThread under this same
         // lock before quitting, so a new one starts only after the old has gone.
         if (consumerThread == null) {
           consumerThread = new ConsumerThread(this);
           consumerThread.start();
         }
         queue.notify();
       }
   }
 
}
