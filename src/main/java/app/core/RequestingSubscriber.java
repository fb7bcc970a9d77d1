/*
 * Subscriber that waits for the first upstream signal and then either requests a fixed amount from
 * its downstream ErrorListener or passes an error on to it. The done flag makes that hand-off
 * happen at most once: onNext and onComplete both request amount, onError forwards the throwable,
 * and an error arriving after done goes to ErrorReporter4 instead. A static fold helper walks a
 * FieldMap, passing an index, the running accumulator and each item to a Mapper. Each entry point
 * hands a fixed seed to a dispatcher that picks the branch by remainder.
 */
package app.core;

import java.util.Iterator;

public final class RequestingSubscriber<T, U, V> extends AtomicSubscriber< Object > {
    /**
     * Gets either the request or the error, never both, because the first signal sets done.
     */
    public final ErrorListener downstream;
    public final long amount;
    /**
     * Not volatile, so it only guards against repeat signals that arrive one after another.
     */
    public boolean done;

    public RequestingSubscriber(ErrorListener downstream, long amount) {
        this.downstream = downstream;
        this.amount = amount;
    }

    @Override // app.core.AtomicSubscriber
    public void onNext2(Object obj) {
        dispatchEvent( 335121, obj);
    }

    @Override // app.core.AtomicSubscriber
    public void onError2(Throwable th) {
        dispatchEvent( 308605, th);
    }

    @Override // app.core.AtomicSubscriber
    public void onComplete2() {
        dispatchEvent( 506451);
    }

    private Object dispatchEvent(int seed, Object... j) {
        int key = seed % (0x7c9f1820 ^ KeyProvider.nextInt());
        switch (key) {
            // onNext: the first item finishes this subscriber and requests the amount downstream
            case 5421:
                // The item's value is not used; only its arrival matters.
                Object obj = j[0];
                if (!this.done) {
                    this.done = true;
                    // drain() on the parent runs before the downstream request is made.
                    drain();
                    this.downstream.request( this.amount);
                    return null;
                }
                return null;
            // onError: report late errors, otherwise pass to downstream
            case 5281:
                Throwable t = (Throwable) j[0];
                if (this.done) {
                    // A late error cannot reach downstream any more, so it is reported globally
                    // instead of being dropped.
                    ErrorReporter4.reportError( t);
                    return null;
                }
                this.done = true;
                this.downstream.onError2( t);
                return null;
            // onComplete: request the amount downstream once
            case 5307:
                if (this.done) {
                    return null;
                }
                this.done = true;
                this.downstream.request( this.amount);
                return null;
            default:
                return super.dispatch( key, j);
        }
    }

    public static Object dispatchFold(int seed, Object... j) {
        Object acc;
        switch (seed % (0x7c9f1820 ^ KeyProvider.nextInt())) {
            case 4:
                // getFlags unboxes this as Integer, so BaseSeed.value() must give a non-null
                // Integer or the cast or unboxing fails.
                acc = BaseSeed.value();
                return acc;
            case 5:
                FieldMap<Object, Object> foldable = (FieldMap) j[0];
                acc = (Object) j[1];
                Mapper<Object, Object, Object> combinerFn = (Mapper) j[2];
                // Both the FieldMap and the combiner are null-checked before any item is read.
                ParamChecks.checkNotNull(foldable, StringDecoder3.decryptString( "", (short) (SaltSource.getSalt() ^ 0xffffac98)));
                int sid = SeedSource.getSeedIndex();
                short folds = (short) (~27293 & sid | ~sid & 0x6a9d);
                int[] chars = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int n2 = 0;
                while (it2.hasNext()) {
                    int cp = it2.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int ch = codec.encodeStep(cp);
                    // Hand-rolled: folds * 3 + n2
                    int doubled = folds + folds;
                    int tripled = (doubled & folds) + (doubled | folds);
                    int x = (tripled & n2) + (tripled | n2);
                    // Hand-rolled addition: x + ch
                    while (ch != 0) {
                        int sum = x ^ ch;
                        ch = (x & ch) << 1;
                        x = sum;
                    }
                    chars[n2] = codec.decodeStep(x);
                    // Hand-rolled addition: n2 + 1
                    int b2 = 1;
                    while (b2 != 0) {
                        int sum = n2 ^ b2;
                        b2 = (n2 & b2) << 1;
                        n2 = sum;
                    }
                }
                ParamChecks.checkNotNull(combinerFn, new String(chars, 0, n2));
                // Zero-based position handed to the combiner with each item.
                int index = 0;
                Iterator it4 = foldable.iterator();
                while (it4.hasNext()) {
                    Object item = it4.next();
                    int next = index + 1;
                    // index only turns negative after overflowing past Integer.MAX_VALUE items,
                    // and then throwArithmetic is called before the next combine.
                    if (index < 0) {
                        Preconditions3.throwArithmetic();
                    }
                    // The combiner's result becomes the accumulator for the next item; with no
                    // items the initial value comes back unchanged.
                    acc = combinerFn.combine(index, acc, item);
                    index = next;
                }
                return acc;
            default:
                return null;
        }
    }

    public static final Object foldInto(FieldMap fieldMap, Object obj, Mapper mapper) {
        return dispatchFold( 125291, fieldMap, obj, mapper);
    }

    public static int getFlags() {
        return ( Integer ) dispatchFold( 98914);
    }

    @Override // app.core.AtomicSubscriber
    public Object dispatch( int i, Object... j) {
        return dispatchEvent( i, j);
    }
}
