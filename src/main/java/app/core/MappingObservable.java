/*
 * Combines a main source with a second source through one TakeUntilObserver, and adds two static
 * helpers. On subscription, the downstream first gets the parent observer. The second source is
 * then subscribed to the parent's inner observer, and only after that is the main source
 * subscribed. copyFloatRange copies an inclusive index range of a float array. requireValue logs
 * through LoggingSubscriber when a non-null value fails RangeCheck.isValid, and returns the value
 * in every case. Opcodes are reduced modulo a value mixed from RandomSeeds.nextInt3(), and
 * unmatched instance opcodes go to MappingBase.dispatch.
 */
package app.core;

public final class MappingObservable<T, U> extends MappingBase<T, T> {
    /**
     * Subscribed before the main source, and to the parent's inner observer rather than to the
     * downstream.
     */
    public final Source5<U> other;

    public static Object dispatchMap(int _opCode, Object... _args) {
        Object result;
        switch (_opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 77: {
                result = _args[0];
                int index = (Integer) _args[1];
                // Null values skip the check. The value is returned unchanged whether it passes or
                // not; a failure only adds a log entry with the index appended.
                if (result != null && !RangeCheck.isValid(result, index)) {
                    StringBuilder message = new StringBuilder();
                    short base = (short) (IntSource.nextInt() ^ 0xffffa2d6);
                    int key = IntSource.nextInt();
                    short step = (short) ((key | 0xffffef34) & (~key | ~-4300));
                    // decodes the encoded text one code point at a time
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        int offset = table.toOffset(codePoint);
                        int scaled = count * step;
                        codePoints[count] = table.fromOffset(offset - (~base & scaled | ~scaled & base));
                        // count += 1, done with bit operations
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count ^ carry;
                            carry = (count & carry) << 1;
                            count = sum;
                        }
                    }
                    LoggingSubscriber.logWithType(result, message.append(new String(codePoints, 0, count)).append(index).toString());
                }
                break;
            }
            case 78: {
                float[] array = (float[]) _args[0];
                IndexRange range = (IndexRange) _args[1];
                int firstKey = IntSource.nextInt();
                int secondKey = IntSource.nextInt();
                // Both arguments are null-checked first, each with its own decoded parameter name.
                MessageTask.checkNotNullParameter(array,
                        ObservableWrapper6.decodeString("", (short) (~-31007 & firstKey | ~firstKey & ~0x791e),
                        (short) (~-10686 & secondKey | ~secondKey & ~0x29bd)));
                short shift = (short) (IntSource.nextInt() ^ 0xffff99fb);
                // decodes the encoded text one code point at a time
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphTable table = GlyphTable.forCodePoint(codePoint);
                    int offset = table.toOffset(codePoint);
                    // key = shift + shift + count, done with bit operations
                    int key = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    carry = count;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    codePoints[count] = table.fromOffset((key & offset) + (key | offset));
                    count++;
                }
                MessageTask.checkNotNullParameter(range, new String(codePoints, 0, count));
                // An empty range returns a new zero-length array without touching the input.
                if (range.isEmpty()) {
                    result = new float[0];
                    break;
                }
                // Example: range start 1 and end 3 on {0f, 10f, 20f, 30f, 40f}. The end becomes 4
                // below, and copyOfRange returns {10f, 20f, 30f}, because the range end is
                // inclusive while the upper bound of copyOfRange is exclusive.
                int from = Integer.valueOf(range.start);
                int to = Integer.valueOf(range.end);
                // to += 1, done with bit operations
                int carry = 1;
                while (carry != 0) {
                    int sum = to ^ carry;
                    carry = (to & carry) << 1;
                    to = sum;
                }
                // copyOfRange throws if the start is negative or past the array length. If the
                // adjusted end runs past the array, the copy is padded with 0f.
                result = java.util.Arrays.copyOfRange(array, from, to);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchSubscribe(int _opCode, Object... _args) {
        int op = _opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 57: {
                ResultObserver4 observer = (ResultObserver4) _args[0];
                TakeUntilObserver parent = new TakeUntilObserver<>(observer);
                // onSubscribe comes first, so the downstream holds the parent before either source
                // is attached.
                observer.onSubscribe(parent);
                this.other.subscribe(parent.inner);
                // The main source goes last, so the second source is already attached when the
                // first main value arrives.
                this.source.subscribe(parent);
                return null;
            }
            default:
                return super.dispatch(op, _args);
        }
    }

    public MappingObservable(Subscribable2<T> source, Source5<U> other2) {
        super(source);
        this.other = other2;
    }

    public static final float[] copyFloatRange(float[] array, IndexRange range) {
        return (float[]) dispatchMap(428688, array, range);
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> downstream) {
        dispatchSubscribe(244035, downstream);
    }

    public static Object requireValue(Object value, int index) {
        return dispatchMap(435281, value, index);
    }

    @Override
    public Object dispatch(int _opCode, Object... _args) {
        return dispatchSubscribe(_opCode, _args);
    }
}
