/*
 * Gives a set of static status, lookup and notification calls, most of which pass a numeric id and
 * their arguments to one dispatch method. Dispatch picks a branch from that id and rebuilds a
 * message one character at a time through CharCodec, using keys XORed from seed sources. It logs
 * that message with the call's arguments and hands back a fixed default such as false, zero, a
 * zero byte or null. The two label constants are built once in the static initializer the same
 * way. A few methods return constants without dispatching, and the trailing aliases forward to the
 * primary methods.
 */
package app.core;

import android.app.Notification;

public class NotificationGateway {
    public static final String emptyLabel;
    public static final String alternateLabel;

    static {
        // Both keys come from the same LabelSeed.value() XORed with different constants, so both
        // change whenever that seed changes.
        emptyLabel = LabelDecoder.decode("", (short) (LabelSeed.value() ^ 0xffffb3ce), (short) (LabelSeed.value() ^ 0xffffc78a));
        // Position index is XORed with key before being added to each character code, so each
        // position shifts by its own amount: with key 5, index 0 adds 5, index 1 adds 4 and index
        // 2 adds 7.
        short key = (short) (SeedState.getSeedIndex() ^ 0x351);
        // The array is sized to the source length because each input character yields exactly one
        // output code.
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            // The codec is chosen per character, so toCode and fromCode convert between that
            // character and its numeric code.
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode((index ^ key) + codec.toCode(ch));
            index++;
        }
        // Only the first index entries are used, which are the ones the loop actually wrote.
        alternateLabel = new String(codes, 0, index);
    }

    public static boolean isActive() {
        // The cast and unboxing need dispatch to return a non-null Boolean for this id; a null
        // result throws NullPointerException here.
        return (Boolean) dispatch(197829);
    }

    public static void setActive(boolean z) {
        // The argument is boxed for the varargs array, and whatever dispatch returns is discarded.
        dispatch(527536, Boolean.valueOf(z));
    }

    public static byte readByte(int i) {
        return (Byte) dispatch(85728, Integer.valueOf(i));
    }

    public static boolean hasPendingState() {
        return (Boolean) dispatch(593463);
    }

    public static long getTimeout(int i) {
        return (Long) dispatch(197827, Integer.valueOf(i));
    }

    public static boolean isVisible(int i) {
        return (Boolean) dispatch(145072, Integer.valueOf(i));
    }

    public static boolean isSupported(int i) {
        return (Boolean) dispatch(375871, Integer.valueOf(i));
    }

    public static void reset() {
        dispatch(217614);
    }

    public static boolean hasFlag(int i) {
        return (Boolean) dispatch(487967, Integer.valueOf(i));
    }

    public static long getOffset(int i) {
        return (Long) dispatch(243983, Integer.valueOf(i));
    }

    public static boolean matchesName(String str, String str2, boolean z) {
        // The three arguments arrive as objArr[0], objArr[1] and objArr[2], which is the order the
        // three-argument branch reads them.
        return (Boolean) dispatch(408842, str, str2, Boolean.valueOf(z));
    }

    public static void logMessage(String str, Object... objArr) {
        // Varargs wraps these two values in a new array, so dispatch sees the message at objArr[0]
        // and the caller's whole argument array at objArr[1].
        dispatch(481372, str, objArr);
    }

    // Every entry decodes its message, logs it with the call's arguments and returns a default value.
    public static Object dispatch(int i, Object... objArr) {
        // obj stays null unless a branch sets it; branches that return directly skip the final
        // return.
        Object obj = null;
        // The branch is the remainder of the id modulo a value derived from DispatchSeed, so which
        // branch each public method reaches depends on that seed at run time; any remainder
        // without a case returns null.
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3: {
                short key = (short) (MaskSeed.value() ^ 0xffffa71c);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The subtracted offset is three times key plus index: with key 2 the first
                    // character drops by 6 and the second by 7.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                    index++;
                }
                logMessage(new String(codes, 0, index), new Object[0]);
                obj = false;
                break;
            }
            case 4: {
                // A ClassCastException follows if objArr[0] is not an Integer.
                Object[] args = {((Integer) objArr[0]).intValue()};
                short key = (short) (SeedGenerator.getSeed() ^ 0x21bb);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // KEYS is indexed cyclically: with four keys, index 5 uses KEYS[1].
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    codes[index] = codec.fromCode(codec.toCode(ch) - (mask ^ (key + index)));
                    index++;
                }
                logMessage(new String(codes, 0, index), args);
                obj = false;
                break;
            }
            case 5: {
                Object[] args = {((Integer) objArr[0]).intValue()};
                short key = (short) (IntSource.nextValue() ^ 0xffff9158);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // This branch adds the offset instead of subtracting it.
                    codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                    index++;
                }
                logMessage(new String(codes, 0, index), args);
                // Boxed as a Long so that callers casting the result to Long succeed.
                obj = 0L;
                break;
            }
            case 6: {
                Object[] args = {((Integer) objArr[0]).intValue()};
                short key = (short) (OffsetSource.nextValue() ^ 0xffffe0e9);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    codes[index] = codec.fromCode((mask ^ (key + key + index)) + codec.toCode(ch));
                    index++;
                }
                logMessage(new String(codes, 0, index), args);
                // Boxed as a Byte, which matches the cast in readByte.
                obj = (byte) 0;
                break;
            }
            case 7: {
                Object[] args = {((Integer) objArr[0]).intValue()};
                short key = (short) (IntSource.nextValue() ^ 0xffff99d5);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The offset is key plus index, subtracted from each code.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                    index++;
                }
                logMessage(new String(codes, 0, index), args);
                obj = 0L;
                break;
            }
            case 8: {
                // Both casts throw ClassCastException if either argument is not a String.
                Object[] args = {(String) objArr[0], (String) objArr[1]};
                short key = (short) (RandomSource.nextValue() ^ 0xffff956f);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                    index++;
                }
                logMessage(new String(codes, 0, index), args);
                obj = false;
                break;
            }
            case 9: {
                short key = (short) (SeedState.getSeedIndex() ^ 0x6c05);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch));
                    index++;
                }
                logMessage(new String(codes, 0, index), new Object[0]);
                // The only branch that yields true.
                obj = true;
                break;
            }
            case 10: {
                // Expects the two-slot layout that logMessage builds: the message text and then an
                // Object array of arguments.
                String message = (String) objArr[0];
                Object[] args = (Object[]) objArr[1];
                // The order of appends fixes the output: caller message first, then the decoded
                // suffix, then the text decoded by the loop below.
                StringBuilder builder = new StringBuilder().append(message)
                        .append(SuffixDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffffad1d), (short) (IntSource.nextValue() ^ 0xffff9dfa)));
                short base = (short) (DispatchSeed.value() ^ 0x1dfb);
                short step = (short) (DispatchSeed.value() ^ 0x6faa);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The subtracted amount is index times step plus base, XORed with the cycled
                    // mask: with base 1, step 2 and mask 0, index 0 subtracts 1 and index 1
                    // subtracts 3.
                    codes[index] = codec.fromCode(codec.toCode(ch) - ((index * step + base) ^ mask));
                    index++;
                }
                builder.append(new String(codes, 0, index));
                // Writes through LogWriter.info rather than logMessage; obj is left null, so this
                // branch returns null.
                LogWriter.info(NotificationGateway.class, builder.toString(), args);
                break;
            }
            case 11:
                // The decoder's result is used directly as the message, and the integer argument
                // is rebuilt into a new array.
                logMessage(SingleKeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x7120)), new Object[]{((Integer) objArr[0]).intValue()});
                obj = false;
                break;
            case 12: {
                short key = (short) (OffsetSource.nextValue() ^ 0xffff94e8);
                short step = (short) (OffsetSource.nextValue() ^ 0xffffc2fb);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // Adds the cycled mask XORed with twice key plus index times step.
                    codes[index] = codec.fromCode((mask ^ (key + key + index * step)) + codec.toCode(ch));
                    index++;
                }
                logMessage(new String(codes, 0, index), new Object[0]);
                // Returns null directly, so no value reaches the caller.
                return null;
            }
            case 13:
                logMessage(DualKeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x43dd), (short) (SeedGenerator.getSeed() ^ 0x829)), new Object[]{((Integer) objArr[0]).intValue()});
                obj = false;
                break;
            case 14: {
                // The boolean is unboxed and then boxed again when the array is built.
                Object[] args = {(String) objArr[0], (String) objArr[1], ((Boolean) objArr[2]).booleanValue()};
                short key = (short) (IntSource.nextValue() ^ 0xffffc0b2);
                short step = (short) (IntSource.nextValue() ^ 0xfffff784);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The offset is index times step, XORed with key.
                    codes[index] = codec.fromCode(codec.toCode(ch) - ((index * step) ^ key));
                    index++;
                }
                logMessage(new String(codes, 0, index), args);
                obj = false;
                break;
            }
            case 15:
                // objArr[1] is cast to Notification; a null notification passes the cast
                // unchanged.
                logMessage(PairKeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x3cf6), (short) (SeedGenerator.getSeed() ^ 0x4d23)), new Object[]{Integer.valueOf(((Integer) objArr[0]).intValue()), (Notification) objArr[1]});
                return null;
            case 16:
                logMessage(FlagTextDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffffb630)), new Object[]{Boolean.valueOf(((Boolean) objArr[0]).booleanValue())});
                return null;
            // Ids whose remainder has no case yield null without logging.
            default:
                return null;
        }
        return obj;
    }

    public static void postNotification(int i, Notification notification) {
        // The notification object is passed through unchanged as the second argument.
        dispatch(323121, Integer.valueOf(i), notification);
    }

    public static boolean sameValue(String str, String str2) {
        return (Boolean) dispatch(283550, str, str2);
    }

    public static boolean checkPermission(String action, String packageName) {
        // Always false, ignoring both arguments and never calling dispatch.
        return false;
    }

    /**
     * Does nothing.
     */
    public static void disconnect() {
    }

    public static boolean isInitialized() {
        // Always false, without calling dispatch.
        return false;
    }

    // the same answers under the names the other callers use
    public static void setEnabled(boolean z) { setActive(z); }
    /**
     * Routes to the same hasFlag call as hasOption, so both give identical answers for the same
     * argument.
     */
    public static boolean isEnabledFor(int i) { return hasFlag(i); }
    public static boolean hasOption(int i) { return hasFlag(i); }
    public static void showNotification(int i, Notification notification) { postNotification(i, notification); }
    /**
     * This overload forwards to isSupported, not to the no-argument isActive.
     */
    public static boolean isActive(int i) { return isSupported(i); }
    public static boolean sendMessage(String str, String str2, boolean z) { return matchesName(str, str2, z); }
    public static long getTimestamp(int i) { return getTimeout(i); }
    public static byte getFlags(int i) { return readByte(i); }
    public static long getDuration(int i) { return getOffset(i); }
    /**
     * getCount and getDuration both forward to getOffset, so they return the same value for the
     * same argument.
     */
    public static long getCount(int i) { return getOffset(i); }
}
