/*
 * A scan operator: subscribing wraps the subscriber in a ScanningSubscriber that carries the
 * accumulator, and that wrapper is subscribed to the wrapped source. The same dispatcher serves
 * two static helpers. One appends a double and a newline to a StringBuilder, with a check after
 * each step; the other turns an iterable into an Observable4 passed through FlowHooks.wrap. Codes
 * with no case here fall through to SourceWrapper2's dispatcher with the reduced value.
 */
package app.core;

public final class ScanOperator<T> extends SourceWrapper2<T, T> {
    public final ThrowingBiFunction2<T, T, T> accumulator;

    public ScanOperator(FlowSource<T> source, ThrowingBiFunction2<T, T, T> accumulator) {
        super(source);
        this.accumulator = accumulator;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                StringBuilder builder = (StringBuilder) args[0];
                double doubleValue = ((Double) args[1]).doubleValue();
                int padSeed = PadSeed.value();
                // The message for the builder's null check is built one code point at a time, each
                // shifted by three times pad plus its position.
                short pad = (short) (~-24150 & padSeed | ~padSeed & ~0x5e55);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int index = glyph.toIndex(codePoint);
                    codes[count] = glyph.fromIndex(pad + pad + pad + count + index);
                    count++;
                }
                MessageTask.checkNotNull(builder, new String(codes, 0, count));
                // The double goes through StringBuilder.append(double), so appending 1.5 after "x"
                // gives "x1.5", and the newline then makes it "x1.5\n"; the same builder object is
                // returned.
                builder.append(doubleValue);
                int appendSeed = RandomSeeds.nextInt3();
                // checkExpression runs on the builder after each append, each time with its own
                // computed message: one for the number and one for the newline.
                ValueChecks.checkExpression(builder, ToggleState.decodeString("", (short) (~6733 & appendSeed | ~appendSeed & 0x1a4d)));
                builder.append('\n');
                int newlineSeed = PadSeed.value();
                short newlineShift = (short) ((newlineSeed | 0xffffa9e5) & (~newlineSeed | ~-22043));
                int[] newlineCodes = new int["".length()];
                CodePointReader newlineReader = new CodePointReader("");
                int newlineCount = 0;
                while (newlineReader.hasNext()) {
                    int codePoint = newlineReader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    newlineCodes[newlineCount] = glyph.fromIndex(glyph.toIndex(codePoint) - (newlineShift + newlineCount));
                    newlineCount++;
                }
                ValueChecks.checkExpression(builder, new String(newlineCodes, 0, newlineCount));
                return builder;
            case 266:
                return FlowHooks.wrap(Observable4.fromIterable((Iterable) args[0]));
            default:
                return null;
        }
    }

    private Object dispatchInternal(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 181:
                Subscriber2 subscriber = (Subscriber2) args[0];
                // Each subscription builds a fresh ScanningSubscriber, so nothing created here is
                // shared between subscribers apart from the accumulator function.
                this.source.subscribe(new ScanningSubscriber<>(subscriber, this.accumulator));
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static final StringBuilder appendDouble(StringBuilder stringBuilder, double d) {
        return (StringBuilder) dispatchStatic(336559, stringBuilder, Double.valueOf(d));
    }

    public static Observable4 fromIterable(Iterable iterable) {
        return (Observable4) dispatchStatic(250838, iterable);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        dispatchInternal(468355, subscriber);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
