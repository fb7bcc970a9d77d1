/*
 * Sends messages and exceptions to a Tracker3 as tracked events that carry a parameter map. Both
 * growl overloads forward to dispatchAction with a fixed selector. dispatchAction picks a branch
 * from the remainder of that selector against a DispatchSeed-derived divisor. One branch maps a
 * run-time built key to the plain message, and the other maps a key to the message joined with the
 * exception text. A static initializer builds tag using the same per-character shifting loop, and
 * the class also holds static session flags and a null-check helper.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ErrorReporter2 {
    /**
     * Built once by the static initializer and read, but not otherwise used, by both reporting
     * branches of dispatchAction.
     */
    public static String tag;

    static {
        tag = "";
        int seed = SeedGolf.value();
        // Both the key here and the step below are derived from SeedGolf, so tag follows whatever
        // that seed returns.
        short key = (short) (~-17923 & seed | ~seed & ~0x4602);
        int stepSeed = SeedGolf.value();
        short step = (short) (~-20732 & stepSeed | ~stepSeed & ~0x50fb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charIndex = codec.toIndex(ch);
            short[] table = KeyTable.values;
            short tableKey = table[length % table.length];
            int mix = length * step + key;
            // The subtracted amount is mix XOR tableKey, written out bitwise; mix grows by step
            // per position, and tableKey cycles through KeyTable.values by index.
            codes[length] = codec.fromIndex(charIndex - (~mix & tableKey | ~tableKey & mix));
            // Adds 1 to length by ripple carry: 3 (011) with carry 1 gives 010, then 000 with
            // carry 100, and ends at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        tag = new String(codes, 0, length);
    }

    /**
     * The branch that runs depends on this constant's remainder against the DispatchSeed divisor,
     * not on the constant alone.
     */
    public static void growl(Tracker3 tracker3, String s) {
        dispatchAction(270357, tracker3, s);
    }

    public static void growl(Tracker3 tracker3, String s, Exception e) {
        dispatchAction(468178, tracker3, s, e);
    }

    public static Object dispatchAction(int m, Object... a) {
        // Any remainder other than 3 or 4 falls to default, which returns null and tracks nothing.
        switch (m % (0x7c9f1820 ^ DispatchSeed.value())) {
        case 3: {
            Tracker3 tracker3 = (Tracker3)a[0];
            String s = (String)a[1];
            String s2 = tag;
            Map<String, Object> map = new HashMap<>();
            short key = (short) (SeedEcho.value() ^ 0xffffc8f5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts key XOR length, written as (key | length) & (~key | ~length), from
                // each character index.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - ((key | length) & (~key | ~length)));
                length++;
            }
            // The map gets exactly one entry, the built key mapped to the caller's message.
            map.put(new String(codes, 0, length), s);
            int seed = SeedGolf.value();
            short nameKey = (short) (~-19973 & seed | ~seed & ~0x4e04);
            int stepSeed = SeedGolf.value();
            short step = (short) ((stepSeed | 0xffffca4c) & (~stepSeed | ~-13748));
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int charIndex = codec.toIndex(ch);
                short[] table = KeyTable.values;
                short tableKey = table[nameLength % table.length];
                // (nameKey & nameKey) + (nameKey | nameKey) equals 2 * nameKey, so mix is 2 *
                // nameKey + nameLength * step; for example, nameKey 3, step 2 and position 4 give
                // 14.
                int mix = (nameKey & nameKey) + (nameKey | nameKey) + nameLength * step;
                nameCodes[nameLength] = codec.fromIndex((~mix & tableKey | ~tableKey & mix) + charIndex);
                nameLength++;
            }
            tracker3.trackWithParams(new String(nameCodes, 0, nameLength), map);
            return null;
        }
        case 4: {
            Tracker3 tracker32 = (Tracker3)a[0];
            String s3 = (String)a[1];
            Exception e = (Exception)a[2];
            String s4 = tag;
            Map<String, Object> map2 = new HashMap<>();
            int seed = SeedAlpha.value();
            // A null exception message is rendered as the text null by string concatenation.
            String s5 = s3 + OffsetDecoder.decode("", (short) (~-20214 & seed | ~seed & ~0x4ef5),
                    (short) (SeedAlpha.value() ^ 0xffffd258)) + e.getMessage();
            map2.put(MaskDecoder.decode("", (short) (SeedEcho.value() ^ 0xffffb4c1),
                    (short) (SeedEcho.value() ^ 0xffff828d)), s5);
            short key = (short) (SeedFoxtrot.value() ^ 0xffff8e96);
            short offset = (short) (SeedFoxtrot.value() ^ 0xffffcaf8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // (key & length) + (key | length) equals key + length, so each index moves down by
                // key + length and then up by offset.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - ((key & length) + (key | length)) + offset);
                length++;
            }
            tracker32.trackWithParams(new String(codes, 0, length), map2);
            return null;
        }
        default:
            return null;
        }
    }

   public static boolean timerRunning;

   public static boolean tracking;

   public static long startTimeMillis;

   public static boolean debugSession;

   /**
    * Reports the timerRunning flag only; nothing in this class assigns it.
    */
   public static boolean isReady() {
      return timerRunning;
   }

   public static double getElapsedMillis() {
      return 0;
   }

   public static void resetSession() {
   }

   public static void report(app.core.Tracker3 tracker3, String text, Exception exception) {
   }

   public static void trackMetric(String text, int value1, double value2) {
   }

   // the value itself, once checked not to be null (message names the value)
   public static <T> T endsWith(T value, String message) {
      return ObjectOps.requireNonNull(value, message);
   }
}
