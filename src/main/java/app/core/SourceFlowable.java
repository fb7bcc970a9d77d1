/*
 * Adapts a Source2 into a collector: each subscriber gets its own MultiEmitter, handed to the
 * subscriber first and then to the source, and failures thrown while the source subscribes go into
 * that emitter unless FatalErrors rethrows them. Static helpers resolve a Type from a Marker11 and
 * sum numeric keys over a boolean array.
 */
package app.core;

import java.lang.reflect.Type;

public final class SourceFlowable<T> extends AbstractCollector<T> {

    public final Source2<T> source;
    public SourceFlowable(Source2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        MultiEmitter<T> parent = new MultiEmitter<T>(observer);
        // The observer holds the emitter before the source can start emitting.
        observer.onSubscribe(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            parent.onError(ex);
        }
    }

    public static final Type resolveType(Marker11 marker) {
        if (marker instanceof JavaTypeHolder) {
            Type jt = ((JavaTypeHolder) marker).getJavaType();
            // A holder with a null Java type falls through to the generic resolution.
            if (jt != null) return jt;
        }
        return TypeNames.resolveType(marker, false, 1, null);
    }

    public static final double sumValues(boolean[] arr, KeyExtractor fn) {
        double s = 0.0;
        // Each element must map to a Number or the cast throws; an empty array gives 0.0, and
        // {true,false} keyed 2 and 3 gives 5.0.
        for (boolean z : arr) s += ((Number) fn.extractKey(z)).doubleValue();
        return s;
    }

    // Operation codes are reduced by the dispatch key; codes this class does not handle go to the superclass.
    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ DispatchKey.value());
        switch (key) {
            case 57: {
                ResultObserver4<? super T> observer = (ResultObserver4<? super T>) args[0];
                subscribeActual(observer);
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
            case 75: {
                Marker11 marker = (Marker11) args[0];
                return resolveType(marker);
            }
            case 77: {
                boolean[] arr = (boolean[]) args[0];
                KeyExtractor fn = (KeyExtractor) args[1];
                return sumValues(arr, fn);
            }
            default:
                return null;
        }
    }

}
