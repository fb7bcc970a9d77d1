/*
 * Adapts a Publisher and a Predicate into a Boolean-producing Observable3, and also holds a static
 * helper over boolean arrays. subscribeActual and getSource each pass a fixed code to dispatch257,
 * which takes that code modulo 0x7C9F1820 XOR RandomSeeds.nextInt3() to choose a branch. One
 * branch subscribes the source through a PredicateMatchObserver that reports to the caller's
 * callback. The other wraps a FilterOperator3 over the same source and predicate. Codes that match
 * neither branch go to the parent's dispatch, and the two final fields are shared by every
 * subscription.
 */
package app.core;

import java.util.List;

public final class AllMatchSingle<T> extends Observable3<Boolean> implements TypedSource<Boolean> {

    public final Publisher<T> source;
    public final Predicate<? super T> predicate;

    public AllMatchSingle(Publisher<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * Does no work itself: the observer travels as os[0], and the subscribing branch builds one
     * PredicateMatchObserver for this call.
     */
    @Override
    public void subscribeActual(ResultCallback11<? super Boolean> observer) {
        dispatch257(448440, observer);
    }

    /**
     * Returns null after the subscribe branch and the wrapped Observable5 after the filter branch;
     * the remainder keeps the sign of i, so a negative i can only reach the default.
     */
    private Object dispatch257(int i, Object... os) {
        Observable5 result = null;
        int code = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 48: {
                ResultCallback11<? super Boolean> resultCallback = (ResultCallback11<? super Boolean>) os[0];
                // The callback and predicate go into a new PredicateMatchObserver, so matching
                // state lives with each subscription and not in this object.
                source.subscribe(new PredicateMatchObserver<>(resultCallback, predicate));
                break;
            }
            case 6246: {
                result = Writer2.wrap(new FilterOperator3<>(source, predicate));
                break;
            }
            default:
                // Unmatched codes go to Observable3's dispatch with the same arguments, and its
                // result is returned unchanged.
                return super.dispatch(code, os);
        }
        return result;
    }

    public static Object staticDispatch(int i, Object... os) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                // Both arguments are cast from os without checks, so a wrong type throws
                // ClassCastException before the null checks below run.
                boolean[] arr = (boolean[]) os[0];
                KeyExtractor keyExtractor = (KeyExtractor) os[1];
                short key = (short) (SeedGenerator.getSeed() ^ 0x617b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // additions spelled out with carries
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // shift becomes 3 × key, then the running length is added to it by the same
                    // carry loop.
                    int shift = sum + key;
                    int addend = length;
                    while (addend != 0) {
                        int partial = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = partial;
                    }
                    codes[length] = codec.fromValue(value - shift);
                    length++;
                }
                MessageTask.checkNotNullParameter(arr, new String(codes, 0, length));
                short key2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff656);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = ShiftTable.values;
                    // The table index wraps with length2 modulo the table size, so text longer
                    // than the table reuses its entries.
                    short shift = shifts[length2 % shifts.length];
                    int sum = key2;
                    int addend = length2;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes2[length2] = codec.fromValue(value - (shift ^ sum));
                    length2++;
                }
                MessageTask.checkNotNullParameter(keyExtractor, new String(codes2, 0, length2));
                List list;
                // Walks indices downward: (index & ~0) is index and (index | 0xffffffff) is -1, so
                // 5 steps to 4; the loop ends once index drops below zero.
                for (int index = ResultCallable2.lengthOf(arr); -1 < index; index = (index & ~0) + (index | 0xffffffff)) {
                    if (!(Boolean) keyExtractor.extractKey(arr[index])) {
                        // (index & 1) + (index | 1) equals index + 1, e.g. 4 gives 0 + 5 = 5, so
                        // the helper gets the position just past the first element, counted from
                        // the end, whose extracted key is false.
                        list = FinishClickListener.toBooleanList(arr, (index & 1) + (index | 1));
                        return list;
                    }
                }
                // Reached only when every visited element yields true, including when the loop
                // body never runs.
                list = (List) EmptyItems.EMPTY;
                return list;
            }
        }
        return null;
    }

    /**
     * Unchecked cast of the dispatch result; if no branch matches, staticDispatch returns null and
     * so does this method.
     */
    public static final List collectUnmatched(boolean[] booleanArr, KeyExtractor keyExtractor) {
        return (List) staticDispatch(92383, booleanArr, keyExtractor);
    }

    /**
     * The cast is unchecked: the filter branch supplies an Observable5, while a code routed to the
     * parent returns whatever the parent returns.
     */
    @Override
    public Observable5<Boolean> getSource() {
        return (Observable5) dispatch257(461232);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatch257(i, os);
    }
}
