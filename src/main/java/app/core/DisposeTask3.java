/*
 * A Runnable that resets a ServiceProvider's instance when run, plus a static helper that pairs
 * two byte arrays element by element into a list of Pair3 values. run passes a fixed dispatch code
 * to disposeService, which calls ServiceProvider.resetInstance with the stored target. zipBytes
 * null-checks both arrays, then walks their common prefix and wraps each byte as a ByteWrapper.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class DisposeTask3 implements Runnable {
    public final ServiceProvider target;

    public DisposeTask3(ServiceProvider target) {
        this.target = target;
    }

    private Object disposeService(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                ServiceProvider.resetInstance(target);
                break;
        }
        return null;
    }

    /**
     * The list is only as long as the shorter array: arrays of length 3 and 5 give three pairs,
     * and bytes 3 and 4 of the longer array are dropped, while an empty array gives a list with no
     * pairs.
     */
    public static final List zipBytes(byte[] first, byte[] second) {
        return (List) zipBytesImpl(540710, first, second);
    }

    public static Object zipBytesImpl(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] first = (byte[]) __args[0];
                byte[] second = (byte[]) __args[1];
                short key = (short) (IntSource.next() ^ 0xffffecde);
                int seed = IntSource.next();
                short step = (short) ((seed | 0xffff8caf) & (~seed | ~-29521));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decode the message for the null check
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    // Each code is lowered by the table entry at index modulo the table length,
                    // XORed with index * step + key.
                    chars[index] = codec.decodeStep(code - (table[index % table.length] ^ index * step + key));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(first, new String(chars, 0, index));
                short key2 = (short) (SeedGenerator.getSeed() ^ 0x51f5);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(ch2);
                    // (key2 | index2) & (~key2 | ~index2) is key2 XOR index2, so the amount
                    // subtracted changes with each position.
                    chars2[index2] = codec2.decodeStep(codec2.encodeStep(ch2) - ((key2 | index2) & (~key2 | ~index2)));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                MessageTask.checkNotNull(second, new String(chars2, 0, index2));
                int size = Math.min(first.length, second.length);
                // Presized to the pair count, so the loop adds pairs without growing the list.
                ArrayList pairs = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Both bytes go through ByteWrapper.normalize before wrapping; the left one is
                    // then built with ByteWrapper.of and the right one with the constructor.
                    byte a = ByteWrapper.normalize(first[i]);
                    byte b = ByteWrapper.normalize(second[i]);
                    ByteWrapper left = ByteWrapper.of(a);
                    ByteWrapper right = new ByteWrapper(b);
                    pairs.add(new Pair3(left, right));
                }
                return (List) pairs;
            }
        }
        return null;
    }

    @Override
    public void run() {
        disposeService(241469);
    }

    public Object dispatch(int __dispatch, Object... __args) {
        return disposeService(__dispatch, __args);
    }
}
