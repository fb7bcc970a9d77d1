package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback that receives a single result and also exposes it as a Future.
 * @param <T> the value type
 */
public final
class BlockingSingleFuture<T> extends CountDownLatch
implements ResultCallback11<T>, Future<T>,  Drainable {

    public T value;

    public Throwable error;

    public static Stopwatch  timer (long startTime)
    {
         return (Stopwatch) dispatch66(501146, startTime);  }

    public final AtomicReference<Drainable> state;

    /**
     * Constructs a BlockingSingleFuture.
     */
    public BlockingSingleFuture() {

        super(1);

        this.state = new AtomicReference<Drainable>();
    }

    @Override
    public boolean cancel(boolean ignore) { return (((Boolean)dispatchInstance(66470 , ignore )).booleanValue());

    }

    @Override
    public boolean isCancelled() { return (((Boolean)dispatchInstance(451236 )).booleanValue());

    }

    @Override
    public boolean isDone() { return (((Boolean)dispatchInstance(174313 )).booleanValue());

    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return (( (T)dispatchInstance(383384 )));

    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return (( (T)dispatchInstance(627364 , timeout , unit )));

    }

    @Override
    public void onSubscribe(Drainable d) {  dispatchInstance(553133 , d );

    }

    @Override
    public void onSuccess(T value) {  dispatchInstance(194844 , value );

    }

    @Override
    public void onError(Throwable e) {  dispatchInstance(170131 , e );

    }

    @Override
    public void drain() {  dispatchInstance(401055 );

    }

    @Override
    public boolean isCancelled2() { return (((Boolean)dispatchInstance(586681 )).booleanValue());

    }

    public Object dispatch(int op, Object... os) {
        return dispatchInstance(op, os);
    }

    // -----------------------------------------------------------
    // Instance procedures
    // -----------------------------------------------------------

    /**
     * Disposes the current upstream unless a result already arrived or it is already disposed.
     * @return true if this call performed the cancellation
     */
    private
    boolean cancelInternal() {
        for (; ; ) {
            final Drainable d = this.state.get();
            if (d == this || d == DisposableHelper.DISPOSED) {
                return false;
            }
            if (this.state.compareAndSet(d, DisposableHelper.DISPOSED)) {
                if (d != null) {
                    d.drain();
                }
                countDown();
                return true;
            }
        }
    }

    /**
     * Blocks until the operation completes then returns the result or throws an error.
     * @return the result value
     * @throws InterruptedException if the current thread is interrupted
     * @throws ExecutionException if the operation failed
     */
    private
    T _get() throws InterruptedException, ExecutionException {
        if (getCount() != 0) {
            await();
        }
        if (isCancelled()) {
            throw new CancellationException();
        }
        final Throwable ex = this.error;

        if (ex != null) {
            throw new ExecutionException(ex);
        }

        return this.value;
    }

    /**
     * Blocks until the operation completes or times out then returns the result or throws an error.
     * @param timeout the maximum timeout value
     * @param unit the timeout time unit
     * @return the result value
     * @throws InterruptedException if the current thread is interrupted
     * @throws ExecutionException if the operation failed
     * @throws TimeoutException if the wait timed out
     */
    private
    T _get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() == 0 || await(timeout, unit)) {
            if (isCancelled()) {
                throw new CancellationException();
            }

            final Throwable ex = this.error;

            if (ex != null) {
                throw new ExecutionException(ex);
            }

            return this.value;
        }

        throw new TimeoutException();
    }

    /**
     * Sets the upstream Drainable on this ResultCallback11.
     * @param d the new Drainable instance
     */
    private
    void setUpstream(Drainable d) {
        DisposableHelper.replace(this.state, d);
    }

    /**
     * Indicates the result value has arrived.
     * @param value the result value
     */
    private
    void completeWith(T value) {
        Drainable d = this.state.get();
        if (d == DisposableHelper.DISPOSED) {
            return;
        }
        this.value = value;
        this.state.compareAndSet(d, this);
        countDown();
    }

    /**
     * Indicates the operation failed with an error.
     * @param ex the error received
     */
    private
    void failWith(Throwable ex) {
        Drainable d;

        for (; ; ) {
            d = this.state.get();
            if (d == DisposableHelper.DISPOSED) {
                ErrorReportingObserver.onError(ex);
                return;
            }
            this.error = ex;
            if (this.state.compareAndSet(d, this)) {
                break;
            }
        }
        countDown();
    }

    /**
     * Returns true if the ResultCallback11 has been disposed.
     * @return true if the ResultCallback11 has been disposed
     */
    private
    boolean isUpstreamDisposed() {
        return DisposableHelper.isDisposed(this.state.get());
    }

    /**
     * Returns true if result or error arrived.
     * @return true if result or error arrived
     */
    private
    boolean isCompleted() {
        return this.getCount() == 0;
    }

    /**
     * Routes an operation code to the matching instance procedure.
     */
    @SuppressWarnings("unchecked")
    private Object dispatchInstance(int op, Object... os) {
        try {
            switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
                case 530:
                    return cancelInternal();
                case 932:
                    return _get();
                case 934:
                    return _get(((Long) os[0]).longValue(), (TimeUnit) os[1]);
                case 2844:
                    return isUpstreamDisposed();
                case 2869:
                    return isCompleted();
                case 3618:
                    completeWith((T) os[0]);
                    return null;
                case 5281:
                    failWith((Throwable) os[0]);
                    return null;
                case 5415:
                    return null;
                case 5831:
                    setUpstream((Drainable) os[0]);
                    return null;
                case 6409:
                    return isDone();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

   public static Object dispatch66 (int op ,Object ...os){
         Object result;
         switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
             case 2: {
                 long a = ((Long) os[0]).longValue();
                 result = new Stopwatch();
                 ((Stopwatch) result).running = true;
                 ((Stopwatch) result).startTime = a <= 0L ? System.nanoTime() : a;
                 break;
             }
             case 3: {
                 float[] values = (float[]) os[0];
                 result = os[1];
                 Folder folder = (Folder) os[2];
                 int seed = RandomSeeds.nextInt3();
                 short key = (short) (seed ^ 0x65b6);
                 int[] codes = new int["".length()];
                 StringCursor cursor = new StringCursor("");
                 int n = 0;
                 while (cursor.hasNext()) {
                     int c = cursor.nextCodePoint();
                     CharCodec codec = CharCodec.of(c);
                     int code = codec.toCode(c);
                     int shift = key + key + n;
                     codes[n] = codec.fromCode(shift + code);
                     n++;
                 }
                 MessageTask.checkNotNull(values, new String(codes, 0, n));
                 int maskA = MaskSeed.value();
                 int maskB = MaskSeed.value();
                 MessageTask.checkNotNull(folder,
                         PairDecoder.decode("", (short) (maskA ^ -7792), (short) (maskB ^ -16380)));
                 // Fold from the last index down to the first.
                 for (int i = ArrayIndices.lastIndex(values); i >= 0; i--) {
                     result = folder.apply(i, values[i], result);
                 }
                 break;
             }
             default:
                 return null;
         }
         return result;
   }

        public static final Object foldLeft(float[] values, Object acc, Folder f) {

          return dispatch66( 461583, values, acc, f);
      
        }

}
