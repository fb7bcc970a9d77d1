/*
 * Wraps an upstream source so that each subscriber is handed an ObserveOnObserver tied to one
 * fixed worker. Two static helpers sum a selector's numeric results over an object array and test
 * whether a char is ignorable in Java identifiers. Each public method boxes its arguments and
 * routes through a dispatcher that reduces an id by a runtime key. Instance ids the dispatcher
 * does not match go to the superclass dispatcher.
 */
package app.core;

import io.reactivex.annotations.Experimental;

@Experimental
public final class ObservableObserveOn<T> extends AbstractOperator<T, T> {
    public final ThrowingTask worker;
    public ObservableObserveOn(UpstreamSource<T> source, ThrowingTask worker) {
        super(source);
        this.worker = worker;
    }

    public static Object dispatchStatic(int transitionId, Object... args) {
        // The id is reduced by a runtime key to select the body.
        switch (transitionId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                Object[] array = (Object[]) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                int sourceSeed = IntSource.next();
                // The array is null-checked first, so a null array is reported before the selector
                // is looked at.
                NullChecks.checkNotNull(array, StringCipherHolder.decryptString("", (short) ((sourceSeed | 0xffff9b4a) & (~sourceSeed | ~-25782))));
                int keySeed = RandomSeeds.nextInt3(); short key = (short) ((keySeed | 0x6c58) & (~keySeed | ~27736));
                int[] array$iv = new int["".length()];
                StringCharReader reader$iv = new StringCharReader("");
                int index$iv = 0;
                while (reader$iv.hasNext()) {
                    int x = reader$iv.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    // Here the per-position offset starts at twice the key, and the carry loop
                    // then adds the position to it.
                    int encoded = cb$iv.encodeStep(x); int shift = key + key; int addend = index$iv;
                    while (addend != 0) {
                        int carry = shift & addend;
                        shift = shift ^ addend;
                        addend = carry << 1;
                    }
                    array$iv[index$iv] = cb$iv.decodeStep(encoded - shift);
                    index$iv = index$iv + 1;
                }
                NullChecks.checkNotNull(selector, new String(array$iv, 0, index$iv));
                int sum = 0;
                for (Object item : array) {
                    // The selector's result is cast to Number and narrowed by intValue, so a Long
                    // or Double is accepted but loses range or fraction. A result that is not a
                    // Number throws ClassCastException.
                    int value = ((Number) selector.extractKey(item)).intValue();
                    int total = sum; int addend = value;
                    // Same carry-based addition as above: totals beyond the int range wrap, and an
                    // empty array leaves the sum at 0.
                    while (addend != 0) {
                        int carry = total & addend;
                        total = total ^ addend;
                        addend = carry << 1;
                    }
                    sum = total;
                }
                return sum;
            case 266:
                Character c = (Character) args[0];
                // Unboxes the Character and defers to the JDK check; a null Character would throw
                // NullPointerException here.
                return Character.isIdentifierIgnorable(c.charValue());
            default:
                return null;
        }
    }

    public static final int sumBy(Object[] arr, KeyExtractor selector) {
        // Unboxes the dispatcher's Integer; a null from an unmatched case would throw
        // NullPointerException.
        return (Integer) dispatchStatic(448657, new Object[] { arr, selector });
    }

    public static final boolean isIdentifierIgnorable(char c) {
        return (Boolean) dispatchStatic(626696, new Object[] { Character.valueOf(c) });
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        dispatch83(257347, new Object[] { observer });
    }

    @Override
    public Object dispatch(int transitionId, Object... args) {
        return dispatch83(transitionId, args);
    }
    private Object dispatch83(int transitionId, Object[] args) {
        // The id is reduced by a runtime key to select the body.
        int caseId = transitionId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        while (true) {
            switch (caseId) {
                case 181:
                    Subscriber2 observer = (Subscriber2) args[0];
                    // Each subscription gets its own ObserveOnObserver, but all of them share the
                    // single worker held by this operator.
                    this.source.subscribe(new ObserveOnObserver(observer, this.worker));
                    return null;
                default:
                    return super.dispatch(caseId, args);
            }
        }
    }
}
