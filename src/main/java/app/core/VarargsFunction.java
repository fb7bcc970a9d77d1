package app.core;

import java.util.Iterator;

/**
 * Adapts the combiner of a ZipSourceObservable into a one-argument function by wrapping the
 * argument in a one-element array. Static helpers build a combined observable through
 * SourceCombiner and find the index of the first element matching a predicate. Each public method
 * forwards a fixed selector to a switch method, and a flag that matches no case yields null.
 */
public class VarargsFunction implements ThrowingFunction3 {

    /**
     * Supplies the combiner that apply calls with each single argument.
     */
    public final ZipSourceObservable function;

    public VarargsFunction(ZipSourceObservable function) {
        this.function = function;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Object _result = dispatch (26833, o);
        return _result;
    }

    /**
     * Passes the sources, function and buffer size unchanged to SourceCombiner.combine.
     */
    public static Observable5 create(ThrowingFunction3 function, int bufferSize, Publisher... sources) {
        Object _result = dispatchStatic (342890, function, bufferSize, sources);
        Observable5 _cast = (Observable5) _result;
        return _cast;
    }

    /**
     * Returns the position of the first matching element, or -1 if none matches.
     */
    public static final int indexOfFirst(ElementIterable iterable, KeyExtractor predicate) {
        return (Integer) dispatchStatic (514335, iterable, predicate);
    }

    private Object dispatch(int selector, Object... _dispatchArgs) {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so apply's
        // callers see the combiner's own exception.
        try {
            // the operation is picked by the selector modulo a runtime key
            int _dispatchFlag = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            Object _result = null;

            switch (_dispatchFlag) {

                case 457: {
                    Object t = _dispatchArgs[0];
                    // For example, apply("x") calls the combiner with {"x"}.
                    _result = function.combiner.apply(new Object[]{t});
                    return _result;
                }

            default:

            }
            return _result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object invoke(int selector, Object... array) {
        Object _result = dispatch (selector, array);
        return _result;
    }

    private static Object dispatchStatic(int selector, Object... _dispatchArgs) {
        int _dispatchFlag = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object _result = null;

        switch (_dispatchFlag) {
            case 2: {
                ThrowingFunction3 function = (ThrowingFunction3) _dispatchArgs[0];
                int bufferSize = (int) _dispatchArgs[1];
                Publisher[] sources = (Publisher[]) _dispatchArgs[2];

                _result = SourceCombiner.combine(sources, function, bufferSize);
                return _result;
            }

            case 3: {
                ElementIterable array = (ElementIterable) _dispatchArgs[0];
                KeyExtractor predicate = (KeyExtractor) _dispatchArgs[1];

                int firstSeed = RandomSeeds.nextInt3();
                short firstKey = (short) (~31242 & firstSeed | ~firstSeed & 0x7a0a);
                int secondSeed = RandomSeeds.nextInt3();
                short secondKey = (short) (~24320 & secondSeed | ~secondSeed & 0x5f00);
                MessageTask.checkNotNull(array, ScheduledTaskPool.decodeChars("", firstKey, secondKey));
                short thirdKey = (short) (RandomSeeds.nextInt3() ^ 0x673c);
                int fourthSeed = RandomSeeds.nextInt3();
                short fourthKey = (short) (~22417 & fourthSeed | ~fourthSeed & 0x5791);
                MessageTask.checkNotNull(predicate, LookupHelper.convertChars("", thirdKey, fourthKey));

                int index = 0;

                // The index counts elements from zero. For example, over [a, b, c] with a
                // predicate true only for b, the result is 1.
                Iterator iterator = array.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // index turns negative only after passing Integer.MAX_VALUE, which stops the
                    // scan with an arithmetic error before a wrong position could be returned.
                    if (index < 0) {
                        TextSearch2.throwArithmetic();
                    }

                    // extractKey must return a Boolean. Any other type fails the cast, and a null
                    // fails when it is unboxed.
                    if ((boolean) predicate.extractKey(element)) {
                        return index;
                    }
                    index++;
                }
                return -1;
            }

            default: {
                return _result;
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the type parameter is unchecked, so the original throwable is thrown as is.
        // The declared return type only lets callers write throw sneakyThrow(...), and the method
        // never returns.
        throw (E) thrown;
    }

}
