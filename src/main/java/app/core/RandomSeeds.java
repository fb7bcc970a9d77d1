/*
 * Supplies the seed that the dispatch switches across the package use to reduce their opcodes. On
 * the first call to nextInt or nextLong, the seed is computed once under LOCK by stepping the
 * two-word generator. After that, isSeeded makes every later call return the same stored seed.
 * Every small int accessor forwards to nextInt and so returns that same value.
 */
package app.core;

import java.security.SecureRandom;

public class RandomSeeds {
    public static long X = 163042280249032466L, Y = 790389094241710358L;

    public static volatile boolean isSeeded = false;

    public static long seed = 2;


    public static final Object LOCK = new Object();

    // Xorshift-style step over the two state words
    public static long next() {
        long x = X;
        long s = Y;
        X = s;
        long t = x;
        t ^= t << 23;
        t ^= t >> 18;
        t ^= s ^ (s >> 5);
        Y = t;
        // Y moves into X, the mixed old X becomes the new Y, and the result is the sum of the two
        // old words.
        return x + s;
    }

    public static int nextInt() {
        // This is double-checked locking: isSeeded is volatile, so a thread that sees it true also
        // sees the seed written before it.
        if (!isSeeded) {
            synchronized (LOCK) {
                if (!isSeeded) {
                    try {
                        int a = 0;
                        // Integer division by zero throws ArithmeticException, so the SecureRandom
                        // line is not reached and the catch block does the seeding.
                        int sum = 9 / a;
                        seed = new SecureRandom().nextInt();
                    } catch (Exception e) {

                        long i = 55524, i_end = 55534;
                        // The do-while runs next() ten times, for i from 55524 up to 55533, and
                        // keeps only the last output as the seed.
                        do {
                            seed = next();
                        } while ((i = i + 1) < i_end);
                        isSeeded = true;
                    }
                }
            }
        }
        // nextInt and nextLong share isSeeded, so whichever runs first sets the seed; nextInt
        // returns its low 32 bits.
        return (int) seed;
    }

    public static long nextLong() {
        if (!isSeeded) {
            synchronized (LOCK) {
                if (!isSeeded) {
                    try {
                        int a = 0;
                        int sum = 9 / a;
                        seed = new SecureRandom().nextLong();
                    } catch (Exception e) {

                        long i = 8654, i_end = 8664;
                        do {
                            seed = next();
                        } while ((i = i + 1) < i_end);
                        isSeeded = true;
                    }
                }
            }
        }
        return seed;
    }

    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int nextRandom() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static int getAndIncrementSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt7() {
        return RandomSeeds.nextInt();
    }

    public static int nextKey() {
        return RandomSeeds.nextInt();
    }

    public static int dispatchSeed() {
        return RandomSeeds.nextInt();
    }

    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};
}
