/*
 * Wraps a JDBC Connection by handing it to ConnectionWrapper3, and routes close through
 * dispatchClose, whose branches return null. It also carries a static int-array range copy. Both
 * routes pick their branch from a fixed seed's remainder modulo a divisor derived from
 * KeyProvider.nextInt().
 */
package app.core;

import java.sql.Connection;
import java.sql.SQLException;

public class ConnectionWrapper extends ConnectionWrapper3 {
    public ConnectionWrapper(Connection conn) {
        super(conn);
    }

    public static Object dispatchCopyIntRange(int seed, Object... j) {
        switch (seed % (0x7c9f1820 ^ KeyProvider.nextInt())) {
            case 11:
                // Elements src[from, to) are copied into dst beginning at index start.
                int[] src = (int[]) j[0];
                int[] dst = (int[]) j[1];
                int start = (Integer) j[2];
                int from = (Integer) j[3];
                int to = (Integer) j[4];
                int ks = OffsetSource.classSeed();
                ParamChecks.checkNotNull(src, TextDecoder.decodeText("", (short) (~-4869 & ks | ~ks & ~0x1304)));
                int key = MixSeed.value();
                short rs = (short) (~-25134 & key | ~key & ~0x622d);
                // The message for the dst null check is assembled here one character at a time
                // from CharCodec steps and the key rs.
                int[] chars = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int d = 0;
                while (it2.hasNext()) {
                    int cp = it2.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int ch = codec.encodeStep(cp);
                    // (x&y)+(x|y) equals x+y, so a is rs plus the position; e.g. rs=5 and d=2 give
                    // 0+7=7.
                    int a = (rs & d) + (rs | d);
                    chars[d] = codec.decodeStep((a & ch) + (a | ch));
                    // Hand-rolled addition: d + 1
                    int b2 = 1;
                    // Ripple-carry loop; e.g. d=3: sum 2 carry 2, then sum 0 carry 4, then sum 4
                    // carry 0, leaving d=4.
                    while (b2 != 0) {
                        int sum = d ^ b2;
                        b2 = (d & b2) << 1;
                        d = sum;
                    }
                }
                ParamChecks.checkNotNull(dst, new String(chars, 0, d));
                // Copies to - from elements, e.g. from=2 and to=5 copy three; a negative length or
                // a range past either array throws IndexOutOfBoundsException.
                System.arraycopy(src, from, dst, start, to - from);
                // Returns the destination array itself, not a new one.
                return dst;
            default:
                return  null;
        }
    }

    @Override // java.sql.Connection
    public void close() throws SQLException {
        dispatchClose( 495137);
    }

    private Object dispatchClose(int seed, Object... j) {
        int key = seed % (0x7c9f1820 ^ KeyProvider.nextInt());
        switch (key) {
            case 587:
                return null;
            default:
                return null;
        }
    }

    public static final int[] copyIntRange(int[] iArr, int[] iArr2, int i, int i2, int i3) {
        // iArr is the source, iArr2 the destination, i the destination start, and i2 and i3 the
        // source range.
        return (int[]) dispatchCopyIntRange( 422027, iArr, iArr2, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public Object dispatch(int seed, Object... j) {
        return dispatchClose(seed, j);
    }
}
