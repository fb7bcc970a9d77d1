/*
 * Relays a single-result upstream to a ResultCallback9, turning success into completion and
 * passing errors and completion through. Each terminal case sets upstream to DISPOSED before
 * signalling, so isCancelled2 reflects the terminal state during the downstream call. A static
 * helper tests whether an int, narrowed to a byte, lies in a ValueBox.
 */
package app.core;

public final class SingleSubscriber2<T> implements ResultObserver4<T>, Disposable {

    public static final boolean tryByte( final  ValueBox interval, int  time   ){
        return (Boolean) resolve(250574, interval, time);
    }

    public static Object resolve(int op, Object... args) {
        switch (op % (RandomSeeds.nextInt() ^ 0x7c9f1820)) {
            case 2: {
                ValueBox interval = (ValueBox) args[0];
                int time = (Integer) args[1];
                int maskSeed = MaskSeeds.nextInt();
                NullChecks.checkNotNull(interval, CharDecoder.decode("", (short) (maskSeed ^ ~0x37b4)));
                Byte asByte;
                // For time 300, the bounds reject it and the result is false without consulting
                // interval. For time 5, the byte 5 is passed to interval.contains.
                if (new IntBounds(-128, 127).contains(time)) {
                    asByte = (byte) time;
                } else {
                    asByte = null;
                }
                return asByte != null ? interval.contains((Comparable) asByte) : false;
            }
        }
        return null;
    }



    public final ResultCallback9<? super T> downstream;

    public Drainable upstream;

    public SingleSubscriber2(ResultCallback9<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(111335,d);
    }

    @Override
    public void onSuccess(T value) {

        dispatch(392664,value);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(367951,e);
    }

    @Override
    public void drain() {
dispatch (447213);
    }

    public Object dispatch(int e, Object... _e) {
        switch (e %(RandomSeeds.nextInt()^0x7c9f1820)){  case 3618: {
        // The value is not forwarded; success reaches the downstream as onComplete.
        final Object value = (Object) _e[0];
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
 break;} case 5281: {
          final Throwable error1 = (Throwable) _e[0];
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(error1);
 break;} case 5831: {
             Drainable d = (Drainable) _e[0];
            // The subscription is stored and announced downstream only when
            // DisposableHelper.compareAndSet accepts it for the current upstream.
            if (DisposableHelper.compareAndSet(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
 break;} case 5307: {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
 break;} case 5415: {
            // The upstream is drained first and then replaced by DISPOSED, so later cancellation
            // checks see the disposed marker.
            upstream.drain();
            upstream = DisposableHelper.DISPOSED;
 break;} case 6409: {
            return upstream.isCancelled();

 }}return null;}

    @Override
    public boolean isCancelled2() {
        return (boolean)dispatch(395455);
    }

    @Override
    public void onComplete() {
        dispatch(163563);
    }

    @Override
    public Object dispatch80(int _opcode, Object... _params) {
        return dispatch( _opcode, _params);
    }
}
