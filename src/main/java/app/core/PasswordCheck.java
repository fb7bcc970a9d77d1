package app.core;

public class PasswordCheck {

    public final boolean lengthOk;
    public final boolean caseOk;
    public final boolean digitOk;

    public PasswordCheck(boolean lengthOk, boolean caseOk, boolean digitOk) {
        this.lengthOk = lengthOk;
        this.caseOk = caseOk;
        this.digitOk = digitOk;
    }

    public boolean isLengthOk() {
        return (boolean)dispatchReflective(349484);
    }

    public boolean isCaseOk() {
        return (boolean)dispatchReflective(448393);
    }

    public boolean isDigitOk() {
        return (boolean)dispatchReflective(6597);
    }

    public static final StringBuilder appendLine(StringBuilder appendLine, StringBuilder value) {
        return (StringBuilder)dispatchStatic(613247, appendLine, value);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ IntSource.nextInt())) {
            case 6:
                {
                    ObservableSource2 source = (ObservableSource2) args[0];
                    int seed = Sequence.nextInt();
                    short key = (short) (~-3226 & seed | ~seed & ~0xc99);
                    // Decodes the message used by the null check
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(code - (sum + key + length));
                        length++;
                    }
                    SourceChecks.requireNonNull(source, new String(codes, 0, length));
                    result = FilterTask.applyHook(new SourceObservable<>(source));
                    break;
                }
            case 5:
                {
                    final StringBuilder builder = (StringBuilder) args[0];
                    result = builder;
                    StringBuilder value = (StringBuilder) args[1];
                    short key = (short) (SeedState.getSeedIndex() ^ 0x7712);
                    int seed = SeedState.getSeedIndex();
                    NodeMap.requireNonNull(result, Utils.getString("", key, (short) (~8876 & seed | ~seed & 0x22ac)));

                    builder.append((CharSequence) value);

                    int seed2 = IntSource.nextInt();
                    short offset = (short) (~11081 & seed2 | ~seed2 & 0x2b49);
                    short step = (short) (IntSource.nextInt() ^ 0x1173);
                    // Decodes the text appended after the value
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = offset;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(code - sum - step);
                        length++;
                    }
                    TextAppender.append(result, new String(codes, 0, length));
                    builder.append('\n');
                    int seed3 = SeedStore.classSeed();
                    TextAppender.append(result, ShortDecoder.decode("", (short) (~-32393 & seed3 | ~seed3 & ~0x7e88)));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchReflective(int selector, Object... args) {
        boolean flag;

        switch (selector % (0x7c9f1820 ^ IntSource.nextInt())) {
            case 1:
                flag = this.caseOk;
                return flag;

            case 2:
                flag = this.lengthOk;
                return flag;

            case 3:
                flag = this.digitOk;
                return flag;

            default:
                return null;
        }
    }

    public static Observable3 adapt(ObservableSource2 observable) {
        return (Observable3)dispatchStatic(527526, observable);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchReflective(selector, args);
    }
}
