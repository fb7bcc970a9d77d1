/*
 * Bundles two sequence helpers that are reached through an integer dispatcher, plus a sorted view
 * and a merged series. The static methods trim and reduceRightIndexed pass their arguments to
 * dispatchStatic, which takes the remainder of the operation number by a divisor mixed from
 * DispatchSeed and runs the matching case; an unmatched remainder returns null. Instances wrap a
 * two-argument delegate: apply and invoke go through dispatchCall, which unpacks a two-element
 * array for the delegate and rethrows any failure unchanged. Each case builds and checks its
 * messages first, then does its work.
 */
package app.core;

/**
 * Adapts a two-argument delegate to a one-argument function that takes both values as one Object
 * array.
 */
public final class SequenceOps implements ThrowingFunction3 {
    /**
     * Receives the pair's two elements in order; it is set once, by the constructor.
     */
    public final ThrowingBiFunction2 delegate;

    public SequenceOps(ThrowingBiFunction2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Runs the instance operation chosen by op's remainder. Any Throwable raised inside, including
     * the IllegalArgumentException below, leaves through sneakyThrow as it is, so checked
     * exceptions from the delegate propagate without being declared.
     */
    private Object dispatchCall(int op, Object... args) {
        try {
            switch (op % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 457: {
                    // args[0] must be an Object[]; any other type fails with ClassCastException,
                    // which is rethrown unchanged.
                    Object[] pair = ((Object[]) (Object) args[0]);
                    // Exactly two elements are required: for {a, b} the result is
                    // delegate.apply(a, b), while a one- or three-element array goes to the error
                    // path.
                    if (pair.length == 2) {
                        return delegate.apply(pair[0], pair[1]);
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed = KeySource.get();
                    short base = (short) (~-13051 & seed | ~seed & ~0x32fa);
                    int[] out = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toIndex(codePoint);
                        // (x & y) + (x | y) equals x + y, so sum starts at 2 * base, and the carry
                        // loop then adds base again.
                        int sum = (base & base) + (base | base);
                        int carry = base;
                        // Adds carry into sum with XOR and a shifted AND until no carry is left;
                        // for sum 5 and carry 3 the passes give (6,2), (4,4), (0,8) and (8,0),
                        // ending at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point is shifted down by the mixed sum plus its position, so
                        // equal characters at different positions map to different values.
                        out[pos] = mapper.fromIndex(code - ((sum & pos) + (sum | pos)));
                        // The same identity as above: pos grows by exactly one.
                        pos = (pos & 1) + (pos | 1);
                    }
                    // The element count is appended to the decoded text, so the message shows how
                    // many elements were passed.
                    String message = builder.append(new String(out, 0, pos)).append(pair.length).toString();
                    throw new IllegalArgumentException(message);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes leading, then trailing, characters the predicate accepts; it returns null if the
     * dispatcher's remainder matches no case.
     */
    public static final String trim(String text, Predicate2 predicate) {
        return (String) dispatchStatic(547304, text, predicate);
    }

    /**
     * Folds values from right to left through folder; the result is null for an array whose last
     * index is negative.
     */
    public static final ShortConverter reduceRightIndexed(short[] values, Folder folder) {
        return (ShortConverter) dispatchStatic(316515, values, folder);
    }

    /**
     * Picks the case from op's remainder. Each case unpacks its typed arguments from args in the
     * declared order, so a mismatched type fails with ClassCastException.
     */
    public static Object dispatchStatic(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2: {
                String text = (String) args[0];
                Predicate2 predicate = (Predicate2) args[1];
                short base = (short) (MaskSource.get() ^ 0xffff90c5);
                int[] out = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    // sum and carry both start at base, so the carry loop doubles base before the
                    // position and the code point are added.
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = sum + pos;
                    while (code != 0) {
                        int partial = total ^ code;
                        code = (total & code) << 1;
                        total = partial;
                    }
                    out[pos] = mapper.fromIndex(total);
                    pos++;
                }
                // The text is checked before the predicate, and each check gets its own built
                // message.
                MessageTask.checkNotNull(text, new String(out, 0, pos));
                int seed = OffsetSource.get();
                short offset = (short) (~-9587 & seed | ~seed & ~0x2572);
                int seed2 = OffsetSource.get();
                short step = (short) ((seed2 | 0xffffbb1d) & (~seed2 | ~-17635));
                int[] out2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int pos2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    // The shift for each position is pos2 * step XOR offset, so it changes with
                    // each index instead of staying a fixed offset.
                    int total = pos2 * step ^ offset;
                    while (code != 0) {
                        int partial = total ^ code;
                        code = (total & code) << 1;
                        total = partial;
                    }
                    out2[pos2] = mapper.fromIndex(total);
                    // Carry-loop increment: pos2 rises by one.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = pos2 ^ increment;
                        increment = (pos2 & increment) << 1;
                        pos2 = partial;
                    }
                }
                MessageTask.checkNotNull(predicate, new String(out2, 0, pos2));
                // Drops matching characters from the start, then from the end.
                CharSequence sequence = (CharSequence) text;
                int end = sequence.length() - 1;
                int start = 0;
                // fromEnd is 0 while the front is scanned and becomes 1 after the first front
                // character the predicate rejects; it never returns to 0.
                int fromEnd = 0;
                while (start <= end) {
                    // The predicate's result is cast to Boolean and unboxed; a null result fails
                    // with NullPointerException.
                    boolean matches = (Boolean) predicate.test(sequence.charAt(fromEnd == 0 ? start : end));
                    if (fromEnd == 0) {
                        if (!matches) {
                            fromEnd = 1;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    // A rejected character at the back ends the scan, and start and end then bound
                    // the range that is kept.
                    if (!matches) {
                        break;
                    }
                    end--;
                }
                // Tracing "xxabx" with c == 'x': start reaches 2 at 'a', and end drops from 4 to 3
                // at 'b', giving "ab". An all-matching or empty text leaves start = end + 1 and
                // yields an empty string.
                result = sequence.subSequence(start, end + 1).toString();
                break;
            }
            case 3: {
                short[] values = (short[]) args[0];
                Folder folder = (Folder) args[1];
                int seed = KeySource.get();
                MessageTask.checkNotNull(values,
                        ParamDecoder.decode("",
                        (short) ((seed | 0xffffeb37) & (~seed | ~-5321)), (short) (KeySource.get() ^ 0xffffc3d5)));
                short base = (short) (DispatchSeed.get() ^ 0x3c5a);
                int[] out = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    // ~pos & base | ~base & pos is pos XOR base, and the next line adds it to the
                    // code point.
                    int shift = ~pos & base | ~base & pos;
                    out[pos] = mapper.fromIndex((shift & code) + (shift | code));
                    pos = (pos & 1) + (pos | 1);
                }
                MessageTask.checkNotNull(folder, new String(out, 0, pos));
                int last = ArrayIndices.lastIndex(values);
                // A negative last index means there is nothing to fold, so the result is null
                // rather than a wrapped value.
                if (last < 0) {
                    result = null;
                    break;
                }
                // Folds from the last element towards the first, passing each index.
                short accumulator = ShortConverter.unwrap(values[last]);
                // The update decrements index by one, since (x & ~0) + (x | -1) is x - 1. For {1,
                // 2, 3} the accumulator starts at 3, then folds index 1 with 2, then index 0 with
                // 1.
                for (int index = last - 1; index >= 0; index = (index & ~0) + (index | 0xffffffff)) {
                    // The folder gets the index, the wrapped element and the current accumulator,
                    // and the value of the ShortConverter it returns becomes the new accumulator.
                    // A single-element array skips the loop and returns that element wrapped.
                    accumulator = ((ShortConverter) folder.fold(index, ShortConverter.wrap(ShortConverter.unwrap(values[index])),
                            new ShortConverter(accumulator))).value;
                }
                result = ShortConverter.wrap(accumulator);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Treats obj as the [first, second] pair for the delegate.
     */
    @Override
    public Object apply(Object obj) throws Exception {
        return dispatchCall(457, obj);
    }

    /**
     * Gives access to any dispatchCall case by its number.
     */
    public Object invoke(int i, Object... args) {
        return dispatchCall(i, args);
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast rethrows the original
     * Throwable without wrapping it; the RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    // a sequence of the items in the comparator's order, sorted when it is read
    public static <T> ItemSequence<T> sortedWith(ElementIterable<T> sequence, java.util.Comparator<? super T> comparator) {
        return new ItemSequence<T>() {
            @Override
            public java.util.Iterator<T> iterator() {
                // Every iterator() call re-reads the source into a fresh list, so changes to the
                // source show up on the next read, and each read costs a full copy and sort.
                java.util.List<T> items = new java.util.ArrayList<>();
                for (java.util.Iterator<T> it = sequence.iterator(); it.hasNext(); ) {
                    items.add(it.next());
                }
                // List.sort is stable, so equal items keep their source order; a null comparator
                // sorts by natural ordering.
                items.sort(comparator);
                return items.iterator();
            }

            @Override
            public Object dispatch(int code, Object... args) {
                // This view has no dispatched operations: every code returns null.
                return null;
            }
        };
    }

    // the two series one after the other, at most count items (the seed only selects the call)
    public static <T> MergedSeries<T> merge(ElementIterable<T> first, ElementIterable<T> second, int seed, int count) {
        // first, second and count are forwarded as given.
        return new MergedSeries<>(first, second, count);
    }
}
