/*
 * Wraps a download manager and a path as a Callable so a load can run on an executor. call()
 * passes a fixed id to the private dispatcher, whose branch 517 returns manager.load(path). The
 * class also hosts a static helper that null-checks a float array, sorts a range of it, and then
 * passes the same bounds to MiscUtil.normalizeRange.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileLoadCallable implements Callable {

    public final DownloadManagerBase manager;
    public final String path;

    public FileLoadCallable(DownloadManagerBase manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    /**
     * Returns null when the remainder matches no branch, so call() may return null as well as a
     * loaded result.
     */
    private Object dispatchCall(int n, Object... args) {
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 517: {
                return manager.load(path);
            }
        }
        return null;
    }

    public static final void sortFloats(float[] p1, int p2, int p3) throws IOException {
        dispatch(461582, p1, p2, p3);
    }

    public static Object dispatch(int n, Object... args) throws IOException {
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 2: {
                float[] a = (float[]) args[0];
                int from = (int) args[1];
                int to = (int) args[2];
                int firstSeed = Sequence.nextInt();
                short base = (short) (~-10356 & firstSeed | ~firstSeed & ~0x2873);
                int secondSeed = Sequence.nextInt();
                short bias = (short) (secondSeed ^ 0xffffc06e);
                int index = (int)("".length()) & 0xFFFF;
                int[] codePoints = new int[index];
                String encoded = "";
                StringCharReader reader = new StringCharReader(encoded);
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int value = codec.encodeStep(c);
                    value = base + index + value;
                    value = value - bias;
                    int code = codec.decodeStep(value);
                    codePoints[index] = code;
                    // (index & 1) + (index | 1) adds one to index.
                    index = (index & 0x1) + (index | 0x1);
                }
                String s = new String(codePoints, 0, index);
                // Rejects a null array before either range operation runs.
                MessageTask.checkNotNull(a, s);
                // Sorts first, then hands the same from and to bounds to MiscUtil.normalizeRange.
                ConfigLoader.sortRange(a, from, to);
                MiscUtil.normalizeRange(a, from, to);
                break;
            }
        }
        return null;
    }

    @Override
    public final Object call() {
        return dispatchCall(382969);
    }

    /**
     * Exposes the private dispatcher by id and passes the arguments through unchanged.
     */
    public Object invoke(int n, Object... args) {
        return dispatchCall(n, args);
    }
}
