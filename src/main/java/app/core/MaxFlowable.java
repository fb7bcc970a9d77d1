package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MaxFlowable<T> extends Observable3<Long> implements TypedSource<Long> {

    public static long seed = -5636543848937116287L;

    public final Source5<T> source;

    public MaxFlowable(Source5<T> source) {
        this.source = source;
    }

    public static Observable5 merge(int private1, int private2, StreamSource... sources) {
        return (Observable5) dispatchStatic(461647, private1, private2, sources);
    }

    public static final Object max(ElementIterable elements, KeyExtractor keyExtractor) {
        return dispatchStatic(415492, elements, keyExtractor);
    }

    private Object dispatchInstance(int selector, Object... args) {
        Observable5 result = null;
        int reduced = selector % (0x7c9f1820 ^ DispatchKey.get());
        switch (reduced) {
            case 48:
                {
                    ResultCallback11 observer = (ResultCallback11) args[0];
                    source.subscribe(new CountingSubscriber2(observer));
                    break;
                }
            case 6246:
                result = Writer2.wrap(new TimerObservable<>(source));
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    // Routes a selector to the static member it stands for.
    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchKey.get())) {
            case 67:
                {
                    int private1 = (Integer) args[0];
                    int private2 = (Integer) args[1];
                    result = MaxClickListener.ofValues((StreamSource[]) args[2])
                            .merge(ClassFactoryC.get(), private1, private2, false);
                    break;
                }
            case 70:
                {
                    ElementIterable elements = (ElementIterable) args[0];
                    KeyExtractor keyExtractor = (KeyExtractor) args[1];
                    int shiftKey = ShiftKey.get();
                    ParameterChecks.checkNotNull(elements, StringDescrambler.descramble("", (short) ((shiftKey | 0x4192) & (~shiftKey | ~16786))));
                    ParameterChecks.checkNotNull(keyExtractor,
                            TextDecoder.decode("", (short) (MaskKey.get() ^ 0xfffffb51)));
                    Iterator iterator = elements.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    result = iterator.next();
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Comparable maxKey = (Comparable) keyExtractor.extractKey(result);
                    do {
                        Object next = iterator.next();
                        Comparable nextKey = (Comparable) keyExtractor.extractKey(next);
                        if (maxKey.compareTo(nextKey) < 0) {
                            result = next;
                            maxKey = nextKey;
                        }
                    } while (iterator.hasNext());
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super Long> observer) {
        dispatchInstance(606696, observer);
    }

    @Override
    public Observable5<Long> getSource() {
        return (Observable5) dispatchInstance(329352);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
