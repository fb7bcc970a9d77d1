/*
 * Connects a SubscriptionListener source to a ResultCallback9 downstream and, through its own
 * AtomicReference, holds the single upstream Drainable it is given. Running it subscribes itself
 * to the source, and error and completion signals pass straight through to downstream. Drain
 * disposes the held reference and drains the shared DisposableRef. All public methods route
 * through dispatch, which picks a case from the key's remainder; only the disposed-check case
 * produces a value.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionTask extends AtomicReference<Drainable>
        implements ResultCallback9, Drainable, Runnable {
    public final SubscriptionListener source;
    /**
     * Drained together with the held upstream when this task is drained.
     */
    public final DisposableRef disposables;
    public final ResultCallback9 downstream;

    public SubscriptionTask(ResultCallback9 downstream, SubscriptionListener source) {
        this.downstream = downstream;
        this.source = source;
        this.disposables = new DisposableRef();
    }


    private Object dispatch(int key, Object... args) {
        Boolean result;
        hasResult:
        {
            switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 4085:
                    this.source.onSubscribe(this);
                    break;

                case 5281:
                    Throwable error;
                    error = (Throwable) args[0];
                    this.downstream.onError(error);
                    break;

                case 5307:
                    this.downstream.onComplete();
                    break;

                case 5415:
                    DisposableHelper.dispose(this);
                    this.disposables.drain();
                    break;

                case 5831:
                    Drainable upstream;
                    upstream = (Drainable) args[0];
                    // setOnce lets only the first upstream take the reference slot.
                    DisposableHelper.setOnce(this, upstream);
                    break;

                case 6409:
                    // Reads the current reference, so the answer is true once drain has disposed
                    // it.
                    result = DisposableHelper.isDisposed((Drainable) this.get());
                    break hasResult;
            }

            // Reached by every case except the disposed check, so the void-style signals return
            // null.
            return null;
        }

        return result;
    }

    @Override
    public void run() {
        this.dispatch(274439);
    }

    @Override
    public void onError(Throwable error) {
        this.dispatch(308605, error);
    }

    @Override
    public void onComplete() {
        this.dispatch(44871);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the dispatch result, which is non-null only in the disposed-check case.
        return ((Boolean) this.dispatch(428425)).booleanValue();
    }

    @Override
    public void drain() {
        this.dispatch(249393);
    }

    @Override
    public void onSubscribe(Drainable upstream) {
        this.dispatch(342125, upstream);
    }

    @Override
    public Object dispatch80(int key, Object... args) {
        return this.dispatch(key, args);
    }
}
