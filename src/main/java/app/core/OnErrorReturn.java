package app.core;

import java.util.Comparator;
import java.util.List;

public final class OnErrorReturn<T> extends AbstractSourceOperator<T, T> {

    public final ThrowingFunction3<? super Throwable, ? extends T> resumeFunction;

    public OnErrorReturn(Subscribable2<T> source, 
            ThrowingFunction3<? super Throwable, ? extends T> resumeFunction) {
        super(source);
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatchInstance(342945, observer);
    }

    public static final List sortedList(int[] array, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(184709, array, keyExtractor);
    }
    
    public static final int max(int int1, int int2) {
        return (Integer) dispatchStatic(435282, int1, int2);
    }

    private Object dispatchInstance(int selector, Object... args) {
        int reduced = selector % (0x7c9f1820 ^ DispatchKey.get());
        switch (reduced) {
            case 57:
                {
                    ResultObserver4 observer = (ResultObserver4) args[0];
                    source.subscribe(new OnErrorReturnSingleObserver<T>(observer, resumeFunction));
                    return null;
                }
            default:
                return super.dispatch(reduced, args);
        }
    }

    // Routes a selector to the static member it stands for.
    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchKey.get())) {
            case 77:
                {
                    int[] array = (int[]) args[0];
                    KeyExtractor keyExtractor = (KeyExtractor) args[1];
                    int maskKey = MaskKey.get();
                    ParameterChecks.checkNotNull(array, StringDecoderA.decryptString("", (short) (~-11233 & maskKey | ~maskKey & ~0x2be0)));
                    int dispatchKey = DispatchKey.get();
                    ParameterChecks.checkNotNull(keyExtractor,
                            StringDescrambler.descramble("",
                            (short) ((dispatchKey | 0x2dda) & (~dispatchKey | ~11738))));
                    result = IntArraySorter.sortToList(array, (Comparator) new ComparatorAdapter<>(keyExtractor));
                    break;
                }
            case 78:
                {
                    int int1 = (Integer) args[0];
                    int int2 = (Integer) args[1];
                    result = ClassLoaderResolver.combineInts(int1, int2) < 0 ? int2 : int1;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
