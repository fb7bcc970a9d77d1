/*
 * A one-time static initializer reads three system properties to build the shared ConnectionPool
 * POOL. The first is an enable flag, the second a maximum idle count and the third a timeout. Each
 * property name is decoded from seeded character steps. Separately, each PoolSettings instance
 * holds immutable values for one pool, set in its constructor.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class PoolSettings<T> {
    /**
     * 5 * 60 * 1000 gives 300000 ms, or five minutes. This applies when the timeout property is
     * absent.
     */
    public static final long DEFAULT_TIMEOUT_MS = 5 * 60 * 1000L;

    static {
        int seed = SeedSource.get();
        // 0xffffface is -1330, so base is seed ^ -1330. Likewise step is seed2 ^ -20036.
        short base = (short) ((seed | 0xffffface) & (~seed | ~-1330));
        int seed2 = SeedSource.get();
        short step = (short) ((seed2 | 0xffffb1bc) & (~seed2 | ~-20036));
        int[] enabledKeyChars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase codec = CodecBase.forCode(nextChar);
            int encoded = codec.encodeStep(nextChar);
            int offset = i * step;
            // Each character is shifted back by base ^ (i * step).
            enabledKeyChars[i] = codec.decodeStep(encoded - (~base & offset | ~offset & base));
            i = (i & 1) + (i | 1);
        }
        String enabled = System.getProperty(new String(enabledKeyChars, 0, i));
        int maxIdle;
        // Pooling is turned off (maxIdle 0) only when the flag is present and parses false, and
        // Boolean.parseBoolean treats any text other than "true" (ignoring case) that way. An
        // absent flag falls through to the size lookup.
        if (enabled != null && !Boolean.parseBoolean(enabled)) {
            maxIdle = 0;
        } else {
            int seed3 = SeedState.getSeedIndex();
            // 0x3691 is 13969 and 0x5b1a is 23322, so these are seed3 ^ 13969 and seed4 ^ 23322.
            short sizeBase = (short) (~13969 & seed3 | ~seed3 & 0x3691);
            int seed4 = SeedState.getSeedIndex();
            short sizeShift = (short) ((seed4 | 0x5b1a) & (~seed4 | ~23322));
            int[] sizeKeyChars = new int["".length()];
            StringCharReader sizeReader = new StringCharReader("");
            int j = 0;
            while (sizeReader.hasNext()) {
                int nextChar = sizeReader.nextChar();
                CodecBase codec = CodecBase.forCode(nextChar);
                sizeKeyChars[j] = codec.decodeStep(codec.encodeStep(nextChar) - (sizeBase + j) + sizeShift);
                j++;
            }
            String poolSize = System.getProperty(new String(sizeKeyChars, 0, j));
            // The default size is 5. A non-numeric value makes parseInt throw, which fails the
            // initialization of this class.
            maxIdle = (poolSize != null) ? Integer.parseInt(poolSize) : 5;
        }
        String timeout = System.getProperty(SingleKeyDecoder.decode("",
                (short) (RandomSeeds.nextInt3() ^ 0x790f)));
        // As with the size, a non-numeric timeout makes parseLong throw during class
        // initialization.
        long timeoutMs = (timeout != null) ? Long.parseLong(timeout) : DEFAULT_TIMEOUT_MS;
        POOL = new ConnectionPool(maxIdle, timeoutMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Assigned only by the static block above; it is shared by every user of this class.
     */
    public static final ConnectionPool POOL;

    // the settings of one pool: its id, how long idle workers are kept, and the scheduler it runs on
    public final int id;
    public final long keepAlive;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    /**
     * Stores each argument as given, without validation.
     */
    public PoolSettings(int id, long keepAlive, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.id = id;
        this.keepAlive = keepAlive;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
