/*
 * Adapts an upstream Subscribable2 into an operator that emits Boolean values, and adds two static
 * helpers. Each public method passes a fixed integer key to a dispatcher, which reduces it against
 * a runtime seed and switches on the remainder. Unmatched remainders go to the superclass dispatch
 * on the instance side and return null on the static side. Subscribing wraps the downstream
 * observer and subscribes it to the upstream source. runTask checks its Source and the default
 * RandomSource, then looks up an index; checksum adds up the bytes of an array.
 */
package app.core;

import java.util.NoSuchElementException;

public final class BooleanEmitter<T> extends AbstractSourceOperator<T, Boolean> {

    public BooleanEmitter(Subscribable2<T> stringifier) {
        super(stringifier);
    }

    // The key is reduced against a runtime seed to pick the case.
    private Object dispatchEmit(int n, Object... objectArray) {
        int n2 = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 57: {
                // The downstream observer is the first argument. Each subscription creates its own
                // ForwardingObserver5, so observers never share a wrapper.
                ResultObserver4 resultObserver4 = (ResultObserver4) objectArray[0];
                this.source.subscribe(new ForwardingObserver5<>(resultObserver4));
                return null;
            }
            default:
                // Remainders not handled here fall through to AbstractSourceOperator, so its cases
                // share this key space.
                return super.dispatch(n2, objectArray);
        }
    }

    public static final int runTask(Source source) {
        // The cast result is unboxed to int, so a null result from the dispatcher's default case
        // throws NullPointerException here.
        return (Integer) BooleanEmitter.dispatchStatic(118769, source);
    }

    public static final int checksum(byte[] byArray) {
        return (Integer) BooleanEmitter.dispatchStatic(191304, new Object[]{byArray});
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        Integer result;
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 77: {
                Source source = (Source) objectArray[0];
                // The expression below has the form (a | b) & (~a | ~b), which is a ^ b, so s is
                // n5 XOR -310 truncated to a short.
                int n5 = IntSource.nextInt();
                short s = (short) ((n5 | 0xFFFFFECA) & (~n5 | ~-310));
                int[] codePoints = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int n7 = 0;
                while (stringCharReader.hasNext()) {
                    int n8 = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(n8);
                    // (~n7 & s | ~s & n7) is n7 ^ s, so each code point is shifted down by an
                    // amount that changes with its position.
                    codePoints[n7] = codecBase.decodeStep(codecBase.encodeStep(n8) - (~n7 & s | ~s & n7));
                    // Adds 1 to n7 using only XOR and carry shifts, for example 3 (011) becomes 2
                    // with carry 2, then 0 with carry 4, then 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = n7 ^ carry;
                        carry = (n7 & carry) << 1;
                        n7 = sum;
                    }
                }
                MessageTask.checkNotNull(source, new String(codePoints, 0, n7));
                RandomSource randomSource = (RandomSource) RandomSource.DEFAULT;
                int n11 = KeySeeds.nextInt2();
                int n12 = KeySeeds.nextInt2();
                MessageTask.checkNotNull(source,
                        LongArrayFiller.decryptString("", (short) ((n11 | 0xFFFFEC99) & (~n11 | ~-4967)),
                                (short) ((n12 | 0xFFFFF943) & (~n12 | ~-1725))));
                short s1 = (short) (KeySeeds.nextInt2() ^ 0xFFFFC73B);
                int n13 = KeySeeds.nextInt2();
                MessageTask.checkNotNull(randomSource, StringComparator.decodeString("", s1, (short) (~-30342 & n13 | ~n13 & ~0x7685)));
                int index;
                try {
                    index = BlockingIterator2.findIndex(randomSource, source);
                }
                catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                result = index;
                break;
            }
            case 78: {
                byte[] byArray = (byte[]) objectArray[0];
                short s = (short) (RandomSeeds.nextInt3() ^ 0x30D);
                int n16 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(byArray, UuidTypeHandler.decodeString("", s, (short) (~5416 & n16 | ~n16 & 0x1528)));
                int n17 = byArray.length;
                int n18 = 0;
                int total = 0;
                while (n18 < n17) {
                    byte by = byArray[n18];
                    // (a & b) + (a | b) equals a + b, so this adds the signed byte. For example, 3
                    // and -2 give 2 + (-1) = 1. An empty array gives 0, and large arrays wrap as
                    // int arithmetic does.
                    total = (total & by) + (total | by);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = n18 ^ carry;
                        carry = (n18 & carry) << 1;
                        n18 = sum;
                    }
                }
                result = total;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super Boolean> observer) {
        this.dispatchEmit(237441, observer);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchEmit(n, objectArray);
    }
}
