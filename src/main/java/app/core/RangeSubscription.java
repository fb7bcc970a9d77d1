/*
 * Hands out consecutive long indices from current up to end as a pollable, cancellable
 * subscription, leaving emit and drain to subclasses. Every public operation funnels into runStep
 * with an integer code. runStep reduces that code by a seed-derived modulus, switches on the
 * remainder, and passes any unmatched remainder to the superclass dispatch. The current field is
 * the shared cursor: the index step reads it and advances it, the clearing step jumps it to end,
 * and the emptiness step compares the two.
 */
package app.core;

public abstract class RangeSubscription extends SequencedQueue {
    
    /**
     * Volatile so the write made by the cancelling step is seen by other threads without locking.
     */
    public volatile boolean cancelled;
    
    /**
     * Next index to hand out; the range is used up once it equals end, and end itself is never
     * returned.
     */
    public long current;
    
    public final long end;
    
    public RangeSubscription(long current, long end) {
        this.current = current;
        this.end = end;
    }
    
    public final Long currentIndex() {
        return (Long)runStep(593462, new Object[0]);
    }
    
    @Override
    public final boolean isEmpty() {
        return (Boolean)runStep(187503, new Object[0]);
    }
    
    @Override
    public final int requestFusion(int request) {
        return (Integer)runStep(72382, new Object[]{request});
    }
    
    @Override
    public final void request(long request) {
        runStep(6089, new Object[]{request});
    }
    
    @Override
    public final void cancel() {
        runStep(257693, new Object[0]);
    }
    
    @Override
    public final void clear() {
        runStep(66495, new Object[0]);
    }
    
    @Override
    public Object poll() throws Exception {
        return (Object)runStep(617019, new Object[0]);
    }
    
    public abstract void emit(long index);
    
    public abstract void drain();
    
    @Override
    public Object dispatch80(int msgType, Object... args) {
        return runStep(msgType, args);
    }
    
    private Object runStep(int msgType, Object... args) {
        // The switch sees only the remainder, so the default branch forwards x rather than the
        // original code.
        int x = msgType % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (x) {
            case 2:
                {
                    // returns the current index and advances it by one
                    if (current == end) {
                        return (null);
                    }
                    long index = current;
                    // The loop adds 1 to index, using XOR for the sum and AND shifted left for the
                    // carry; for index 5 it passes through a=4, b=2 and ends with a=6.
                    long a = 1;
                    long b = index;
                    while (b != 0) {
                        long c = a ^ b;
                        long d = a & b;
                        b = d << 1;
                        a = c;
                    }
                    current = a;
                    {
                        return (index);
                    }
                }
            case 527:
                {
                    cancelled = true;
                    break;
                }
            case 555:
                {
                    // Jumping the cursor to end makes later index steps return null and the
                    // emptiness step report true.
                    current = end;
                    break;
                }
            case 2871:
                {
                    return (current == end);
                }
            case 3777:
                {
                    return (currentIndex());
                }
            case 6089:
                {
                    long n = (long) (args[0]);
                    // Work starts only when getAndUpdate returns 0; a request of Long.MAX_VALUE
                    // goes to drain, and any other valid amount goes to emit with that amount.
                    if (Checks.isValidRequest(n)) {
                        if (PushListener.getAndUpdate(this, n) == 0) {
                            if (n == Long.MAX_VALUE) {
                                drain();
                            } else {
                                emit(n);
                            }
                        }
                    }
                    break;
                }
            case 6442:
                {
                    int requestedFusion = (int) (args[0]);
                    // Only the lowest bit of the requested mode is granted, so 3 yields 1 and 2
                    // yields 0.
                    return (requestedFusion & 1);
                }
            default:
                return (super.dispatch80(x, args));
        }
        // Steps that break out of the switch return null.
        return (null);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeDispatch(int id, Object... args) {
        return runStep(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return runStep(id, args);
    }
}
