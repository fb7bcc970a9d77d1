/*
 * Switches demand between successive upstream subscriptions, so a newly set subscription receives
 * whatever requested amount is still outstanding. The inherited AtomicInteger value serves as a
 * work counter. A caller that moves it from 0 to 1 applies its change directly; other callers
 * queue their change in next, pendingRequest or pendingProduced and call tryDrain so the drain
 * loop applies it. The shown paths touch requested and current only after winning that 0-to-1
 * transition or inside the drain loop. Every public method routes through a dispatcher that
 * reduces an opcode by a runtime modulus.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements SubscriptionHandle2 {

    /**
     * Holds a subscription set while another caller owned the counter; a newer one replaces it and
     * the replaced one is cancelled.
     */
    public final AtomicReference<SubscriptionHandle2> next = new AtomicReference<>();
    /**
     * Demand added by callers that lost the counter race, waiting for the drain loop.
     */
    public final AtomicLong pendingRequest = new AtomicLong();
    /**
     * Produced amounts recorded by callers that lost the counter race, subtracted in the drain
     * loop.
     */
    public final AtomicLong pendingProduced = new AtomicLong();

    /**
     * Outstanding demand for the current subscription; Long.MAX_VALUE means unbounded and is never
     * reduced.
     */
    public long requested;
    public SubscriptionHandle2 current;
    /**
     * Set only on the direct request path when the sum reaches Long.MAX_VALUE; after that, request
     * and produced do nothing.
     */
    public boolean unbounded;
    /**
     * Volatile because it is read without holding the counter, at entry to the request, set and
     * cancel paths.
     */
    public volatile boolean cancelled;

    @Override
    public final void request(long n) {
        dispatch(494045, n);
    }

    @Override
    public void cancel() {
        dispatch(541235);
    }

    // The opcode is reduced by a runtime modulus to select the operation.
    private Object dispatch(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Only the caller that raises the counter from 0 drains; any other caller just leaves
            // its increment, which makes the active drain loop run again.
            case 1:
                if (getAndIncrement() != 0) {
                    return null;
                }
                drain();
                break;

            case 2: {
                // Applies missed subscriptions, requests and produced amounts until no work is left.
                SubscriptionHandle2 s = null;
                long r = 0L;
                int missed = 1;
                do {
                    // The cheap get skips the atomic write when nothing is queued; the same
                    // pattern is used for both pending counters.
                    SubscriptionHandle2 missedSubscription = next.get();
                    if (missedSubscription != null) {
                        missedSubscription = next.getAndSet(null);
                    }
                    long requestAmount = (pendingRequest.get() == 0 ? 0 :
                            pendingRequest.getAndSet(0));
                    long produced = (pendingProduced.get() == 0 ? 0 : pendingProduced.getAndSet(0));
                    SubscriptionHandle2 a = current;

                    // Once cancelled, both the current and any queued subscription are cancelled,
                    // and the pending amounts taken above are dropped.
                    if (cancelled) {
                        if (a != null) {
                            a.cancel();
                            current = null;
                        }
                        if (missedSubscription != null) {
                            missedSubscription.cancel();
                        }
                    } else {
                        // With a plain sum, requested 5, queued request 3 and produced 2 give
                        // requested 6; a result below zero is reported and clamped to 0.
                        long ra = requested;
                        if (ra != Long.MAX_VALUE) {
                            ra = Addition.add(ra, requestAmount);
                            if (ra != Long.MAX_VALUE) {
                                ra -= produced;
                                if (ra < 0L) {
                                    SubscriptionHelper.reportNegative(ra);
                                    ra = 0L;
                                }
                            }
                            requested = ra;
                        }

                        // A queued subscription replaces and cancels the current one and is owed
                        // the whole outstanding demand, whereas an unchanged current subscription
                        // is owed only the newly queued request.
                        if (missedSubscription != null) {
                            if (a != null) {
                                a.cancel();
                            }
                            current = missedSubscription;
                            if (ra != 0L) {
                                r = Addition.add(r, ra);
                                s = missedSubscription;
                            }
                        } else {
                            if (a != null && requestAmount != 0) {
                                r = Addition.add(r, requestAmount);
                                s = a;
                            }
                        }
                    }

                    // Subtracts the work already handled; a nonzero result means more calls
                    // arrived meanwhile, so the loop repeats.
                    missed = addAndGet(-missed);
                } while (missed != 0);

                // The request is made after the loop, to the last subscription chosen; r is
                // nonzero only when s has been set.
                if (r != 0) {
                    s.request(r);
                }
                break;
            }

            // On the direct path, requested 10 and produced 4 leave requested 6; a negative result
            // is reported and set to 0.
            case 3: {
                long produced = ((long) _args[0]);
                if (unbounded) {
                    return null;
                }

                if (get() == 0 && compareAndSet(0, 1)) {
                    long r = requested;

                    if (r != Long.MAX_VALUE) {
                        r -= produced;
                        if (r < 0L) {
                            SubscriptionHelper.reportNegative(r);
                            r = 0L;
                        }
                        requested = r;
                    }

                    // If no other call arrived while the counter was held, nothing more is needed;
                    // otherwise the drain loop applies the queued work.
                    if (decrementAndGet() == 0) {
                        return null;
                    }

                    drain();
                    return null;
                }

                // Records the amount in pendingProduced through PushListener.getAndUpdate for the
                // drain loop to subtract.
                PushListener.getAndUpdate(pendingProduced, produced);

                tryDrain();
                break;
            }

            case 4: {
                SubscriptionHandle2 next = ((SubscriptionHandle2) _args[0]);
                // A subscription arriving after cancel is cancelled at once and never stored.
                if (cancelled) {
                    next.cancel();
                    return null;
                }

                // Decodes the message passed to the null check.
                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) ~(seed ^ 0x4cd);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    int value = mapper.toCode(c);
                    short[] keys = KeyTable.KEYS;
                    short keyByte = keys[index % keys.length];
                    int offset = 2 * key + index;
                    decoded[index] = mapper.fromCode((keyByte ^ offset) + value);
                    index++;
                }
                NullChecks.checkNotNull(next, new String(decoded, 0, index));

                if (get() == 0 && compareAndSet(0, 1)) {
                    SubscriptionHandle2 a = current;

                    if (a != null) {
                        a.cancel();
                    }
                    current = next;

                    // The demand is read before draining, so the new subscription is asked for the
                    // amount outstanding when it was installed.
                    long r = requested;

                    if (decrementAndGet() != 0) {
                        drain();
                    }

                    if (r != 0L) {
                        next.request(r);
                    }

                    return null;
                }

                // Queues the new subscription and cancels any older one still waiting in next.
                SubscriptionHandle2 a = this.next.getAndSet(next);
                if (a != null) {
                    a.cancel();
                }

                tryDrain();
                break;
            }

            case 6089: {
                long n = ((long) _args[0]);
                // Invalid amounts and requests made in unbounded mode are ignored entirely.
                if (SubscriptionHelper.isValidRequest(n) && !unbounded) {
                    if (get() == 0 && compareAndSet(0, 1)) {
                        long r = requested;

                        if (r != Long.MAX_VALUE) {
                            r = Addition.add(r, n);
                            if (r == Long.MAX_VALUE) {
                                unbounded = true;
                            }
                            requested = r;
                        }

                        SubscriptionHandle2 a = current;
                        if (decrementAndGet() != 0) {
                            drain();
                        }

                        if (a != null) {
                            // Only the new amount n is passed upstream, because earlier demand was
                            // already requested from that subscription.
                            a.request(n);
                        }

                        return null;
                    }

                    // Queues the amount in pendingRequest through PushListener.getAndUpdate for
                    // the drain loop.
                    PushListener.getAndUpdate(pendingRequest, n);
                    tryDrain();
                }
                break;
            }

            case 527:
                // The flag is set once; the drain loop then cancels the current and any queued
                // subscription.
                if (!cancelled) {
                    cancelled = true;
                    tryDrain();
                }
                break;

            default:
                return null;
        }
        return null;
    }

    /**
     * Installs a new upstream, cancelling the previous one and handing it any outstanding demand.
     */
    public final void setSubscription(SubscriptionHandle2 s) {
        dispatch(65944, s);
    }

    /**
     * Reports items delivered so that requested shrinks by that amount unless it is unbounded.
     */
    public final void produced(long n) {
        dispatch(151665, n);
    }

    public final void tryDrain() {
        dispatch(600055);
    }

    public final void drain() {
        dispatch(158258);
    }

    /**
     * Public passthrough that runs any case of the dispatcher for an opcode chosen by the caller.
     */
    @Override
    public Object dispatch80(int i, Object... params) {
        return this.dispatch(i, params);
    }
}
