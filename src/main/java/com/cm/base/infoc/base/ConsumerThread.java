/*
 * Runs the consumer loop for an AsyncConsumerQueue. It takes events from the owner's queue under
 * the queue's lock and hands each to the listener outside the lock, so enqueue is not blocked
 * while an event is handled.
 */
package com.cm.base.infoc.base;

import com.cm.base.infoc.util.InfocLog;

final class ConsumerThread extends Thread {

   final  AsyncConsumerQueue   owner;

   ConsumerThread(AsyncConsumerQueue owner) {
       this.owner = owner;
   }

   @Override
   public final void run() {
       InfocLog.log("创建消费队列线程");
       if (owner.startupDelayPending) {
         owner.startupDelayPending = false;
         try {
           sleep(3000);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
       }
       while (true) {
         Object event;
         synchronized(owner.queue) {
           if (owner.queue.isEmpty()) {
             try {
               owner.queue.wait(owner.idleTimeoutMillis);
               // Still empty after the idle wait, so the thread clears owner.consumerThread under
               // the lock and ends; the next enqueue then starts a fresh thread.
               if (owner.queue.isEmpty()) {
                 owner.consumerThread = null;
                 return;
               }
             } catch (InterruptedException ignored) {
               owner.consumerThread = null;
               return;
             }
           }
           event = owner.queue.poll();
         }
         if (owner.listener != null) {
           owner.listener.accept(event);
         }
       }
   }
}
