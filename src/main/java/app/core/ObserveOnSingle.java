/*
 * Moves a single result onto a scheduler. onSuccess or onError records the outcome and schedules
 * this object as a Runnable, and run delivers it downstream when the scheduler executes it. The
 * AtomicReference it extends first holds the upstream Drainable and then the scheduled task, with
 * each swap made through DisposableHelper. drain disposes whichever one is current, and
 * isCancelled2 reports that state.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSingle<T> extends AtomicReference<Drainable> implements ResultCallback11<T>, Drainable, Runnable {
    public final ResultCallback11<? super T> downstream;
    public Throwable error;
    public final AbstractScheduler2 scheduler;
    public T value;

    public ObserveOnSingle(ResultCallback11<? super T> actual, AbstractScheduler2 scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override // app.core.ResultCallback11
    public void onSubscribe(Drainable d) { dispatchState(539945, d); }
    @Override // app.core.ResultCallback11
    public void onSuccess(T t) { dispatchState(16806, t); }
    @Override // app.core.ResultCallback11
    public void onError(Throwable e) { dispatchState(295417, e); }
    @Override // app.core.Drainable
    public void drain() { dispatchState(31791); }
    @Override // app.core.Drainable
    public boolean isCancelled2() { return (Boolean) dispatchState(435019); }
    @Override
    public void run() { dispatchState(30461); }

    private Object dispatchState(int _opcode, Object... _opcodeArgs) {
        Boolean disposed = null;
        switch (_opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                // The value is stored before scheduling, so run can read it once the task
                // executes.
                this.value = (T) _opcodeArgs[0];
                DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
                break;

            case 4085: {
                // A recorded error takes priority: if both an error and a value were recorded,
                // only onError reaches downstream.
                Throwable e = this.error;
                if (e != null) {
                    this.downstream.onError(e);
                    break;
                }
                this.downstream.onSuccess(this.value);
                break;
            }

            case 5281:
                this.error = (Throwable) _opcodeArgs[0];
                DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
                break;

            case 5415:
                DisposableHelper.dispose(this);
                break;

            case 5831:
                // setOnce admits only the first Drainable. Downstream learns of the subscription
                // only when that call succeeds.
                if (DisposableHelper.setOnce(this, (Drainable) _opcodeArgs[0])) {
                    this.downstream.onSubscribe(this);
                }
                break;

            case 6409:
                // Only this case sets the return value; every other case returns null.
                disposed = DisposableHelper.isDisposed((Drainable) get());
                break;

            default:
                return null;
        }
        return disposed;
    }

    public Object dispatch(int _opcode, Object... _opcodeArgs) {
        return dispatchState(_opcode, _opcodeArgs);
    }
}
