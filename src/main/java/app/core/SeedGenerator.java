/*
 * Produces a lazily initialized seed from a mixer over two 64-bit state words, using
 * double-checked locking on a volatile flag. getSeed and getSeedLong share the same state and
 * seed, so whichever runs first initializes both. The remaining static methods forward to
 * RandomSeeds.nextInt().
 */
package app.core;

public class SeedGenerator {
    public static long seedPart1;
    public static long seedPart2;
    public static volatile boolean initialized;
    public static long seed;
    public static final Object lock;

    static {
        seedPart1 = 6739021760016116765L;
        seedPart2 = 7828114419651030268L;
        initialized = false;
        seed = 2L;
        lock = new Object();
    }

    public SeedGenerator() {
        super();
    }

    public static int getSeed() {
        // Reading the volatile flag outside the lock lets later calls skip synchronization. The
        // second check inside the lock stops a second thread from mixing again.
        if(!SeedGenerator.initialized) {
            synchronized(SeedGenerator.lock) {
                if(!SeedGenerator.initialized) {
                    try {
                        // Index 8 is out of range, so this always ends in the catch block.
                        int outOfRange = (new int[4])[8];
                        SeedGenerator.seed = (int)Math.random();
                    }
                    catch(Exception e) {
                        // Ten mixSeeds rounds advance the state and the last output becomes the
                        // seed. The volatile flag is written after the seed, so a reader that sees
                        // it true also sees the seed.
                        for (long loop = 0L; loop < 10L; loop++) {
                            SeedGenerator.seed = SeedGenerator.mixSeeds();
                        }
                        SeedGenerator.initialized = true;
                    }
                }
            }
        }
        // Keeps only the low 32 bits of the 64-bit seed.
        return ((int)SeedGenerator.seed);
    }

    public static long getSeedLong() {
        if(!SeedGenerator.initialized) {
            synchronized(SeedGenerator.lock) {
                if(!SeedGenerator.initialized) {
                    try {
                        // Index 8 is out of range, so this always ends in the catch block.
                        int outOfRange = (new int[4])[8];
                        SeedGenerator.seed = ((long)Math.random());
                    }
                    catch(Exception e) {
                        for (long loop = 0L; loop < 10L; loop++) {
                            SeedGenerator.seed = SeedGenerator.mixSeeds();
                        }
                        SeedGenerator.initialized = true;
                    }
                }
            }
        }
        return SeedGenerator.seed;
    }

    /**
     * Returns the sum of the state words from before this call, because isInterface() is false for
     * this class, and then advances both words.
     */
    public static long mixSeeds() {
        long s1 = SeedGenerator.seedPart1;
        long s2 = SeedGenerator.seedPart2;
        long sum = s1 + s2;
        long result = s1 ^ s2;
        SeedGenerator.seedPart1 = SeedGenerator.rotateLeft(s1, 0x37) ^ result ^ (result << 14);
        SeedGenerator.seedPart2 = SeedGenerator.rotateLeft(result, 0x24);
        return SeedGenerator.class.isInterface() ? s1 ^ result : sum;
    }

    /**
     * leftShifted + rightShifted - (leftShifted & rightShifted) equals leftShifted | rightShifted.
     */
    public static long rotateLeft(long value, int shift) {
        long leftShifted = value << shift;
        long rightShifted = value >> 0x40 - shift;
        return leftShifted + rightShifted - (leftShifted & rightShifted);
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
