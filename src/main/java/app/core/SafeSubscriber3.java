/*
 * Sits between a Subscribable2 source and a downstream ResultObserver4, which is wrapped in a
 * ForwardingObserver4, with each callback routed through dispatchAction. subscription holds the
 * upstream handle, and SubscriptionHelper.CANCELLED marks the terminal state that guards several
 * cases. On subscribe it stores the handle through setOnce, hands itself downstream and then
 * requests Long.MAX_VALUE. The first error goes downstream, and any error after the terminal state
 * goes to ErrorReportingObserver. The static configure null-checks a map and pairs before
 * ProgressTracker.fillMap fills the map.
 */
package app.core;

import java.util.Map;

final public class SafeSubscriber3<T> implements Observer3<Object>, Drainable {

    public final ForwardingObserver4<T> actual;


    /**
     * Case 1 reads source and then sets it to null, so source is subscribed at most once through
     * this path.
     */
    public Subscribable2<T> source;

    public SubscriptionHandle2 subscription;

    public SafeSubscriber3(ResultObserver4<? super T> actual, Subscribable2<T> source) {
        this.actual = new ForwardingObserver4<T>(actual);
        this.source = source;
    }


    @Override
    public boolean isCancelled2() {
       return (java.lang.Boolean)dispatchAction(467989);
    }

     public static final void configure(Map map, Pair3[] pair3s) {
       invokeStatic(323109, map, pair3s);
    }
    public static Object invokeStatic(int arg2, Object... arg3) {
        switch (arg2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
case 3:
{
Map map = (Map) arg3[0];
Pair3[] pairs = (Pair3[]) arg3[1];
short mapKey = (short) (KeySeed.value() ^ 0x366c);
int mapSeed = KeySeed.value();
MessageTask.checkNotNull(map, app.core.CipherUtils.decryptString("", mapKey, (short) (mapSeed ^ 0x12b4)));

// decode the message for the pairs check
int pairsSeed = MaskSeed.value();
short pairsKey = (short) (pairsSeed ^ 0xffff9a3e);
short pairsShift = (short) (MaskSeed.value() ^ 0xffffb220);
int[] codes = new int["".length()];
CodePointReader reader = new CodePointReader("");
int length = 0;
while (reader.hasNext()) {
    int codePoint = reader.next();
    CharMapper mapper = CharMapper.of(codePoint);
    // The pairs message subtracts the key plus the position, and then the shift, from each index.
    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (pairsKey + length) - pairsShift);
    length++;
}
MessageTask.checkNotNull(pairs, new String(codes, 0, length));
// fillMap runs only after both null checks.
ProgressTracker.fillMap(map, pairs);
return null;
}}

return null;
}
private Object dispatchAction(int arg2, Object... arg3) { 
        Object result_0 = null; 
        switch(arg2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
case 6409:

// Cancellation is reported from the disposed state of the forwarded observer, not from
// subscription.
result_0 = app.core.DisposableHelper.isDisposed(this.actual.get());

 
return result_0;


case 5281:
{
// Only the first error is forwarded, and it moves the state to CANCELLED.
if (this.subscription != SubscriptionHelper.CANCELLED) {
this.subscription = SubscriptionHelper.CANCELLED;

this.actual.downstream.onError((Throwable)arg3[0]);

return null;
}

// This is reached once the state is already CANCELLED, so the error is reported instead of
// forwarded.
app.core.ErrorReportingObserver.reportError(((Throwable)arg3[0]));

}
return null;

case 5295:
// The handle is stored only when setOnce accepts it. Downstream is told through onSubscribe before
// the unbounded request is made.
if (app.core.SubscriptionHelper.setOnce(this.subscription, (SubscriptionHandle2)arg3[0])) {
this.subscription = ((SubscriptionHandle2)arg3[0]);

this.actual.downstream.onSubscribe(this);

((SubscriptionHandle2)arg3[0]).request(java.lang.Long.MAX_VALUE);
}
return null;

case 5421:
if (this.subscription != SubscriptionHelper.CANCELLED) {
// The cancel is guarded, so a repeated call neither cancels upstream twice nor releases twice.
this.subscription.cancel();
this.subscription = SubscriptionHelper.CANCELLED;

this.release();
}
return null;
case 1:
{
final app.core.Subscribable2<T> p = source;

source = null;
p.subscribe(this.actual);
return null;
}

case 5307:
if (this.subscription != SubscriptionHelper.CANCELLED) {
this.subscription = SubscriptionHelper.CANCELLED;

this.release();

}
return null;
case 5415:
// This path cancels upstream without checking the state, then disposes the forwarded observer.
this.subscription.cancel();
this.subscription = SubscriptionHelper.CANCELLED;

app.core.DisposableHelper.dispose(this.actual);
return null;
}
return null; 
}
@Override
public void drain() {
  dispatchAction(58167);
} 

public void release() {
  dispatchAction(408829);
}
@Override
public void onSubscribe(SubscriptionHandle2 arg1) {
 dispatchAction(176739, arg1);
}
@Override
public void onError2(Throwable arg1) {
 dispatchAction(440485, arg1);
}
@Override
public void onComplete2() {
 dispatchAction(440511);
} 

@Override
public void onNext2(Object arg1) {
  dispatchAction(44985, arg1);
}
public Object dispatchCall(int callId, Object... args) {
    return dispatchAction(callId, args);
} 

}
