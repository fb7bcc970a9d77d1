/*
 * Runnable posted on the batcher's handler to drive periodic flushing. Each run logs a message and
 * asks the batcher to flush through triggerFlush. It then reposts the batcher's current flush task
 * with the config delay, unless isFlushScheduled reports true. It reaches the batcher's private
 * state only through EventBatcher's static helpers.
 */
package com.dortevik.revelocksdklib.services;

import app.core.CodecBase;
import app.core.JsonMapAccessor;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.StringCharReader;

public class FlushTask implements Runnable {
    /**
     * The batcher this task flushes; the task holds no other state.
     */
    public final EventBatcher batcher;

    public FlushTask(EventBatcher $this) {
        this.batcher = $this;
    }

    /**
     * Single-branch switch; a seed landing anywhere else returns null and the run does nothing.
     */
    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                Logger2 log = EventBatcher.getLogger(this.batcher);
                Object[] logArgs = new Object[0];
                short base = (short) (RandomSource.nextInt2() ^ 0xffffa05c);
                int stepSeed = RandomSource.nextInt2();
                short step = (short) ((stepSeed | 0xffffca84) & (~stepSeed | ~-13692));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    short[] table = JsonMapAccessor.decodeTable;
                    // Mask taken from JsonMapAccessor.decodeTable at position modulo the table
                    // length, so it repeats for long text.
                    short mask = table[length % table.length];
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = length * step;
                    // (a & b) + (a | b) equals a + b, so combined is twice base plus index times
                    // step, and the next line XORs it with the mask.
                    int combined = (sum & offset) + (sum | offset);
                    int decoded = ~combined & mask | ~mask & combined;
                    while (value != 0) {
                        int partial = decoded ^ value;
                        value = (decoded & value) << 1;
                        decoded = partial;
                    }
                    chars[length] = codec.decodeStep(decoded);
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                log.logFormatted(new String(chars, 0, length), logArgs);
                EventBatcher.triggerFlush(this.batcher);
                // Reposts the batcher's flushTask field, which may be a newer task than this one,
                // and only while the flag reads false.
                if (!EventBatcher.isFlushScheduled(this.batcher)) {
                    EventBatcher.getHandlerProvider(this.batcher).getHandler().postDelayed(EventBatcher.getFlushTask(this.batcher), EventBatcher.getConfig(this.batcher).getConfigVersion());
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        this.dispatch(406319);
    }

    public Object dispatchCall(int seed, Object... args) {
        return this.dispatch(seed, args);
    }
}
