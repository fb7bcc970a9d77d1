package app.core;

public class CallbackAdapter3 implements ResultCallback11 {
    public final FilterOperator4 delegate;
    public final ResultCallback11 downstream;

    public CallbackAdapter3(FilterOperator4 delegate, ResultCallback11 ResultCallback11) {
        this.delegate = delegate;
        this.downstream = ResultCallback11;
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatch(256403, drainable);
    }

    @Override
    public void onSuccess(Object o) {
        dispatch(339912, o);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(578959, t);
    }

    public static final void mixLongArray(long[] values, int fromIndex, int toIndex) {
        dispatchStatic(39566, values, fromIndex, toIndex);
    }

    public static final String trimChars(String text, char... chars) {
        return (String) dispatchStatic(507741, text, chars);
    }

    public static Object dispatchStatic(int i, Object... args) {
        String result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] values = (long[]) args[0];
                int fromIndex = (Integer) args[1];
                int toIndex = (Integer) args[2];
                short base = (short) (KeySeeds.get() ^ 0x1f52);
                short step = (short) (KeySeeds.get() ^ 0x6634);
                // The null-check message is decoded at runtime
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    codes[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + base));
                    index++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, index));
                SignatureService.sortRange(values, fromIndex, toIndex);
                break;
            }
            case 3: {
                String text = (String) args[0];
                char[] chars = (char[]) args[1];
                int seed = KeySeeds.get();
                short key = (short) ((seed | 0x7448) & (~seed | ~29768));
                // The null-check messages are decoded at runtime
                int[] textCodes = new int["".length()];
                CodePointReader textReader = new CodePointReader("");
                int textIndex = 0;
                while (textReader.hasNext()) {
                    int codePoint = textReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    textCodes[textIndex] = codec.fromValue(codec.toValue(codePoint) - (key ^ textIndex));
                    textIndex = (textIndex & 1) + (textIndex | 1);
                }
                MessageTask.checkNotNull(text, new String(textCodes, 0, textIndex));
                short base = (short) (ShiftSeeds.get() ^ 0xffff8df4);
                int shiftSeed = ShiftSeeds.get();
                short step = (short) ((shiftSeed | 0xfffffad1) & (~shiftSeed | ~-1327));
                int[] charCodes = new int["".length()];
                CodePointReader charReader = new CodePointReader("");
                int charIndex = 0;
                while (charReader.hasNext()) {
                    int codePoint = charReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    short tableValue = table[charIndex % table.length];
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int product = charIndex * step;
                    while (product != 0) {
                        int partial = sum ^ product;
                        product = (sum & product) << 1;
                        sum = partial;
                    }
                    int mixed = (tableValue | sum) & (~tableValue | ~sum);
                    charCodes[charIndex] = codec.fromValue((mixed & value) + (mixed | value));
                    charIndex = (charIndex & 1) + (charIndex | 1);
                }
                MessageTask.checkNotNull(chars, new String(charCodes, 0, charIndex));
                // Drops trailing characters contained in chars
                CharSequence sequence = text;
                int last = sequence.length();
                int minusOne = -1;
                while (minusOne != 0) {
                    int partial = last ^ minusOne;
                    minusOne = (last & minusOne) << 1;
                    last = partial;
                }
                CharSequence trimmed;
                trim: {
                    if (last >= 0) {
                        while (true) {
                            int decrement = -1;
                            int previous = last;
                            while (decrement != 0) {
                                int partial = previous ^ decrement;
                                decrement = (previous & decrement) << 1;
                                previous = partial;
                            }
                            if (!CharArrays.contains(chars, sequence.charAt(last))) {
                                trimmed = sequence.subSequence(0, (last & 1) + (last | 1));
                                break trim;
                            }
                            if (previous < 0) {
                                break;
                            }
                            last = previous;
                        }
                    }
                    trimmed = "";
                }
                result = trimmed.toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                Object t = args[0];
                try {
                    this.delegate.predicate.handle(t);
                } catch (Throwable error) {
                    TaggedPair.report(error);
                    this.downstream.onError(error);
                    break;
                }
                this.downstream.onSuccess(t);
                break;
            }
            case 5281:
                this.downstream.onError((Throwable) args[0]);
                break;
            case 5831:
                this.downstream.onSubscribe((Drainable) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }
}
