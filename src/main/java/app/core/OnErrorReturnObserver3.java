/*
 * Passes completion and items downstream. On an error, it asks a fallback function for a
 * replacement value and completes with it. Each callback sends a fixed id to dispatch, which
 * switches on the id's remainder modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() and hands unmatched
 * remainders to the parent's dispatch80. Because dispatch80 is overridden to call dispatch, parent
 * code that calls dispatch80 also reaches these cases.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnObserver3<T> extends DeferredScalarSubscription<T, T>
{
    // Routes an encoded call id to the matching callback.
    public Object dispatch(final int n, final Object... array) {
		int i = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		
        switch (i) {
        	
            default: {
                return super.dispatch80(i, array);
            }
         // 5307 = onComplete2()
            case 5307: {
                this.downstream.onComplete2();
                return null;
            }
         // 5421 = onNext2(T)
            case 5421: {
                final Object o = (Object)array[0];
                // produced counts the items sent downstream. It is incremented before delivery, so
                // it already includes an item whose delivery throws.
                ++this.produced;
                this.downstream.onNext2((T)o);
                return null;
            }
         // 5281 = onError2(Throwable)
            case 5281: {
                final Throwable t = (Throwable)array[0];
                Throwable suppressedThrowable;
                // The labeled block lets either failing step jump to the shared error path below,
                // while the success path returns from inside the block.
                fallbackFailed: {
                    Object o2;
                    try {
                        o2 = this.fallback.apply(t);
                    }
                    catch (Throwable t2) {
                        suppressedThrowable = t2;
                        break fallbackFailed;
                    }
                    final short key = (short)(Sequence.nextInt() ^ 0xFFFFA7C3);
                    final int[] codes = new int["".length()];
                    final StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        final int c = reader.nextCodePoint();
                        final CharCodec codec = CharCodec.of(c);
                        codes[count] = codec.fromIndex(codec.toIndex(c) - (key + key + count));
                        count++;
                    }
                    final String message = new String(codes, 0, count);
                    Object value;
                    try {
                        // Any exception thrown by requireNonNull on the fallback result is handled
                        // the same way as a failing fallback.
                        value = ObjectOps.requireNonNull(o2, message);
                    }
                    catch (Throwable t2) {
                        suppressedThrowable = t2;
                        break fallbackFailed;
                    }
                    // The stream ends with the fallback value instead of the original error.
                    this.completeWith((T)value);
                    return null;
                }
                // throwIfFatal sees the secondary failure first. If it returns, downstream
                // receives a CompositeException holding the original error followed by that
                // failure.
                TaggedPair.throwIfFatal(suppressedThrowable);
                this.downstream.onError2(new CompositeException(t, suppressedThrowable));
                return null;
            }
        }
    }
    
    @Override
    public Object dispatch80(final int arg0, final Object... arg1) {
        return this.dispatch(arg0, arg1);
    }
    
    @Override
    public void onComplete2() {
		this.dispatch(209721, new Object[0]);
    }
    
    @Override
    public void onError2(final Throwable t) {
		this.dispatch(394327, t);
    }
    
    @Override
    public void onNext2(final T t) {
		this.dispatch(361497, t);
    }
    
    /**
     * Maps an upstream error to a replacement value. Whether it throws or its result fails the
     * requireNonNull check, the failure ends up in the composite error.
     */
    public final ThrowingFunction3<? super Throwable, ? extends T> fallback;
    
    public OnErrorReturnObserver3(final Observer3<? super T> actual, final ThrowingFunction3<? super Throwable, ? extends T> fallback) {
        super(actual);
        this.fallback = fallback;
    }
}
