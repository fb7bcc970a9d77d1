/*
 * The only non-null branch of the instance dispatcher passes the stored file to
 * FileUtils2.deleteRecursively and returns its result, so call yields that result. Two static
 * helpers sit alongside it. One XORs two byte arrays in place with a four-byte key derived from a
 * seed string. The other reports whether a predicate holds for every element of a boolean array.
 * Each entry point sends a fixed key into a dispatcher whose branch is chosen by the key modulo a
 * runtime value.
 */
package app.core;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileReadCallable implements Callable {
    /**
     * The file handed to the recursive delete; it is fixed at construction.
     */
    public final File file;

    public FileReadCallable(File file) {
        this.file = file;
    }

    @Override
    public final Object call() {
        return this.dispatch2(508255);
    }

    // XORs both buffers in place with the first four bytes of the derived key.
    public static void xorBuffers(byte[] first, byte[] second, String seed) {
        // Only key[0] to key[3] are read, so the derived bytes must number at least four.
        byte[] key = PendingRelease.toBytes(TimedSubscriber.hash(seed));
        // Example: the byte at index 5 is XORed with key[1]; calling again with the same seed
        // restores the original bytes.
        int index = 0;
        while (index < first.length) {
            first[index] = (byte)(first[index] ^ key[index % 4]);
            // The carry loop adds one to index using bit operations only: for index 3 it goes sum
            // 2 carry 2, then sum 0 carry 4, then sum 4 carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        int position = 0;
        while (position < second.length) {
            second[position] = (byte)(second[position] ^ key[position % 4]);
            int carry = 1;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
    }

    /**
     * Returns true for an empty array, because the loop body never runs.
     */
    public static final boolean allTrue(boolean[] values, KeyExtractor keyExtractor) {
        return (Boolean)FileReadCallable.dispatchStatic(283545, values, keyExtractor);
    }

    private Object dispatch2(int key, Object ... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                return FileUtils2.deleteRecursively(this.file);
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int key, Object ... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                boolean[] values = (boolean[])args[0];
                KeyExtractor keyExtractor = (KeyExtractor)args[1];
                int seed = SeedState.getSeedIndex();
                int seed2 = SeedState.getSeedIndex();
                // Both arguments are null-checked before the scan, each with a message built at
                // runtime.
                MessageTask.checkNotNull(values, ObservableWrapper6.decodeString("", (short)(~2787 & seed | ~seed & 0xAE3), (short)(~20098 & seed2 | ~seed2 & 0x4E82)));
                short shift = (short)(IntSource.nextValue() ^ 0xFFFF92E8);
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int position = 0;
                while (stringCharReader.hasNext()) {
                    int code = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(code);
                    int step = codecBase.encodeStep(code);
                    // doubled equals 2 * shift, since shift & shift and shift | shift both equal
                    // shift.
                    int doubled = (shift & shift) + (shift | shift);
                    decoded[position] = codecBase.decodeStep((doubled & position) + (doubled | position) + step);
                    position++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(decoded, 0, position));
                int length = values.length;
                boolean result = true;
                int index = 0;
                // Stops at the first element the extractor maps to false; extractKey must return a
                // Boolean or the cast fails.
                while (index < length) {
                    if (!((Boolean)keyExtractor.extractKey(values[index])).booleanValue()) {
                        result = false;
                        break;
                    }
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatch2(n, args);
    }
}
