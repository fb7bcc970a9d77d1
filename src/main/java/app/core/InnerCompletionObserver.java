/*
 * Child completion listener for a MergedCompletion. On error or completion it removes itself from
 * the parent's pending collection and then passes the signal to the parent. As a Releasable, it
 * keeps its own upstream handle in the AtomicReference it extends. Every public method goes
 * through runTask, which picks a branch from the remainder of the given id against a value mixed
 * from RandomSeeds.nextInt().
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerCompletionObserver extends AtomicReference<Releasable> implements CompletionListener, Releasable {
    public final MergedCompletion parent;

    public InnerCompletionObserver(MergedCompletion parent) {
        this.parent = parent;
    }

    private Object runTask(int i, Object... args) {
        Boolean released = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5281:
            {
                Throwable error = (Throwable) args[0];
                MergedCompletion owner = parent;
                owner.pending.remove(this);
                owner.onError(error);
                break;
            }
            case 5307:
            {
                MergedCompletion owner = parent;
                owner.pending.remove(this);
                owner.onComplete();
                break;
            }
            case 5415:
                ReleasableRefs.release(this);
                break;
            case 5831:
                // setOnce stores the handle into this AtomicReference through ReleasableRefs; the
                // release and isReleased branches both act on that same stored value.
                ReleasableRefs.setOnce(this, (Releasable) args[0]);
                break;
            case 6409:
                released = ReleasableRefs.isReleased(get());
                break;
            default:
                return null;
        }
        return released;
    }

    @Override
    public void onError(Throwable error) {
        runTask(638305, error);
    }

    @Override
    public void onComplete() {
        runTask(282255);
    }

    @Override
    public void release() {
        runTask(546123);
    }

    @Override
    public void onSubscribe(Releasable releasable) {
        runTask(111335, releasable);
    }

    @Override
    public boolean isReleased() {
        // The branch result is unboxed, so an id whose remainder matches no case returns null here
        // and throws NullPointerException.
        return (Boolean) runTask(13003);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return runTask(i, args);
    }
}
