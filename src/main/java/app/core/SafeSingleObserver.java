/*
 * Adapts a Subscriber2 stream to a ResultObserver4 that accepts at most one value. The instance
 * switch stores the first item; a second item drains upstream and signals an error. Completion
 * delivers the stored item with onSuccess, or calls onComplete when there is none. The done flag
 * makes terminal signals one-shot, and errors that arrive after done go to ErrorReportingObserver.
 * Every public callback routes through handle by id; handleStatic separately holds a
 * view-inflation helper and a short lowest-one-bit helper.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class SafeSingleObserver<T> implements Subscriber2<T>, Drainable {

    public final ResultObserver4<? super T> downstream;

    /**
     * Assigned only when DisposableHelper.setOnce accepts it; the drain and cancellation cases
     * dereference it, so a subscription must come first.
     */
    public Drainable upstream;

    /**
     * Set by the first terminal signal or by a second value; after that, values and completion are
     * ignored.
     */
    public boolean done;

    /**
     * Holds the single item until completion and is cleared before delivery so the observer keeps
     * no reference.
     */
    public T value;

    public SafeSingleObserver(ResultObserver4<? super T> actual) {
        this.downstream = actual;
    }

    // Routes a call id to the matching static implementation.
    public static Object handleStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2: {
                Context context = (Context) args[0];
                AttributeSet attrs = (AttributeSet) args[1];
                BoxRowView boxRowView = new BoxRowView(context, attrs);
                result = boxRowView;
                // The view's onFinishInflate is called directly after it is constructed.
                boxRowView.onFinishInflate();
                break;
            }
            case 3:
                // The short is widened to int first; 12 gives 4, and -8 (0xFFF8) gives 8, cast
                // back to short.
                result = (short) Integer.lowestOneBit(((Short) args[0]).shortValue());
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes a call id to the matching instance implementation.
    private Object handle(int id, Object... args) {
        Boolean cancelled = null;
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 5281: {
                Throwable t = (Throwable) args[0];
                // A late error goes to reportError, so downstream receives at most one terminal
                // signal.
                if (done) {
                    ErrorReportingObserver.reportError(t);
                    break;
                }
                done = true;
                downstream.onError(t);
                break;
            }
            case 5307: {
                if (done) {
                    break;
                }
                done = true;

                T v = value;
                value = null;
                if (v == null) {
                    downstream.onComplete();
                    break;
                }
                downstream.onSuccess(v);
                break;
            }
            case 5415:
                upstream.drain();
                break;
            case 5421: {
                Object t = args[0];
                if (done) {
                    break;
                }

                // A second item ends the stream: done is set, upstream is drained and downstream
                // gets an IllegalArgumentException.
                if (value != null) {
                    done = true;
                    upstream.drain();
                    downstream.onError(new IllegalArgumentException(BlockingFuture.decodeString(
                            "", (short) (Sequence.nextInt() ^ 0xffffb619))));
                    break;
                }

                value = (T) t;
                break;
            }
            case 5831: {
                Drainable s = (Drainable) args[0];
                // Downstream is told of the subscription only when setOnce returns true.
                if (DisposableHelper.setOnce(upstream, s)) {
                    upstream = s;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                // cancelled stays null in every other case, so only this case yields a Boolean.
                cancelled = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return cancelled;
    }

    public static InflatableView inflate(Context context, AttributeSet attrs) {
        return (InflatableView) handleStatic(613244, context, attrs);
    }

    public static final short lowestOneBit(short value) {
        return (Short) handleStatic(145071, value);
    }

    @Override
    public void onError3(Throwable t) {
        handle(493237, t);
    }

    @Override
    public void onComplete() {
        handle(110811);
    }

    @Override
    public void drain() {
        handle(124107);
    }

    @Override
    public void onNext(T t) {
        handle(335121, t);
    }

    @Override
    public void onSubscribe(Drainable s) {
        handle(487193, s);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) handle(435019);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
