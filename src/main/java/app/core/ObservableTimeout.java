package app.core;

public final class ObservableTimeout<T, U> extends AbstractSourceOperator<T, T> {
    public static long seed = -4619702551964128179L;
    public final Subscribable2<U> timer;
    public final Subscribable2<? extends T> fallback;

    public ObservableTimeout(Subscribable2<T> source, Subscribable2<U> timer, Subscribable2<? extends T> fallback) {
        super(source);
        this.timer = timer;
        this.fallback = fallback;
    }

    private Object dispatchImpl(int id, Object... args) {
        int key = id % (2090801184 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 57:
                ResultObserver4 parent = (ResultObserver4) args[0];
                TimeoutObserver2<T, U> parent2 = new TimeoutObserver2<T, U>(parent, this.fallback);
                parent.onSubscribe(parent2);
                this.timer.subscribe(parent2.otherObserver);
                this.source.subscribe(parent2);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    public static final ShortConverter decodeChain(short[] values, Combiner combiner) {
        return (ShortConverter) dispatchDecode(316589, values, combiner);
    }

    public static final String decodeString(String value) {
        return (String) dispatchDecode(257244, value);
    }

    public static Object dispatchDecode(int id, Object... args) {
        Object obj = null;
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 77: {
                short[] values = (short[]) args[0];
                Combiner combiner = (Combiner) args[1];
                int checkSeed = RandomSeeds.nextInt3();
                CallbackWrapper.checkNotNull(values, StringDecoderC.decodeString("", (short) ((checkSeed | 28940) & (~checkSeed | ~28940))));
                short key = (short) (SeedGenerator.getSeed() ^ 30812);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    codePoints[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (key + key + key + i));
                    i++;
                }
                CallbackWrapper.checkNotNull(combiner, new String(codePoints, 0, i));
                int lastIndex = ZipUtil.lastIndex(values);
                if (lastIndex >= 0) {
                    short unwrap = ShortConverter.unwrap(values[lastIndex]);
                    // Folds from the last element towards the first
                    for (int index = lastIndex - 1; index >= 0; index--) {
                        unwrap = ((ShortConverter) combiner.combine(ShortConverter.wrap(ShortConverter.unwrap(values[index])), new ShortConverter(unwrap))).value;
                    }
                    obj = ShortConverter.wrap(unwrap);
                }
                return obj;
            }
            case 78: {
                String str = (String) args[0];
                short key = (short) (SeedGenerator.getSeed() ^ 29491);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    codePoints[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (JsonMapAccessor.DECODE_TABLE[i % JsonMapAccessor.DECODE_TABLE.length] ^ ((key & i) + (key | i))));
                    i++;
                }
                CallbackWrapper.checkNotNull(str, new String(codePoints, 0, i));
                CharSequence charSequence = str;
                short nextValue = (short) (IntSource.nextValue() ^ 63306);
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count = 0;
                while (reader2.hasNext()) {
                    int nextChar = reader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    codePoints2[count] = forCode.decodeStep(forCode.encodeStep(nextChar) + count + (nextValue + nextValue + nextValue));
                    count++;
                }
                CallbackWrapper.checkNotNull(charSequence, new String(codePoints2, 0, count));
                // Drops trailing whitespace
                CharSequence trimmed = "";
                for (int index = charSequence.length() - 1; index >= 0; index--) {
                    if (!CharPredicates.isWhitespace(charSequence.charAt(index))) {
                        trimmed = charSequence.subSequence(0, index + 1);
                        break;
                    }
                }
                return trimmed.toString();
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> parent) {
        dispatchImpl(507795, parent);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
