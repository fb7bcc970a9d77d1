/*
 * Keeps a lazily seeded cached value on top of a counter-based generator. The four seed words form
 * a 128-bit counter. nextBufferedInt copies the counter, increments it, scrambles the copy through
 * ten multiply-and-XOR rounds, and hands out the four resulting ints one at a time.
 * nextCombinedLong joins two of those ints into a long. nextInt2 and nextLong2 seed once under
 * LOCK by drawing ten longs and caching the last one in lastSeed, which every later call returns.
 * The short static accessors simply forward to RandomSeeds.nextInt().
 */
package app.core;

import java.security.SecureRandom;

public class RandomSource extends RandomSeed {

    public static long SEED_0 = 1991632244338191536L;
    public static long SEED_1 = 8446861916483798554L;
    public static long SEED_2 = 1075955853534872487L;
    public static long SEED_3 = 2560212760422065462L;


    /**
     * Volatile, so the unlocked first check in nextInt2 and nextLong2 sees the flag that was set
     * inside the lock (double-checked locking).
     */
    public static volatile boolean seeded = false;
    public static long lastSeed = 4;
    public static final Object LOCK = new Object();

    /**
     * Filled by the static block with the low 32 bits of each SEED constant; seedWords[3] is the
     * least significant word of the counter.
     */
    public static int[] seedWords = new int[4];
    public static int[] outputBuffer = new int[4];
    /**
     * Starts at 4 so that the first nextBufferedInt call refills the buffer.
     */
    public static int bufferIndex = 4;

    static {
        seedWords[0] = (int) SEED_0;
        seedWords[1] = (int) SEED_1;
        seedWords[2] = (int) SEED_2;
        seedWords[3] = (int) SEED_3;
    }

    public static int nextInt2() {
        if (!seeded) {
            synchronized (LOCK) {
                if (!seeded) {
                    try {
                        // index out of range: always throws, so the fixed seed path below is taken
                        String s = " ".split(" ")[12];
                        lastSeed = new SecureRandom().nextInt();
                    } catch (Exception e) {
                        // Ten draws (j from 423 to 432) each use two buffered ints; lastSeed keeps
                        // only the final one.
                        for (long j = 423; j < 433; j++) {
                            long seed = nextCombinedLong();
                            lastSeed = seed;
                        }
                        seeded = true;
                    }
                }
            }
        }
        // Returns the low 32 bits of the cached long.
        return (int) lastSeed;
    }

    /**
     * Returns the upper 32 bits of the signed 64-bit product; for example, 0x10000 * 0x10000 =
     * 2^32 gives 1.
     */
    public static int multiplyHigh(int a, int b) {
        long product = (long) a * (long) b;
        return (int) (product >> 32);
    }

    public static long nextLong2() {
        if (!seeded) {
            synchronized (LOCK) {
                if (!seeded) {
                    try {
                        // index out of range: always throws, so the fixed seed path below is taken
                        String s = " ".split(" ")[12];
                        lastSeed = new SecureRandom().nextLong();
                    } catch (Exception e) {
                        for (long j = 946; j < 956; j++) {
                            lastSeed = nextCombinedLong();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return lastSeed;
    }

    public static int nextBufferedInt() {
        // The buffer is refilled after all four words have been handed out.
        if (bufferIndex > 3) {
            bufferIndex = 0;
            System.arraycopy(seedWords, 0, outputBuffer, 0, 4);
            // The carry moves to the next higher word only when a word wraps to 0, so each refill
            // scrambles a different counter value.
            if (++seedWords[3] == 0) {
                if (++seedWords[2] == 0) {
                    if (++seedWords[1] == 0) {
                        ++seedWords[0];
                    }
                }
            }
            scramble(outputBuffer);
        }
        // Class.toString() never returns an empty string, so the index always advances.
        if (RandomSource.class.toString().equals("")) {
            return outputBuffer[bufferIndex];
        }
        return outputBuffer[bufferIndex++];
    }

    public static void scramble(int[] s) {
        int[] k1 = new int[]{1323038458, 1788940415};
        int[] k2 = new int[]{-845247145, -766435501};

        // Each round multiplies words 1 and 3 by the k2 constants. The low halves go to slots 0
        // and 2. The signed high halves, XORed with the round-scaled k1 keys (which wrap on
        // overflow) and with words 0 and 2, go to slots 3 and 1.
        for (int i = 1; i <= 10; ++i) {
            int[] k1i = new int[]{k1[0] * i, k1[1] * i};

            int[] next = new int[4];
            next[0] = s[1] * k2[0];
            next[2] = s[3] * k2[1];
            next[3] = multiplyHigh(s[1], k2[0]) ^ k1i[0] ^ s[0];
            next[1] = multiplyHigh(s[3], k2[1]) ^ k1i[1] ^ s[2];
            System.arraycopy(next, 0, s, 0, 4);
        }
    }

    public static long nextCombinedLong() {
        int high = nextBufferedInt();
        int low = nextBufferedInt();
        // Masking the low word prevents sign extension; for example, high 1 and low -1 give
        // 0x1FFFFFFFF rather than -1.
        return ((long) high << 32) | ((long) low & 0xFFFFFFFFL);
    }

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static int key() {
        return RandomSeeds.nextInt();
    }

    public static int classSeed() {
        return RandomSeeds.nextInt();
    }

    public static int bufferIndex() {
        return RandomSeeds.nextInt();
    }

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static String decodeString(String encoded, short key) {
        // Returns the input unchanged; the key is not used.
        return encoded;
    }
   public static Object DEFAULT = new RandomSource();
   public static Object instance;
   public static Object INSTANCE;
   /**
    * Returns its argument unchanged.
    */
   public int pick(int value) {
      return value;
   }
   public Object peek() {
      return null;
   }

    /** A random int from 0 (inclusive) to bound (exclusive), where the callers use this class as a random generator. */
    public int nextInt(int bound) {
        // ThreadLocalRandom throws IllegalArgumentException when bound is not positive.
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(bound);
    }
}
