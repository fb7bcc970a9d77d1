/*
 * Reduces an upstream sequence to a single Boolean. Each value is tested against the predicate,
 * and the first value that fails stops upstream and emits false; completion with no failure emits
 * true. Every public callback forwards a numeric code to dispatch240, which picks a handler by the
 * remainder of that code modulo a key-derived value, so the handlers share only the downstream,
 * upstream and done fields. The subscribe handler must run before any other handler, because those
 * handlers call upstream directly. The static helpers combine and filterList go through
 * dispatchStatic in the same way.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Map upstream values to one boolean.
 *
 * @param <T> value type
 *
 */
public final class FilterObserver3<T> implements Subscriber2<T>, Drainable {

    /**
     * Receives at most one Boolean followed by completion, or a single error. The done flag guards
     * each path that sends it a value or a terminal event.
     */
    public final Subscriber2<? super Boolean> downstream;

    public final Predicate<? super T> predicate;

    /**
     * Stays null until the subscribe handler accepts a Drainable. The drain, value and
     * cancelled-state handlers dereference it, so reaching them earlier throws
     * NullPointerException.
     */
    public Drainable upstream;

    /**
     * Set once a result or an error has been sent. After that, values and completion are ignored,
     * and a late error goes to TaggedPair.reportError instead of downstream.
     */
    public boolean done;

    public FilterObserver3(Subscriber2<? super Boolean> downstream, Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch240(157493, d);
    }

