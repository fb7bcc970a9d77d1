/*
 * Checks that a ByteBuffer uses little-endian byte order and throws IllegalArgumentException
 * otherwise. Also wraps a new ExpiringBuffer in a BufferHolder, passing Integer.MAX_VALUE as its
 * first argument along with the given ttl, unit and scheduler.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

public class BufferUtils {
    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            int firstKey = 0x3e64b1d2 ^ 0x6636fa1f ^ 0xa7ad9782;
            int secondKey = StaticSeedSource.next() ^ 0xf45a0c5b;
            int seed3 = SeedStore.classSeed();
            int seed4 = SeedStore.classSeed();
            // The message text comes from two keys that mix fixed constants with runtime seeds.
            String obfStr = StringDecoderA.decryptString("", (short) (seed3 ^ firstKey), (short) (seed4 ^ secondKey));
            throw new IllegalArgumentException(obfStr);
        }
    }

    public static BufferHolder newBoundedQueue(long ttl, TimeUnit unit, AbstractScheduler2 scheduler) {
        return new BufferHolder(new ExpiringBuffer(Integer.MAX_VALUE, ttl, unit, scheduler));
    }
}
