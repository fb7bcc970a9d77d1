/*
 * A mapping operator: when an observer subscribes, it is wrapped with the mapper in a
 * MappingObserver2, the wrapper goes to the observer's onSubscribe, and then it is registered as a
 * listener on the source. The same dispatcher also serves two static helpers. One runs a block
 * between taking a resource mark from a time source and resolving it; the other boxes a char array
 * into a list. Each entry point reduces its fixed code modulo a seed-mixed value, and codes with
 * no case here fall through to the superclass dispatcher.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MapOperator5<T> extends Observable7 {
    public final Listenable<T> source;
    public final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper;

    public MapOperator5(Listenable<T> source, ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62:
                // Both arguments are null-checked, each with a computed message, before anything
                // runs, so a null block fails before any mark is taken.
                TimeSourceOwner timeSource = (TimeSourceOwner) args[0];
                ValueSupplier2 block = (ValueSupplier2) args[1];
                int firstSeed = RangeSeed.value();
                MessageTask.checkNotNull(timeSource, StringDecoderB.decodeString("", (short) ((firstSeed | 0xffffeee0) & (~firstSeed | ~-4384))));
                short base = (short) (ShiftSeed.value() ^ 0x12b9);
                int stepSeed = ShiftSeed.value();
                short step = (short) (~28289 & stepSeed | ~stepSeed & 0x6e81);
                // Decodes the message for the second null check.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int index = glyph.toIndex(codePoint);
                    int offset = count * step;
                    codes[count] = glyph.fromIndex((offset ^ base) + index);
                    count++;
                }
                MessageTask.checkNotNull(block, new String(codes, 0, count));
                // The mark is taken before block.get3() runs and is resolved only after it
                // returns; countFrom unboxes the result as a Long, so resolve must yield one.
                ResourceRef mark = timeSource.getResourceRef();
                block.get3();
                return mark.resolve();

            case 63:
                char[] chars = (char[]) args[0];
                int charSeed = OffsetSeed.value();
                short charBase = (short) (~-24483 & charSeed | ~charSeed & ~0x5fa2);
                int charStepSeed = OffsetSeed.value();
                short charShift = (short) (~-15107 & charStepSeed | ~charStepSeed & ~0x3b02);
                int[] charCodes = new int["".length()];
                CodePointReader charReader = new CodePointReader("");
                int charCount = 0;
                while (charReader.hasNext()) {
                    int codePoint = charReader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int index = glyph.toIndex(codePoint);
                    charCodes[charCount] = glyph.fromIndex(index - (charBase + charCount) - charShift);
                    charCount++;
                }
                MessageTask.checkNotNull(chars, new String(charCodes, 0, charCount));
                // The capacity equals the array length, so the list never grows, and characters
                // are boxed in order: {'a','b'} gives [a, b], and an empty array gives an empty
                // list.
                ArrayList arrayList = new ArrayList(chars.length);
                for (char value : chars) {
                    arrayList.add(Character.valueOf(value));
                }
                return arrayList;
            default:
                return null;
        }
    }

    public static final long countFrom(TimeSourceOwner timeSource, ValueSupplier2 block) {
        return ((Long) dispatchStatic(178100, timeSource, block)).longValue();
    }

    public static final List toCharList(char[] chars) {
        return (List) dispatchStatic(184695, chars);
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        dispatchInternal(191268, observer);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 42:
                MappingObserver2 observable = new MappingObserver2((ResultCallback9) args[0], this.mapper);
                ((ResultCallback9) args[0]).onSubscribe(observable);
                this.source.addListener(observable);
                return null;
            default:
                // The code is passed on already reduced, so Observable7's dispatcher receives the
                // case value rather than the original code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
