/*
 * Holds a download manager and a key so that call() can ask the manager whether that key is
 * downloading. It also offers a static helper that copies bytes from the front of an array into a
 * list until a predicate rejects one. Both paths reduce an action id modulo a value from
 * RandomSeeds.nextInt3() to choose a case, and ids that match no case yield null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ByteTakeWhileCallable implements Callable {
    public final DownloadManagerBase manager;
    public final String key;

    public ByteTakeWhileCallable(DownloadManagerBase component, String str) {
        this.manager = component;
        this.key = str;
    }

    /**
     * Returns the longest leading run of bytes that the predicate accepts, boxed as Byte. For
     * example, bytes {1, 2, 0, 3} with a predicate true for nonzero values give [1, 2], because
     * the 0 stops the scan before 3 is seen.
     */
    public static final List takeWhileBytes(byte[] bytes, KeyExtractor predicate) {
        return (List) collectWhileTrue(461582, bytes, predicate);
    }

    private Object fetchFromSource(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return this.manager.isDownloading(this.key);
            default:
                return null;
        }
    }

    public static Object collectWhileTrue(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] bytes = (byte[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                short s = (short) (RandomSeeds.nextInt3() ^ 0x26f9);
                short s1 = (short) (RandomSeeds.nextInt3() ^ 0x102);
                // decode the message for the null check
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[n] = codec.fromIndex((n * s1 ^ s) + codec.toIndex(codePoint));
                    n++;
                }
                MessageTask.checkNotNull(bytes, new String(chars, 0, n));
                MessageTask.checkNotNull(predicate, RandomGenerator.formatBytes("", (short) (SeedGenerator82.nextInt() ^ 0xffff858d), (short) (SeedGenerator82.nextInt() ^ -12783)));
                ArrayList arrayList = new ArrayList();
                for (byte b : bytes) {
                    byte byteValue = b;
                    // The predicate's result is cast to Boolean, so a predicate returning any
                    // other type throws ClassCastException. The loop breaks at the first
                    // rejection, so later bytes are never tested.
                    if (!((Boolean) predicate.extractKey(Byte.valueOf(byteValue))).booleanValue()) {
                        break;
                    }
                    arrayList.add(Byte.valueOf(byteValue));
                }
                return arrayList;
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        // call() returns the manager's isDownloading answer for this key when the reduced id
        // selects that case, and null otherwise.
        return fetchFromSource(231307, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return fetchFromSource(i, args);
    }
}
