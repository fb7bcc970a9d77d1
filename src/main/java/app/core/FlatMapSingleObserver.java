/*
 * Bridges one upstream signal to a second source. A success value, an error or completion is
 * turned by mapper, errorMapper or supplier into a Subscribable2, which is null-checked and then
 * subscribed with a new ResultObserver wrapping this object. Any failure in the mapping step or
 * the check is reported through TaggedPair and sent to downstream.onError; on the error path the
 * incoming error is combined with the new failure in a CompositeException. Every public callback
 * forwards to dispatch with a fixed key, and the AtomicReference base holds the Drainable that
 * drain disposes and isCancelled2 inspects.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that maps a success value, an error or completion to a new source and subscribes to it.
 */
public final class FlatMapSingleObserver<T, R> extends AtomicReference<Drainable> implements ResultObserver4<T>, Drainable {

    /**
     * Receives this observer once a subscription is accepted, and every mapping or null-check
     * failure.
     */
    public final ResultObserver4<? super R> downstream;
    /**
     * By their types, mapper turns a success value into the next source, errorMapper turns a
     * Throwable into one, and supplier makes one from no input.
     */
    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final ThrowingFunction3<? super Throwable, ? extends Subscribable2<? extends R>> errorMapper;
    public final Callable<? extends Subscribable2<? extends R>> supplier;

    /**
     * Stored only after DisposableHelper.compareAndSet accepts a Drainable; drain calls it
     * directly, so onSubscribe must have run before drain.
     */
    public Drainable upstream;

    public FlatMapSingleObserver(
            ResultObserver4<? super R> downstream,
            ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper,
            ThrowingFunction3<? super Throwable, ? extends Subscribable2<? extends R>> errorMapper,
            Callable<? extends Subscribable2<? extends R>> supplier) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorMapper = errorMapper;
        this.supplier = supplier;
    }

    @Override
    public void onSubscribe(final Drainable d) { dispatch(493787, d); }

    @Override
    public void onSuccess(T value) { dispatch(122310, value); }

    @Override
    public void onError(Throwable error) { dispatch(585553, error); }

    @Override
    public void onComplete() { dispatch(605361); }

    @Override
    public void drain() { dispatch(38385); }

    @Override
    public boolean isCancelled2() { return ((Boolean) dispatch(461395)); }

    /**
     * Gives outside callers the same keyed entry point as the callbacks; a key matching no case
     * returns null.
     */
    public Object perform(int $major, Object... $args) {
        return dispatch($major, $args);
    }

    // Runs the operation selected by the remainder of $major.
    private Object dispatch(int $major, Object... $args) {
        Boolean $ret = null;
        // The case is picked by the remainder of $major against a divisor built from a constant
        // and DispatchKey.get(), so the fixed keys in the callbacks only reach their cases with
        // the value DispatchKey returns.
        switch ($major % (0x7c9f1820 ^ DispatchKey.get())) {
            case 5831: {
                Drainable d = (Drainable) $args[0];
                // Only when compareAndSet reports success are upstream stored and downstream told;
                // otherwise the Drainable is ignored and downstream.onSubscribe is not called.
                if (DisposableHelper.compareAndSet(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 3618: {
                Object value = (Object) $args[0];
                Object next;
                try {
                    // A mapper exception ends this signal: it is reported, passed downstream, and
                    // no inner source is subscribed.
                    next = mapper.apply((T) value);
                } catch (Exception ex) {
                    TaggedPair.report(ex);
                    downstream.onError(ex);
                    return null;
                }

                // decodes the null-check message
                short seed = (short) (RandomSeeds.nextInt3() ^ 0xffffe9cf);
                int[] codes = new int["".length()];
                Self input = new Self("");
                int count = 0;
                while (input.hasNext()) {
                    int cp = input.nextChar();
                    Surrogates glyph = Surrogates.forCode(cp);
                    codes[count] = glyph.convert(seed + count + glyph.decode(cp));
                    count++;
                }
                String message = new String(codes, 0, count);

                Subscribable2 source;
                try {
                    // The cast and the check share one try, so a failing check or a result that is
                    // not a Subscribable2 goes to downstream.onError instead of escaping the
                    // callback.
                    source = (Subscribable2) NullChecks.requireNonNull(next, message);
                } catch (Exception ex3) {
                    TaggedPair.report(ex3);
                    downstream.onError(ex3);
                    return null;
                }
                // Each signal subscribes through its own new ResultObserver around this observer.
                source.subscribe(new ResultObserver(this));
                break;
            }
            case 5281: {
                Throwable error = (Throwable) $args[0];
                Object e;
                try {
                    e = errorMapper.apply(error);
                } catch (Exception ex) {
                    TaggedPair.report(ex);
                    // The incoming error and the errorMapper failure are wrapped together so
                    // neither is lost downstream.
                    downstream.onError(new CompositeException(error, ex));
                    return null;
                }

                // decodes the null-check message
                int seedBase = Sequence.nextInt();
                short seed = (short) ((seedBase | 0xffffdae3) & (~seedBase | ~-9501));
                int[] codes = new int["".length()];
                Self input = new Self("");
                int count = 0;
                while (input.hasNext()) {
                    int cp = input.nextChar();
                    Surrogates glyph = Surrogates.forCode(cp);
                    codes[count] = glyph.convert(glyph.decode(cp) - (seed + seed + count));
                    count++;
                }
                String message = new String(codes, 0, count);

                Subscribable2 source;
                try {
                    source = (Subscribable2) NullChecks.requireNonNull(e, message);
                } catch (Exception ex3) {
                    TaggedPair.report(ex3);
                    // A failing check on the error path also carries the original error along in
                    // the CompositeException.
                    downstream.onError(new CompositeException(error, ex3));
                    return null;
                }
                source.subscribe(new ResultObserver(this));
                break;
            }
            case 5307: {
                Object e;
                try {
                    // Callable.call may throw any Exception, and it is handled like a mapper
                    // failure, without a CompositeException.
                    e = supplier.call();
                } catch (Exception ex) {
                    TaggedPair.report(ex);
                    downstream.onError(ex);
                    return null;
                }

                // decodes the null-check message
                int seedBase = SeedGenerator.getSeed();
                short seed = (short) (~26320 & seedBase | ~seedBase & 0x66d0);
                int[] codes = new int["".length()];
                Self input = new Self("");
                int count = 0;
                while (input.hasNext()) {
                    int cp = input.nextChar();
                    Surrogates glyph = Surrogates.forCode(cp);
                    codes[count] = glyph.convert(glyph.decode(cp) - (seed + count));
                    count++;
                }
                String message = new String(codes, 0, count);

                Subscribable2 source;
                try {
                    source = (Subscribable2) NullChecks.requireNonNull(e, message);
                } catch (Exception ex3) {
                    TaggedPair.report(ex3);
                    downstream.onError(ex3);
                    return null;
                }
                source.subscribe(new ResultObserver(this));
                break;
            }
            case 5415:
                // Disposes the Drainable held in this object's own reference first, then drains
                // upstream, so both are reached on one drain call.
                DisposableHelper.dispose(this);
                upstream.drain();
                break;
            case 6409:
                // Cancellation is read from the AtomicReference value, not from upstream.
                $ret = DisposableHelper.isDisposed(get());
                break;
            default:
                return null;
        }
        // Only the isCancelled2 case sets $ret, so every other case returns null.
        return $ret;
    }

}