    @Override
    public void onNext(T t) {
        dispatch240(420843, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatch240(321793, t);
    }

    @Override
    public void onComplete() {
        dispatch240(64653);
    }

    @Override
    public boolean isCancelled2() {
        // dispatch240 yields a non-null result only from the handler that reads
        // upstream.isCancelled2(); every other path returns null, which this cast passes through.
        return (Boolean) dispatch240(573493);
    }

    @Override
    public void drain() {
        dispatch240(420837);
    }

    // Routes each call to its handler by code.
    private Object dispatch240(int i, Object... objArr) {
        Boolean cancelled = null;
        // The divisor is computed from SwitchKey at run time, so a code reaches a case label only
        // through this remainder; a code that matches no label returns null.
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 5281:
                {
                    Throwable e = (Throwable) objArr[0];
                    // A second terminal signal after done goes to the global reporter rather than
                    // being sent downstream twice.
                    if (this.done) {
                        TaggedPair.reportError(e);
                        break;
                    }
                    this.done = true;
                    this.downstream.onError3(e);
                    break;
                }
            case 5307:
                // Reaching completion without a failing value means every value passed, including
                // the case of no values at all, so true is emitted before onComplete.
                if (this.done) {
                    break;
                }
                this.done = true;
                this.downstream.onNext(true);
                this.downstream.onComplete();
                break;
            case 5415:
                // Forwards straight to upstream without touching done.
                this.upstream.drain();
                break;
            case 5421:
                {
                    Object value = objArr[0];
                    // Values that arrive after the result is decided are dropped. A passing value
                    // just breaks out, which leaves the observer waiting for the next one.
                    if (this.done) {
                        break;
                    }
                    try {
                        if (this.predicate.test((T) value)) {
                            break;
                        }
                    } catch (Throwable ex) {
                        // If the predicate throws, the error is reported and upstream is drained.
                        // onError3 then re-enters dispatch240 through the error handler, which
                        // sets done and forwards the exception; done is still false here, so the
                        // exception does not go to TaggedPair.
                        ErrorReportingObserver.reportError(ex);
                        this.upstream.drain();
                        onError3(ex);
                        break;
                    }
                    // done is set before draining, so any value delivered during the drain call is
                    // ignored. For example, with values 2, 4, 5 and an is-even predicate, 2 and 4
                    // break out early, 5 reaches this point, and downstream sees false and then
                    // completion.
                    this.done = true;
                    this.upstream.drain();
                    this.downstream.onNext(false);
                    this.downstream.onComplete();
                    break;
                }
            case 5831:
                {
                    Drainable incomingDrainable = (Drainable) objArr[0];
                    // DisposableHelper.validate decides whether the incoming Drainable may take
                    // the upstream slot. Only then is it stored and this observer handed
                    // downstream as the Drainable.
                    if (DisposableHelper.validate(this.upstream, incomingDrainable)) {
                        this.upstream = incomingDrainable;
                        this.downstream.onSubscribe(this);
                    }
                    break;
                }
            case 6409:
                // The answer comes from upstream alone; done is not consulted.
                cancelled = this.upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return cancelled;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch240(i, objArr);
    }

    // Routes each static call to its handler by code.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        Throwable e;
        // Uses the same key-derived remainder as dispatch240; unmatched codes return null.
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 2:
                {
                    // Any Throwable from apply is rethrown through ExceptionWrapper.wrap. Because
                    // this method declares no checked exceptions, whatever escapes it is
                    // unchecked.
                    ThrowingBiFunction2 function = (ThrowingBiFunction2) objArr[0];
                    Object first = objArr[1];
                    Object second = objArr[2];
                    try {
                        result = function.apply(first, second);
                        break;
                    } catch (Throwable e1) {
                        e = e1;
                        throw ExceptionWrapper.wrap(e);
                    }
                }
            case 3:
                {
                    Object[] array = (Object[]) objArr[0];
                    Combiner combiner = (Combiner) objArr[1];
                    short s = (short) (NameKey.value() ^ 0xffff9901);
                    int key = NameKey.value();
                    short s1 = (short) (~-16673 & key | ~key & ~0x4120);
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        iArr[i2] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i2) + s1);
                        // (i2 & 1) + (i2 | 1) equals i2 + 1, since a + b == (a & b) + (a | b); for
                        // example, 2 gives 0 + 3 = 3.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // Both arguments are null-checked before any filtering, each with its own name
                    // message for ParameterCheck.notNull.
                    ParameterCheck.notNull(array, new String(iArr, 0, i2));
                    int labelKey = LabelKey.value();
                    ParameterCheck.notNull(combiner,
                            SingleKeyDecoder.decode("", (short) (~-1444 & labelKey | ~labelKey & ~0x5a3)));
                    Collection arrayList = (Collection) new ArrayList<>();
                    int length = array.length;
                    int i4 = 0;
                    int index = 0;
                    // Keeps each element for which combiner.checkIsFull(index, element) is true,
                    // in array order. index counts every element, kept or not, so for [a, b, c]
                    // the calls receive 0, 1 and 2. An empty array gives an empty list.
                    while (i4 < length) {
                        Object element = array[i4];
                        int nextIndex = index + 1;
                        if ((Boolean) combiner.checkIsFull(index, element)) {
                            arrayList.add(element);
                        }
                        // The carry loop adds 1 to i4 using XOR and a shifted AND. For i4 = 3 it
                        // goes sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, leaving i4 =
                        // 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i4 ^ carry;
                            carry = (i4 & carry) << 1;
                            i4 = sum;
                        }
                        index = nextIndex;
                    }
                    result = (List) arrayList;
                    break;
                }
            default:
                return null;
        }
        try {
            return result;
        } catch (Throwable e1) {
            e = e1;
        }
        throw ExceptionWrapper.wrap(e);
    }

    /**
     * Forwards the function and both arguments to dispatchStatic under a fixed code; the result is
     * returned uncast.
     */
    public static Object combine(ThrowingBiFunction2 throwingBiFunction2, Object obj, Object obj2) {
        return dispatchStatic(92318, throwingBiFunction2, obj, obj2);
    }

    /**
     * Forwards to dispatchStatic and casts the result to List; a null result passes through the
     * cast unchanged.
     */
    public static final List filterList(Object[] objArr, Combiner combiner) {
        return (List) dispatchStatic(454989, objArr, combiner);
    }
}
