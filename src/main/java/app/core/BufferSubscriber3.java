/*
 * Tracks one open buffer inside a buffer open/close operator. The first close signal or completion
 * marks it done and removes its buffer from the parent's shared set under the parent's lock. It
 * then emits the buffer if it was still there, and drops itself from the parent's subscriptions.
 * When the parent's work counter falls to zero at that point, the parent checks whether it has
 * terminated. Errors go to the parent while this subscriber is open, and to ErrorReportingObserver
 * once it is done.
 */
package app.core;

import java.util.Collection;

public final class BufferSubscriber3<T, U extends Collection<? super T>, Open, Close> extends AtomicDisposable<Close> {

    public final BufferOpenClose<T, U, Open, Close> parent;


    public final U buffer;


    /**
     * Set once on the first close, so later close signals or completions do nothing.
     */
    public boolean done;

    public BufferSubscriber3(U buffer, BufferOpenClose<T, U, Open, Close> parent) {
        this.parent = parent;
        this.buffer = buffer;
    }

    // The key is reduced against a runtime seed to pick the case.
    private Object dispatchEvent(int n, Object ... objectArray) {
        int n2 = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 5281: {
                Throwable throwable = (Throwable)objectArray[0];
                // When the buffer is already closed, the error is not forwarded to the parent and
                // goes to the global error reporter instead.
                if (this.done) {
                    ErrorReportingObserver.reportError(throwable);
                    break;
                }
                this.parent.onError3(throwable);
                break;
            }
            case 5307: {
                if (this.done) {
                    break;
                }
                this.done = true;
                BufferOpenClose<T, U, Open, Close> bufferOpenClose = this.parent;
                U u = this.buffer;
                boolean bl;
                // The buffers set is shared across the parent's subscribers, so the removal is
                // made under the parent's monitor. The result shows whether this buffer was still
                // pending.
                synchronized (bufferOpenClose) {
                    bl = bufferOpenClose.buffers.remove(u);
                }
                if (bl) {
                    bufferOpenClose.emitBuffer(u, false, bufferOpenClose);
                }
                // wip is decremented only when this subscriber was still registered, so each
                // subscriber lowers it at most once.
                if (bufferOpenClose.subscriptions.remove(this) && bufferOpenClose.wip.decrementAndGet() == 0) {
                    bufferOpenClose.checkTerminated2();
                }
                break;
            }
            case 5421: {
                // The close value is ignored, so any item closes the buffer in the same way
                // completion does.
                Object object = objectArray[0];
                this.onComplete();
                break;
            }
            default:
                return super.dispatch(n2, objectArray);
        }
        return null;
    }

    public static final Buffer3 range(int n, int n2) {
        return (Buffer3)BufferSubscriber3.dispatchRange(408831, n, n2);
    }

    public static Object dispatchRange(int n, Object ... objectArray) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int n2 = (Integer)objectArray[0];
                int n3 = (Integer)objectArray[1];
                // Builds the Buffer3 from the two bounds, with -1 fixed as the third argument.
                return Buffer3.INSTANCE.create(n2, n3, -1);
            }
            default:
                return null;
        }
    }

    @Override
    public void onError3(Throwable throwable) {
        this.dispatchEvent(249259, throwable);
    }

    @Override
    public void onComplete() {
        this.dispatchEvent(163563, new Object[0]);
    }

    @Override
    public void onNext(Close close) {
        this.dispatchEvent(5421, close);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchEvent(n, objectArray);
    }
}
