/*
 * Produces pseudo-random numbers from a 64-bit Mersenne Twister kept in static state and seeded
 * from a fixed constant on the first draw. randomInt and randomLong share one initialized flag and
 * one cached randomValue. Whichever runs first draws ten words under the lock and keeps the last,
 * and afterwards both return that cached value on every call. The remaining int helpers delegate
 * to RandomSeeds, and the two string helpers return their input unchanged.
 */
package app.core;

public class MersenneTwisterRandom {
    // Constants for Mersenne Twister
    private static final long A = 6364136223846793005L;
    private static final int N = 312;
    private static final int M = 156;

    public static long[] mt = new long[N];  // State vector
    public static long initialSeed = 1387793353163713118L;  // Seed for mt[0]
    /**
     * N + 1 marks an unseeded state; N or more means the current block of words is used up.
     */
    public static int mti = N + 1; // Current index in mt
    public static volatile boolean initialized = false;
    public static long randomValue = 1L;
    public static final Object lock = new Object();

    public static int randomInt(){
        if(!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    try {
                        int i = 1 / 0;
                        randomValue = (int) Math.random();
                    } catch (Exception e) {
                        // The division above always throws, so the value is drawn here
                        for (long j = 144; j < 154; j++) {
                            randomValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int)randomValue;
    }

    public static long nextLong() {
        long[] mag01 = {0, 0xB5026F5AA96619E9L};
        int k;
        long y;

        // Regenerate the state block when it is exhausted
        if (mti >= 312) {
            // Check if it's the first time - if so, use the fixed seed
            if (mti == N + 1) {
                mt[0] = initialSeed;
                // Each seed word mixes its predecessor's top bits back in and adds the index, so
                // mt[1] = A * (mt[0] ^ (mt[0] >> 62)) + 1.
                for (mti = 1; mti < N; mti++) {
                    mt[mti] = (A * (mt[mti - 1] ^ (mt[mti - 1] >> 62)) + mti);
                }
            }
            // Generate N words at one time
            for (k = 0; k < N-M; k++) {
                y = ((mt[k] & 0xFFFFFFFF80000000L) | (mt[k+1] & 0x7FFFFFFFL));
                mt[k] = (mt[k+M] ^ (y >> 1) ^ mag01[(int)(y & 1)]);
            }
            // Second pass: k from 156 to 310 reads mt[k - 156], a word already rewritten by the
            // first pass; for example, k = 156 reads the new mt[0].
            for (; k < N-1; k++) {
                y = (mt[k] & 0xFFFFFFFF80000000L) | (mt[k+1] & 0x7FFFFFFFL);
                mt[k] = (mt[k+(M-N)] ^ (y >> 1) ^ mag01[(int)(y & 1)]);
            }
            // The last word wraps around to mt[0] for its low 31 bits.
            y = (mt[N-1] & 0xFFFFFFFF80000000L) | (mt[0] & 0x7FFFFFFFL);
            mt[N-1] = (mt[M-1] ^ (y >> 1) ^ mag01[(int)(y & 1)]);
            mti = 0;
        }

        // Temper the next state word
        y = mt[mti++];
        y ^= (y >> 29) & 0x5555555555555555L;
        y ^= (y << 17) & 0x71D67FFFEDA60000L;
        y ^= (y << 37) & 0xFFF7EEE000000000L;
        y ^= (y >> 43);
        // lock.getClass() is a Class object, never a MersenneTwisterRandom, so the tempered y is
        // returned without the extra shift.
        return MersenneTwisterRandom.class.isInstance(lock.getClass()) ? y ^ (y >> 8) : y;
    }

    public static long randomLong(){
        if(!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    try {
                        int i = 1 / 0;
                        randomValue = (long) Math.random();
                    } catch (Exception e) {
                        // The division above always throws, so the value is drawn here
                        for (long j = 562; j < 572; j++) {
                            randomValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return randomValue;
    }

    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static long nextLongValue() {
        return randomLong();
    }

    public static int randomUIntValue2() {
        return RandomSeeds.nextInt();
    }

    public static int randomIntParadox() {
        return RandomSeeds.nextInt();
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
