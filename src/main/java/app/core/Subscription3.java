/*
 * Subscription for one subscriber that keeps its live demand in its own AtomicLong value and also
 * totals accepted requests in a separate counter. request adds to the demand and cancel marks it.
 * Both then ask the parent Flowable to drain, and cancel first registers this subscription through
 * addInner. Every public method forwards a fixed key to one switch.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class Subscription3<T> extends AtomicLong implements Subscription, Disposable {
   public final Subscriber3<? super T> downstream;
   public final Flowable<T> parent;
   /**
    * Accumulates each accepted request amount apart from the live demand, which is stored in this
    * object's own value.
    */
   public final AtomicLong requested;
   public boolean done;
   public boolean fused;
   public Object item;

   public Subscription3(Flowable<T> parent, Subscriber3<? super T> downstream) {
      this.parent = parent;
      this.downstream = downstream;
      this.requested = new AtomicLong();
   }

   @Override
   public void request(long n) {
      this.dispatch(322601, new Object[]{Long.valueOf(n)});
   }

   @Override
   public void cancel() {
      this.dispatch(547829);
   }

   @Override
   public void drain() {
      this.dispatch(249393);
   }

   @Override
   public boolean isCancelled2() {
      return ((Boolean)this.dispatch(659215)).booleanValue();
   }

   // Picks the operation from the remainder of the call key; Long.MIN_VALUE marks a cancelled subscription.
   public Object dispatch(int key, Object... args) {
      Boolean result = null;
      switch(key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 527:
            this.drain();
            break;
         case 5415:
            // getAndSet lets only the first cancel reach the parent; a later cancel already sees
            // the marker and does nothing.
            if(this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
               this.parent.addInner(this);
               this.parent.drain5();
            }
            break;
         case 6089: {
            long n = (Long)args[0];
            if(SubscriptionHelper.validate(n)) {
               long current;
               do {
                  current = this.get();
                  // Returns without change when the subscription is cancelled, or when n is 0 and
                  // demand is non-negative. The CAS loop retries if another thread changed the
                  // demand between the read and the update.
                  if(current == Long.MIN_VALUE || current >= 0L && n == 0L) {
                     return result;
                  }
               } while(!this.compareAndSet(current, BackpressureHelper.add(current, n)));

               BackpressureHelper.getAndUpdate(this.requested, n);
               this.parent.drain5();
               // After the parent drains, the parent's downstream receives this subscription
               // through onSubscribe.
               this.parent.downstream.onSubscribe((Subscription) this);
            }
            break;
         }
         case 6409:
            result = this.get() == Long.MIN_VALUE;
            break;
         default:
            return null;
      }

      return result;
   }

   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }

    @Override
    public Object dispatch80(int id, Object... args) {
        return null;
    }
}
