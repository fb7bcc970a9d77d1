/*
 * Holds two unrelated pieces of work. call() forwards the stored argument and sinks to the store's
 * source through update_2 and returns whatever that gives back. copyTo streams a file in chunks
 * into a Combiner, after null checks on both the receiver and the output.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public class FileCopyTask implements Callable {

    public final RxDataStore store;

    public final Object argument;

    public final FieldDescriptor[] sinks;

    public FileCopyTask(RxDataStore store, Object argument, FieldDescriptor[] sinks) {
        this.store = store;
        this.argument = argument;
        this.sinks = sinks;
    }

    @Override
    public Object call() {
        // The result and any exception from update_2 are passed through unchanged.
        return store.source.update_2(argument, sinks);
    }

    public static final void copyTo(File $receiver, int bufferSize, Combiner out) throws IOException {
        // Decodes the message for the receiver null check.
        int seed = OffsetSeed.getSeedIndex();
        short key = (short) (~4054 & seed | ~seed & 0xfd6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The carry loop doubles key, and adding key again makes tripled three times key, for
            // example 5 becomes 15.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int tripled = doubled + key;
            // Equals tripled + length, by the identity (a & b) + (a | b) = a + b.
            int sum = (tripled & length) + (tripled | length);
            // Adds value to sum with XOR and shifted carries.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(sum);
            length++;
        }
        GuardedBuffer.requireNonNull($receiver, new String(codes, 0, length));
        // Decodes the message for the output null check.
        int maskSeed = MaskSeed.getSeedIndex();
        short maskKey = (short) ((maskSeed | 0xc40) & (~maskSeed | ~3136));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.table;
            short mask = table[length2 % table.length];
            // Equals twice maskKey, because both operands are the same.
            int doubled = (maskKey & maskKey) + (maskKey | maskKey);
            int sum = mask ^ (doubled & length2) + (doubled | length2);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes2[length2] = codec.encode(sum);
            length2++;
        }
        GuardedBuffer.requireNonNull(out, new String(codes2, 0, length2));
        // Sizes below 512, including zero or negative values, are raised to 512: 100 becomes 512,
        // and 4096 stays 4096.
        byte[] buffer = new byte[bufferSize < 512 ? 512 : bufferSize];
        FileInputStream fileInputStream = new FileInputStream($receiver);
        Throwable th = null;
        try {
            FileInputStream it = fileInputStream;
            while (true) {
                int bytes = it.read(buffer);
                // read returns -1 at end of file, so any count of zero or less ends the copy.
                if (bytes <= 0) {
                    DefaultName unit = DefaultName.INSTANCE;
                    break;
                }
                // Only the first bytes entries of the buffer are valid, and the same buffer is
                // refilled on the next pass, so out must copy anything it keeps.
                out.accept(buffer, bytes);
            }
        } catch (Throwable e) {
            // The failure is recorded so the close in finally can take it into account, and it is
            // then rethrown to the caller.
            th = e;
            throw e;
        } finally {
            // Closes the stream on both the normal and the failing path.
            MiscUtil.closeSafely(fileInputStream, th);
        }
    }

}
