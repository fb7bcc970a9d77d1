/*
 * An abstract observer that sits between an upstream Drainable and a downstream Subscriber2. It
 * forwards subscription, error and completion signals, and it also acts as a fusable queue toward
 * the downstream. Every public method passes an integer code to dispatch, which runs the case
 * matching the reduced code and returns null when none matches. onSubscribe has to run first: it
 * stores upstream and, when upstream is also a Broadcaster, stores the queue that requestFusion,
 * isEmpty and clear read. The done flag lets only the first terminal signal reach the downstream.
 */
package app.core;

public abstract class BasicFuseableObserver<T, R> implements Subscriber2<T>, Broadcaster<R> {

    public final Subscriber2<? super R> downstream;

    /**
     * Assigned once onSubscribe's replaceIfEmpty check passes; the drain and cancellation cases
     * dereference it, so they need a prior onSubscribe.
     */
    public Drainable upstream;

    /**
     * Upstream viewed as a Broadcaster; stays null when upstream is not one, and requestFusion
     * then yields 0.
     */
    public Broadcaster<T> queue;

    /**
     * Set by the first error or completion sent downstream; a later error is reported through
     * ErrorReportingObserver instead.
     */
    public boolean done;

    /**
     * Holds the mode upstream accepted in requestFusion; a 0 answer leaves it unchanged.
     */
    public int fusionMode;

    public BasicFuseableObserver(Subscriber2<? super R> actual) {
        this.downstream = actual;
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;

        // The code is reduced modulo a value built from RandomSeeds.nextInt3, so which public
        // method reaches which case depends on that value; callers that unbox the result need a
        // case that sets it.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            // The throwable is reported and upstream drained before onError3 passes it on, so both
            // happen ahead of the downstream's error signal.
            case 1: {
                Throwable t = (Throwable) args[0];
                ErrorReportingObserver.report(t);
                upstream.drain();
                onError3(t);
                break;
            }
            case 2: {
                int mode = (Integer) args[0];
                Broadcaster<T> fusable = this.queue;
                int established;
                // Fusion is tried only with a queue and with bit 4 clear in mode. For example,
                // mode 3 with a queue answering 2 stores and returns 2, while mode 6 returns 0
                // without asking upstream.
                if (fusable != null && (mode & 4) == 0) {
                    established = fusable.lookupIndex(mode);
                    if (established != 0) {
                        this.fusionMode = established;
                    }
                } else {
                    established = 0;
                }
                result = established;
                break;
            }
            case 555:
                queue.clear();
                break;
            case 2871:
                result = queue.isEmpty();
                break;
            case 3112: {
                Object o1 = (Object) args[0];
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff9df);
                // Decodes the exception message one code point at a time
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int shift = key;
                    int carry = length;
                    // The XOR and carried-AND loop is plain addition: it leaves key plus length in
                    // shift, so each code point is shifted back by one more than the last.
                    while (carry != 0) {
                        int next = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = next;
                    }
                    decoded[length] = mapper.fromIndex(index - shift);
                    int step = 1;
                    // Same carry loop, adding one to length.
                    while (step != 0) {
                        int next = length ^ step;
                        step = (length & step) << 1;
                        length = next;
                    }
                }
                String message = new String(decoded, 0, length);
                throw new UnsupportedOperationException(message);
            }
            // The first error goes downstream and sets done; any later one is only reported.
            case 5281:
                if (this.done) {
                    ErrorReportingObserver.reportError((Throwable) args[0]);
                    break;
                }
                this.done = true;
                this.downstream.onError3((Throwable) args[0]);
                break;
            case 5307:
                if (this.done) {
                    break;
                }
                this.done = true;
                this.downstream.onComplete();
                break;
            case 5415:
                upstream.drain();
                break;
            // Upstream is stored only when DisposableHelper.replaceIfEmpty allows it. The
            // downstream then receives this observer, through which it can ask for fusion.
            case 5831:
                if (DisposableHelper.replaceIfEmpty(this.upstream, (Drainable) args[0])) {
                    this.upstream = (Drainable) args[0];
                    if (args[0] instanceof Broadcaster) {
                        this.queue = (Broadcaster) args[0];
                    }

                    if (1 != 0) {
                        this.downstream.onSubscribe(this);
                    }
                }
                break;
            // This two-argument case throws UnsupportedOperationException unconditionally, with a
            // message from UserCheckboxListener.decryptString.
            case 6039: {
                Object o1 = (Object) args[0];
                Object o2 = (Object) args[1];
                int seed = Sequence.nextInt();
                throw new UnsupportedOperationException(UserCheckboxListener.decryptString("", (short) ((seed | 0xffffc1ae) & (~seed | ~-15954))));
            }
            case 6409:
                result = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onError3(Throwable t) {
        dispatch(466861, t);
    }

    @Override
    public void onComplete() {
        dispatch(473481);
    }

    public final void fail(Throwable t) {
        dispatch(72535, t);
    }

    @Override
    public final void onSubscribe(Drainable d) {
        dispatch(302561, d);
    }

    @Override
    public final boolean areEqual(R a, R b) {
        return ((Boolean) dispatch(170889, a, b)).booleanValue();
    }

    @Override
    public final boolean offer(R b) {
        return ((Boolean) dispatch(491068, b)).booleanValue();
    }

    // TaskQueue7's two-element offer, which a fused observer does not take
    public final boolean matches(R a, R b) {
        throw new UnsupportedOperationException();
    }

    public int requestFusion(int mode) {
        return ((Integer) dispatch(19784, mode)).intValue();
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) dispatch(312789)).booleanValue();
    }

    @Override
    public void clear() {
        dispatch(567639);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatch(402049)).booleanValue();
    }


    /**
     * External ids enter dispatch unchanged, reaching the same cases as the typed methods.
     */
    @Override
    public Object invoke(int id, Object... arguments) {
        return dispatch(id, arguments);
    }

    @Override
    public void drain() {
        dispatch(104325);
    }
}
