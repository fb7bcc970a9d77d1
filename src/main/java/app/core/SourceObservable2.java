/*
 * Adapts a Source5 into the collector type by wrapping each subscribing observer in ValueObserver2
 * and subscribing it to the stored source. Codes that handle does not match go to the parent's
 * dispatch. Two static helpers share the run dispatcher. createValue parses a string in a given
 * base into a ShortConverter or null. filterFloats returns the trailing part of a float array
 * whose elements pass a KeyExtractor.
 */
package app.core;

import java.util.List;

public final class SourceObservable2<T> extends AbstractCollector<T> {

    public final Source5<T> source;
    private Object handle(int action, Object... args)
    {
        int reduced = action % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {

            case 57: {

                ResultObserver4 observer = (ResultObserver4) args[0];
                // A new ValueObserver2 is built per subscription, so observers never share a
                // wrapper.
                source.subscribe(new ValueObserver2<>(observer));
                return null;
            }

            default:
                // The parent receives the already reduced code, not the original action.
                return super.dispatch(reduced, args);
        }
    }

    public SourceObservable2(Source5<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        handle(131937, observer);
    }

    public static final ShortConverter createValue(String number, int base) {
        return (ShortConverter) run(92391, number, base);
    }

    public static final List filterFloats(float[] array, KeyExtractor predicate) {
        return (List) run(263837, array, predicate);
    }

    public static Object run(int action, Object... args) {
        // Unmatched static codes return null instead of delegating.
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 75: {

                String number = (String) args[0];
                int base = (int) args[1];

                int i = SeedSource.nextInt2();
                short s18 = (short) (i ^ 0xffff94b9);

                // A null number fails here before any parsing.
                ParamChecks.checkNotNull(number, StringConcatState.decode("", s18));

                Counter state = ValueResolver2.parseNumber(number, base);

                // The result is kept only when parseNumber returns a Counter and
                // ClassLoaderResolver.combineInts(state.count, 65535) is at most zero. A null
                // parse result, or a count failing that test, yields null rather than an
                // exception.
                if (state != null && ClassLoaderResolver.combineInts(state.count, 65535) <= 0) {

                    // The (short) cast keeps only the low 16 bits of count before
                    // ShortConverter.widen is applied.
                    short s = ShortConverter.widen((short) state.count);

                    return new ShortConverter(s);
                }

                return null;
            }

            case 77: {

                float[] array = (float[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];

                int i2 = Sequence.nextInt();
                short s14 = (short) (i2 ^ 0xffff8726);

                int i3 = Sequence.nextInt();
                short s15 = (short) (i3 ^ -19812);

                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    int value = mapper.toValue(cp);
                    chars[n] = mapper.fromValue((n * s15 ^ s14) + value);
                    n++;
                }
                // Both array and predicate must be non-null before the scan starts.
                ParamChecks.checkNotNull(array, new String(chars, 0, n));

                int i4 = FilterKey.value();
                short s2 = (short) (i4 ^ 0x7b16);
                short s3 = (short) (FilterKey.value() ^ 0x3f8c);

                int[] chars1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int cp = cursor1.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    int value = mapper.toValue(cp);
                    chars1[n1] = mapper.fromValue(value - (s2 + n1) - s3);
                    n1++;
                }
                ParamChecks.checkNotNull(predicate, new String(chars1, 0, n1));

                // walks back from the end and keeps the trailing elements that match
                for (int i = FloatIndexing.lengthOf(array); i >= 0; i--) {

                    // extractKey's result is cast to Boolean and unboxed, so the predicate must
                    // return a non-null Boolean.
                    if (!(Boolean) predicate.extractKey(array[i])) {

                        // At the first element from the end that fails the predicate, everything
                        // after it is kept. Example: for {1, 2, 3, 4, 5} where only 4 and 5 pass,
                        // the scan fails at index 2, so count is 3 and kept is 5 - 3 = 2, and
                        // takeLast returns 4 and 5.
                        int count = i + 1;

                        short s16 = (short) (RandomSeeds.nextInt3() ^ 0x52c6);

                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int cp = cursor2.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            int value = mapper.toValue(cp);
                            chars2[n2] = mapper.fromValue((s16 ^ n2) + value);
                            n2++;
                        }
                        ParamChecks.checkNotNull(array, new String(chars2, 0, n2));

                        if (count >= 0) {
                            int kept = array.length - count;
                            // kept is clamped at zero before takeLast is called.
                            return ArraySlices.takeLast(array, kept < 0 ? 0 : kept);
                        }

                        StringBuilder builder = new StringBuilder();

                        int i8 = MersenneTwisterRandom.randomInt();
                        short s13 = (short) (i8 ^ -7048);

                        int[] chars3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int n3 = 0;
                        while (cursor3.hasNext()) {
                            int cp = cursor3.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            int value = mapper.toValue(cp);
                            chars3[n3] = mapper.fromValue(value - (s13 + s13 + s13 + n3));
                            n3++;
                        }
                        builder.append(new String(chars3, 0, n3)).append(count);

                        short s8 = (short) (SeedState.getSeedIndex() ^ 0x629d);

                        int[] chars4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int n4 = 0;
                        while (cursor4.hasNext()) {
                            int cp = cursor4.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            int value = mapper.toValue(cp);
                            short[] table = KeyTable.values;
                            short k = table[n4 % table.length];
                            chars4[n4] = mapper.fromValue(value - (k ^ (s8 + n4)));
                            n4++;
                        }
                        String message = builder.append(new String(chars4, 0, n4)).toString();

                        throw new IllegalArgumentException(message);
                    }
                }

                // Reached only when no element fails the predicate, in which case the whole array
                // is returned as a list.
                return FloatLists.toFloatList(array);
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
