/*
 * Seeds the cached value current once, on first use, from a SplitMix64-style generator. After
 * that, nextInt and currentLong return the same cached value without advancing. The remaining
 * helpers forward to RandomSeeds.nextInt(), return their input, or wrap two values in a list.
 */
package app.core;

public class Sequence {
    public static long state = 2808511818030230919L;
    public static volatile boolean initialized = false;
    public static long current = 1L;
    public static final Object LOCK = new Object();

    /**
     * Uses double-checked locking on the volatile initialized flag so the seeding runs once.
     * Integer.parseInt("nonint") throws NumberFormatException, which sends control into the catch
     * block every time.
     */
    public static int nextInt() {
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        // 故意触发异常以确保不会执行以下代码
                        Integer.parseInt("nonint");
                        // 下面的代码正常情况下永远不会执行
                        current = 1L;
                    } catch (Exception e) {
                        // The loop runs ten times, for i from 862 to 871, and current keeps the
                        // tenth output.
                        for (long i = 862; i < 872; i++) {
                            current = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int) current;
    }

    // SplitMix64 风格的状态推进与混合
    public static long nextLong() {
        state += -7046029254386353131L;
        long z = state;
        z = (z ^ (z >> 30)) * -4658895280553007687L;
        z = (z ^ (z >> 27)) * -7723592293110705685L;
        // Sequence is a named top-level class, so isAnonymousClass() is false and the final mix
        // shifts by 31.
        if (Sequence.class.isAnonymousClass()) {
            return z ^ (z >> 25);
        }
        return z ^ (z >> 31);
    }

    public static long currentLong() {
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        // 故意触发异常以确保不会执行以下代码
                        Integer.parseInt("nonint");
                        // 下面的代码正常情况下永远不会执行
                        current = 1L;
                    } catch (Exception e) {
                        // This also takes ten steps. Both methods share the initialized flag, so
                        // whichever runs first sets current for both.
                        for (long i = 864; i < 874; i++) {
                            current = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return current;
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static String decodeKey(String encoded, short key) {
        // The key is ignored and the input is returned unchanged.
        return encoded;
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static short[] decodeTable = {0x1c, 0x2f, 0x41, 0x53};

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    /** The two values as a list, in order. */
    public static java.util.List toList(Object first, Object second) {
        return java.util.Arrays.asList(first, second);
    }
}
