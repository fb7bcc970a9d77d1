/*
 * Passes a long result to a shared LatchedFuture and offers a static BigInteger sum over an
 * iterable. Both execute and invoke go through dispatchSet. dispatchSet picks a branch from the
 * opcode, reduced modulo a value derived at runtime. Its storing branch writes the long into the
 * future's downloaded field and then counts down the latch, which releases a waiting thread.
 * sumBigIntegers runs through dispatchSum, which picks its branch the same way.
 */
package app.core;

import java.math.BigInteger;

public final class LongResultCallback implements Executor2 {

    /**
     * Public and final, so this callback keeps its future, while other code can still read the
     * same future's latch and downloaded value.
     */
    public final LatchedFuture latchedFuture;

    public LongResultCallback(LatchedFuture latchedFuture) {
        this.latchedFuture = latchedFuture;
    }
    /**
     * Opcodes that match no case do nothing and return null.
     */
    private Object dispatchSet(int opcode, Object... params) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5943:
                long x = (Long) params[0];
                // The value is stored before countDown, so a thread released by the latch sees the
                // new downloaded value and not the old one.
                latchedFuture.downloaded = x;
                latchedFuture.latch.countDown();
        }
        return null;
    }
    @Override
    public final void execute(long value) {
        this.dispatchSet(329049, value);
    }

    @Override
    public Object invoke(int opcode, Object... params) {
        return dispatchSet(opcode, params);
    }
    public static Object dispatchSum(int opcode,Object... params) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Iterable collection = (Iterable)params[0];

                KeyExtractor selector = (KeyExtractor)params[1];
                MessageTask.checkNotNull(collection, MessageDecoder.readString("", (short)(SeedCounter.next() ^ 0xfffffc79), (short)(SeedCounter.next() ^ 0xffff9208)));

                MessageTask.checkNotNull(selector, BackoffStrategy.convertString("", (short)(SeedGenerator.getSeed() ^ 0x7cf3)));
                // Starts at zero, so an empty iterable gives BigInteger zero. BigInteger addition
                // cannot overflow however many elements there are.
                BigInteger sum = BigInteger.valueOf(0L);
                ValueChecks.checkNotNullValue(sum, TextCodec.decodeText("", (short)(RandomSource.nextInt2() ^ 0xffffcf54), (short)(RandomSource.nextInt2() ^ 0xffffa5de)));

                for (Object element : collection) {
                    // The selector's result is cast to BigInteger, so any other type throws
                    // ClassCastException. For example, elements mapped to 2 and 3 give a sum of 5.
                    sum = sum.add((BigInteger)selector.extractKey(element));
                    short key = (short)(SeedGenerator.getSeed() ^ 0xd80);
                    short shift = (short)(SeedGenerator.getSeed() ^ 0x7ca6);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        chars[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) + shift);
                        length++;
                    }
                    ValueChecks.checkNotNullValue(sum, new String(chars, 0, length));
                }
                return sum;
        }
        return null;
    }

    public static final BigInteger sumBigIntegers( Iterable collection, KeyExtractor selector) {
      return (BigInteger) dispatchSum(178040,  collection,  selector);
    }
}
