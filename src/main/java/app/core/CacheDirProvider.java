/*
 * Resolves a cache directory for a Context from a fixed File through
 * DownloadManagerBase.resolveFile, and provides a static clamp for doubles. Both public entry
 * points go through index-based dispatchers. These reduce the index modulo a value from
 * RandomSeeds.nextInt3() before choosing a case and return null when no case matches.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider implements CacheDirResolver {

    public static long firstSeed = -3740826063558713822L;
    public static long secondSeed = -707001650852963139L;
    public final File dir;

    public CacheDirProvider(File dir) {
        this.dir = dir;
    }

    public static Object handleStatic(int index, Object... args) {
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                double lower = ((Double) args[0]).doubleValue();
                double upper = ((Double) args[1]).doubleValue();
                double upper2 = ((Double) args[2]).doubleValue();
                // Rejects a range whose minimum exceeds its maximum, with a message that includes
                // both bounds.
                if (upper > upper2) {
                    int randomSeed = MersenneTwisterRandom.randomInt();
                    throw new IllegalArgumentException(ToggleState.decodeString("",
                            (short) (0x47e9 & randomSeed | ~randomSeed & ~0x47e9)) + upper2 +
                            BlockingFuture.decodeString("",
                                    (short) (SeedStore.classSeed() ^ 0xffff9a9b)) + upper + "");
                }
                // With min 1.0 and max 5.0, a value of 0.5 returns 1.0, 7.0 returns 5.0, and 3.0
                // is returned unchanged.
                if (lower < upper) {
                    return Double.valueOf(upper);
                }
                if (lower > upper2) {
                    return Double.valueOf(upper2);
                }
                return Double.valueOf(lower);
        }
        return null;
    }

    private Object handle(int index, Object... args) {
        index %= (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 5327:
                Context ctx = (Context) args[0];
                return DownloadManagerBase.resolveFile(this.dir, ctx);
        }
        return null;
    }

    public static final double clamp(double value, double min, double max) {
        // Unboxes the Double result, so if the reduced index misses case 2, the null return throws
        // NullPointerException.
        return ((Double) handleStatic(85724, Double.valueOf(value), Double.valueOf(min), Double.valueOf(max))).doubleValue();
    }

    @Override
    public final File findCacheDir(Context ctx) {
        return (File) handle(381185, ctx);
    }

    @Override
    public Object dispatchCase(int index, Object... args) {
        return handle(index, args);
    }
}
