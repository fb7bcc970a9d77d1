/*
 * Passes items from an upstream source to a downstream observer. It drops leading items while a
 * predicate accepts them and, once one is rejected, passes every later item unfiltered. Each
 * callback sends a fixed code to dispatchSubscriber, whose cases relay subscription, requests,
 * cancellation, errors and completion between the two sides. The upstream handle is set in
 * onSubscribe, and request, cancel and filtered onNext need it set first. A separate static
 * dispatcher builds a list from an int array and clears two FieldAccessor5 fields.
 */
package app.core;

import java.util.List;

public final class FilterSubscriber2<T> implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super T> downstream;
    /**
     * Set true at the first item the filter rejects; nothing shown here clears it, so every later
     * item bypasses the filter.
     */
    public boolean done;
    public final Predicate<? super T> filter;
    /**
     * Null until onSubscribe accepts a handle.
     */
    public SubscriptionHandle2 upstream;

    @Override
    public void cancel() {
        dispatchSubscriber(574205);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchSubscriber(585553, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchSubscriber(156957, s);
    }

    public FilterSubscriber2(Observer3<? super T> observer3, Predicate<? super T> predicate) {
        this.downstream = observer3;
        this.filter = predicate;
    }

    @Override
    public void onComplete2() {
        dispatchSubscriber(196533);
    }

    @Override
    public void onNext2(T t) {
        dispatchSubscriber(203241, t);
    }

    @Override
    public void request(long n) {
        dispatchSubscriber(362165, n);
    }

    public static final List dedupeToList(int[] iArr) {
        return (List) dispatchStatic(534116, new Object[]{iArr});
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscriber(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key before a case is chosen.
    private Object dispatchSubscriber(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                this.upstream.cancel();
                break;
            case 5281: {
                Throwable t = (Throwable) objArr[0];
                this.downstream.onError2(t);
                break;
            }
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) objArr[0];
                // Only when SubscriptionHelper.validate accepts s is it stored and this object
                // handed downstream, so downstream request and cancel reach the upstream through
                // this object.
                if (SubscriptionHelper.validate(this.upstream, s)) {
                    this.upstream = s;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 5307:
                this.downstream.onComplete2();
                break;
            case 5421: {
                T t = (T) objArr[0];
                if (this.done) {
                    this.downstream.onNext2(t);
                    break;
                }
                boolean skip;
                // If the filter throws, the error is reported, the upstream is cancelled and the
                // downstream receives the error; the item is neither passed on nor replaced by a
                // new request.
                try {
                    skip = this.filter.test(t);
                } catch (Throwable th) {
                    TaggedPair.report(th);
                    this.upstream.cancel();
                    this.downstream.onError2(th);
                    break;
                }
                // Items are skipped while the filter matches; the first miss opens the gate.
                if (skip) {
                    // Each dropped item is replaced by requesting one more, so downstream demand
                    // is still met. For example, if downstream asks for 2 and the first 3 items
                    // match, three request(1) calls follow.
                    this.upstream.request(1L);
                    break;
                }
                this.done = true;
                this.downstream.onNext2(t);
                break;
            }
            case 6089: {
                long n = (Long) objArr[0];
                this.upstream.request(n);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        List list = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] iArr = (int[]) objArr[0];
                int seed = BaseSeed.value();
                NullChecks.checkParameter(iArr, ParamDecoder.decode("", (short) (seed ^ 0x5c27)));
                // The array is turned into an iterable by VideoControlsPresenter.toLinkedSet and
                // then copied into a list by StatementQuery.copyList.
                list = StatementQuery.copyList((Iterable) VideoControlsPresenter.toLinkedSet(iArr));
                break;
            }
            case 3:
                // Clears both FieldAccessor5 fields and returns null, since list stays unset.
                FieldAccessor5.cachedValue = null;
                FieldAccessor5.fallback = null;
                break;
            default:
                return null;
        }
        return list;
    }

    public static void resetStatics() {
        // Passes no arguments, which suits the clearing case because it reads none.
        dispatchStatic(79131);
    }
}
