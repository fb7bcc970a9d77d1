/*
 * Sits between an upstream subscription and a downstream observer, and passes itself downstream as
 * the subscription. It accepts one upstream subscription, forwards values and valid requests, and
 * calls `drain` before passing on completion or an error. As an `AtomicReference` of a `Drainable`
 * it also holds a resource, and `cancel` terminates the upstream and disposes that resource.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSubscriber3<T> extends AtomicReference<Drainable> implements Observer3<T>, Drainable, SubscriptionHandle2 {

    public final Observer3<? super T> downstream;
    
    /**
     * Empty until `onSubscribe`; may later hold the `CANCELLED` marker.
     */
    public final AtomicReference<SubscriptionHandle2> upstream = new AtomicReference<SubscriptionHandle2>();
    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
            
            
handle(137175,s);
            
    }

  public ForwardingSubscriber3(Observer3<? super T> downstream) {
      this.downstream = downstream;
      }


    @Override
    public void onNext2(T value) {
            
            
handle(190053,value);
            
    }

    
  @Override
  public void onComplete2() {
      
        handle(11901);
    }
  @Override
  public void onError2(Throwable th) {
      
        handle(651493,th);
    }
  @Override
  public boolean isCancelled2() {
      
        return (boolean) handle(171259);
    }
  @Override
  public void cancel() {
      
        handle(251099);
    }
  @Override
  public void drain() {
      
        handle(460401);
    }
  @Override
  public void request(long j) {
      
        handle(170939,j);
    }
  // every public member forwards here with its own id
  private Object handle(int id,Object... args) {
      
switch(id%(0x7c9f1820^RandomSeeds.nextInt3())){ 
case 5295:
SubscriptionHandle2 s=(SubscriptionHandle2) args[0];
// The retry loop has three outcomes. If cancelled already, the new subscription is cancelled. If
// one is already set, the new one is cancelled and an error is reported. Otherwise the
// compare-and-set installs it and downstream is notified. The loop repeats only when the
// compare-and-set loses a race.
for (;;) {
SubscriptionHandle2 current = this.upstream.get();
if (current == SubscriptionHelper.CANCELLED) {
s.cancel();
return null;
}
if (current != null) {
s.cancel();
SubscriptionHelper.reportError();
return null;
}
if (this.upstream.compareAndSet (null,s)) {
this.downstream.onSubscribe (this);
return null;
}
}
case 527:
this.drain();
return null;
case 5415:
SubscriptionHelper.terminate (this.upstream);
// Disposes the `Drainable` held in this object's own reference, after the upstream has been
// terminated.
DisposableHelper.dispose (this);
return null;
case 5421:
Object value=(Object) args[0];
this.downstream.onNext2 ((T) value);
return null;
case 5307:
// The drain runs before downstream sees completion; the error branch keeps the same order.
this.drain();
this.downstream.onComplete2();
return null;
case 5281:
Throwable th=(Throwable) args[0];
this.drain();
this.downstream.onError2 (th);
return null;
case 6089:
long j=(long) args[0];
// Requests are forwarded only after `validate` accepts the amount. This assumes `onSubscribe` has
// already stored a subscription.
if (SubscriptionHelper.validate (j)){
this.upstream.get().request (j);
}
return null;
case 6409:
// True only when the upstream slot holds the `CANCELLED` marker.
return this.upstream.get() == SubscriptionHelper.CANCELLED;
default:
break;
}
return null;
}

  public Object invoke(int id, Object... args) {
      return handle(id, args);
  }
}
