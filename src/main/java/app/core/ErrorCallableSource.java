/*
 * A source that only ever signals an error. A subscriber first gets a completed subscription, then
 * receives the Throwable produced by the stored Callable, or whatever that Callable threw. Public
 * methods pass an integer code to dispatch. Dispatch reduces the code modulo a value derived from
 * RandomSeeds.nextInt3(), and the remainder picks a case; unmatched remainders go to the
 * superclass. Static helpers follow the same pattern, one building an observable from upstream
 * sources and one searching an iterable with a boolean callback.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public final class ErrorCallableSource<T> extends AbstractCollector<T> {

    /**
     * Called each time the error case runs, so every observer gets the Throwable produced at that
     * moment; a null result is rejected by the requireNonNull check.
     */
    public final Callable<? extends Throwable> errorSource;


    @Override
    public Object dispatch(int id,Object... params){
        int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(selector){
            case 57:
                ResultObserver4<? super T> observer = (ResultObserver4<? super T>) params[0];
                // The subscription is handed over before onError, so the observer is set up before
                // any terminal signal arrives.
                observer.onSubscribe(CompletedFutures.EMPTY);
                Throwable t;
                try {
                    t = (Throwable) ObjectOps.requireNonNull(errorSource.call(),
                            StringDecoderB.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x2392)));
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    t = e;
                }
                observer.onError(t);
                return null;
        }
        return super.dispatch(selector,params);
    }

    public ErrorCallableSource(Callable<? extends Throwable> errorSource) {
        this.errorSource = errorSource;
    }

    @Override
    public void subscribeTo(ResultObserver4<? super T> observer) {
        dispatch(131937,observer);
    }

    public static Object dispatchStatic(int signal,Object... params){
        switch(signal % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 75:
                return ClickListener.create((UpstreamSource[]) params[2], (ThrowingFunction3) params[0], (Integer) params[1]);
            case 77: {
                ElementIterable items = (ElementIterable) params[0];
                KeyExtractor callback = (KeyExtractor) params[1];
                short offset = (short) (SeedGenerator.getSeed() ^ 0x639d);
                short shift = (short) (SeedGenerator.getSeed() ^ 0x2e3c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                // Rebuilds the null-check message one code point at a time from the two
                // seed-derived shorts and the running index.
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[count] = codec.fromValue(codec.toValue(c) - (offset + count) - shift);
                    count++;
                }
                MessageTask.checkNotNull(items, new String(codes, 0, count));
                MessageTask.checkNotNull(callback, MaskDecoder.decode("", (short) (SaltSeed.getSeed() ^ 0xfffff39b)));
                boolean found = false;
                Object t = null;
                Iterator<?> it = items.iterator();
                // The loop never stops early, so t ends as the last item for which the callback
                // returned true; a null Boolean from the callback fails on unboxing.
                while(it.hasNext()){
                    Object item = it.next();
                    boolean matches = (Boolean) callback.extractKey(item);
                    if(matches){
                        found = true;
                        t = item;
                    }
                }
                // Failure is decided by found rather than t, so a matching item that is itself
                // null is still returned.
                if (!found) {
                    throw new NoSuchElementException(ShiftDecoder.decode("", (short) (CipherSeed.getSeed() ^ 0xffffa06e)));
                }
                return t;
            }
        }
        return null;
    }

    public static Observable5 fromArray(ThrowingFunction3 function, int n, UpstreamSource... arr){
        return (Observable5) dispatchStatic(613317, function, n, arr);
    }

    public static final Object firstMatch(ElementIterable items, KeyExtractor matcher) {
       return (Object) dispatchStatic(39641, items, matcher);
    }
}
