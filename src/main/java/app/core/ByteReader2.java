/*
 * Wraps a byte array so zero-terminated strings can be read from it by start offset. Two static
 * helpers sit beside the reader and share no state with it. One turns a Future into an observable
 * with a timeout, then passes it through ScriptExecutionTask.wrap. The other null-checks a
 * StringBuilder, appends SystemProps.systemProperty to it and returns the same builder.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ByteReader2 {
    /**
     * Held by reference and public, so readCString sees any later change to the array or to this
     * field.
     */
    public byte[] bytes;

    public ByteReader2(byte[] bArr) {
        this.bytes = bArr;
    }

    public static Observable3 awaitResult(Future future, long j, TimeUnit timeUnit) {
        return ScriptExecutionTask.wrap(Observable4.fromFuture(future, j, timeUnit));
    }

    public static final StringBuilder appendFooter(StringBuilder sb) {
        int nextInt = IntSource.nextInt();
        short s = (short) (nextInt ^ -14598);
        int[] decoded = new int["".length()];
        StringCharReader string = new StringCharReader("");
        int n = 0;
        while (string.hasNext()) {
            int n2 = string.nextChar();
            CodecBase codec = CodecBase.forCode(n2);
            decoded[n] = codec.decodeStep(codec.encodeStep(n2) - (s ^ n));
            n++;
        }
        // The builder is checked before anything is appended, using the message assembled by the
        // loop above.
        MessageTask.checkNotNull(sb, new String(decoded, 0, n));
        sb.append(SystemProps.systemProperty);
        short s1 = (short) (SeedState.getSeedIndex() ^ 5615);
        short s2 = (short) (SeedState.getSeedIndex() ^ 14232);
        NodeMap.requireNonNull(sb, LongArrayFiller.decryptString("", s1, s2));
        return sb;
    }

    // reads from the start index up to the next zero byte after it
    public String readCString(int i) throws IOException {
        byte[] bArr = this.bytes;
        if (i < bArr.length) {
            // Defaults to the array end, so a string with no terminator runs to the last byte.
            int length = bArr.length;
            // The scan starts one past i, so a zero at i itself is kept rather than ending the
            // string. For bytes {0,65,0} and i=0, it stops at index 2 and returns a zero char
            // followed by 'A'.
            int i2 = i + 1;
            byte[] bArr2;
            while (true) {
                bArr2 = this.bytes;
                if (i2 >= bArr2.length) {
                    break;
                } else if (bArr2[i2] == 0) {
                    length = i2;
                    break;
                } else {
                    i2++;
                }
            }
            // The end index is exclusive, so the terminating zero is dropped. The bytes are turned
            // into text with the platform default charset.
            return new String(Arrays.copyOfRange(bArr2, i, length));
        }
        return null;
    }
}
