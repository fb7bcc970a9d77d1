/*
 * Maps integer codes onto a few operations by dispatching each through a switch whose case is the
 * code modulo a value derived from DispatchSeed. The instance entry points, dispatch80 and
 * setListener, reach handle. handle reads an integer from a PropertyMap into the holder's
 * bottomPadding and then has CaptionView reapply the padding. The static helpers reach
 * dispatchStatic, which computes either the leading run of characters a selector accepts or the
 * sum of the numeric keys a selector gives for a byte array. Codes that match no case return null.
 */
package app.core;

import com.brightcove.player.event.Default;

public class EventProcessor implements DispatchCallback {
    /**
     * The caption view that handle writes bottomPadding into; it is fixed at construction and
     * shared by every call on this instance.
     */
    public final CaptionView holder;

    public EventProcessor(CaptionView holder) {
        this.holder = holder;
    }

    @Override
    public Object dispatch80(int methodCode, Object... args) {
        // Forwards the code unchanged, so it must reach a case in handle or the call yields null.
        return handle( methodCode, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        // Sends the whole property map through handle under a fixed code and discards the result.
        handle(118649, properties);
    }

    public static final CharSequence leadingPrefix(CharSequence s, KeyExtractor selector) {
        return (CharSequence) dispatchStatic(197822, s, selector);
    }

    public static final long checksum(byte[] s, KeyExtractor selector) {
        return (Long) dispatchStatic(26379, s, selector);
    }

    public static Object dispatchStatic(int methodCode, Object... args) {
        // The divisor depends on DispatchSeed at run time, so the case reached is decided only
        // after the reduction; a code with no matching case falls through to null.
        switch (methodCode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                CharSequence s = ( CharSequence) args[0];
                KeyExtractor selector = ( KeyExtractor) args[1];
                // Both arguments are null-checked before any character is read, so a null input
                // fails before the selector is ever called.
                NullChecks.checkNotNull(s,
                        StringDecoder.decode("", (short) (PrimaryMask.value() ^ -5221)));
                short mask = (short) (SecondaryMask.value() ^ 11005);
                // Decode the message for the selector's null check
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = CipherKeys.VALUES;
                    short key = keys[count % keys.length];
                    codes[count] = codec.fromCode((key ^ (mask + mask + count)) + code);
                    count++;
                }
                NullChecks.checkNotNull(selector, new String(codes, 0, count));
                int sLength = s.length();
                // Stops at the first character the selector rejects. For "ab1c" with a letter
                // test, i reaches 2 and "ab" is returned.
                for (int i = 0; i < sLength; i++) {
                    if (!(Boolean) selector.extractKey(s.charAt(i)))
                        return s.subSequence(0, i);
                }
                // Every character was accepted, so the whole sequence comes back, and an empty
                // input gives an empty result.
                return s.subSequence(0, s.length());
            }
            case 3: {
                byte[] s1 = ( byte[]) args[0];
                KeyExtractor selector = ( KeyExtractor) args[1];
                NullChecks.checkNotNull(s1,
                        StringUnmasker.unmask("", (short) (TertiaryMask.value() ^ -9981)));
                short mask = (short) (TertiaryMask.value() ^ -26123);
                // Decode the message for the selector's null check
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[count] = codec.fromCode(code - (mask + mask + count));
                    count++;
                }
                NullChecks.checkNotNull(selector, new String(codes, 0, count));
                long checksum = 0;
                int s1Length = s1.length;
                for (int i = 0; i < s1Length; i++) {
                    // Each byte is boxed before the selector sees it, and the key it returns must
                    // be a Number. With bytes {1, 2, 3} and a selector returning its argument, the
                    // sum is 6.
                    checksum += ((Number) selector.extractKey(ByteWrapper.box(ByteArrays.get(s1, i)))).longValue();
                }
                return checksum;
            }
        }
        return null;
    }

    private Object handle(int methodCode, Object... args) {
        switch (methodCode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551: {
                PropertyStore properties = ( PropertyMap) args[0];
                short mask = (short) (PrimaryMask.value() ^ -20851);
                // Decode the property key
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[count] = codec.fromCode(mask + count + code);
                    count++;
                }
                // updatePadding runs only after this assignment, so the holder already carries the
                // new value when padding is reapplied.
                holder.bottomPadding = properties.getInt(new String(codes, 0, count));
                CaptionView.updatePadding(holder);
                return null;
            }
        }
        return null;
    }
}
