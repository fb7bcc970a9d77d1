/*
 * Holds a VideoPlayerController and handles a player event. It releases the media player, reads a
 * video and a source from the event's property map, and, for sources in one of two config modes,
 * sets a boolean in the source's values before passing video and source to a tracker. Two static
 * helpers sum a selector's numeric result over a long array or a CharSequence. Each public entry
 * point passes a fixed selector number to a dispatch method, whose switch reduces that number
 * modulo a value from KeyProvider2 to pick the work.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class PlayerEventListener5
    implements DispatchCallback
{
    public final VideoPlayerController player;
    
    public PlayerEventListener5(VideoPlayerController p) {
        this.player = p;
    }
    
    public static final double sumByDouble(final long[] values, final Predicate2 selector) {
        return (Double)dispatchStatic(540710, values, selector);
    }
    
    public static final double sumCharsByDouble(final CharSequence sequence, final Predicate2 selector) {
        return (Double)dispatchStatic(191229, sequence, selector);
    }
    
    /**
     * The switch value is n modulo (0x7c9f1820 XOR KeyProvider2.nextInt3()), so which case runs is
     * decided at run time; an unmatched value returns null.
     */
    public static Object dispatchStatic(final int n, final Object... array) {
        Double result;
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            // Sums the selector's numeric result over a long array in index order, after both
            // arguments are null-checked; an empty array yields 0.0. For values {1, 2, 3} and a
            // selector doubling each element, the total is 2.0 + 4.0 + 6.0 = 12.0.
            case 2: {
                final long[] values = (long[])array[0];
                final Predicate2 selector = (Predicate2)array[1];
                final int seed = ConstantsA.randomInt();
                Preconditions2.checkNotNull(values, NameDecoder.decode("", (short)(~-15630 & seed | ~seed & ~0x3d0d)));
                Preconditions2.checkNotNull(selector, LabelDecoder.decode("", (short)(SeedSource2.getSeed() ^ 0x4788)));
                final int length = values.length;
                double total = 0.0;
                for (int i = 0; i < length; i++) {
                    // Each selector result must be a Number, or the cast throws
                    // ClassCastException.
                    total += ((Number)selector.extractKey(Boxes.ofLong(LongArrays.elementAt(values, i)))).doubleValue();
                }
                result = total;
                break;
            }
            // Same summation over the characters of a CharSequence, passing each char to the
            // selector; an empty sequence yields 0.0.
            case 3: {
                final CharSequence sequence = (CharSequence)array[0];
                final Predicate2 selector = (Predicate2)array[1];
                final int seed = IntSource.nextInt();
                Preconditions2.checkNotNull(sequence, DualKeyDecoder.decode("", (short)(~-15255 & seed | ~seed & ~0x3b96), (short)(IntSource.nextInt() ^ 0xffffeafd)));
                // base and step set the per-character shift used to build the selector's
                // null-check message.
                final int baseSeed = SeedSource.getSeedIndex();
                final short base = (short)((baseSeed | 0x3029) & (~baseSeed | ~12329));
                final int stepSeed = SeedSource.getSeedIndex();
                final short step = (short)(~30171 & stepSeed | ~stepSeed & 0x75db);
                // Decode the parameter name used in the null check message
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each code point is decoded by its CharCodec, reduced by (base + index * step)
                // XOR a KeyTable key picked cyclically by index, and re-encoded; index ends as the
                // count of codes written.
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int value = codec.decode(ch);
                    final short[] keys = KeyTable.KEYS;
                    final short key = keys[index % keys.length];
                    codes[index] = codec.encode(value - ((base + index * step) ^ key));
                    index++;
                }
                Preconditions2.checkNotNull(selector, new String(codes, 0, index));
                double total = 0.0;
                // sequence.length() is read on every pass, so the loop follows the sequence's
                // current length.
                for (int i = 0; i < sequence.length(); i++) {
                    total += ((Number)selector.extractKey(sequence.charAt(i))).doubleValue();
                }
                result = total;
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }
    
    @Override
    @Default
    public void setListener(final PropertyMap event) {
        this.dispatchEvent(184589, event);
    }
    
    /**
     * Only the case that matches runs the event sequence; any other selector does nothing and
     * returns null.
     */
    private Object dispatchEvent(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 6551: {
                final PropertyMap binding = (PropertyMap)array[0];
                VideoPlayerController.getTag();
                EmptySource.decodeText("", (short)(ConstantsA.randomInt() ^ 0xffffbc4a));
                // The current media player is released before any property is read from the event.
                this.player.releaseMediaPlayer();
                // videoBase and videoStep set the per-character shift for the video property key.
                final int videoSeed = SeedSource2.getSeed();
                final short videoBase = (short)(~7503 & videoSeed | ~videoSeed & 0x1d4f);
                final short videoStep = (short)(SeedSource2.getSeed() ^ 0x23a6);
                // Decode the property key of the video
                final int[] videoKeyCodes = new int["".length()];
                final StringCursor videoKeyCursor = new StringCursor("");
                int videoKeyLength = 0;
                // Each character is decoded, offset by the cyclic KeyTable key XOR (2 * videoBase
                // + index * videoStep), and re-encoded into videoKeyCodes through the codes
                // helper.
                while (videoKeyCursor.hasNext()) {
                    final int ch = videoKeyCursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int value = codec.decode(ch);
                    final short[] keys = KeyTable.KEYS;
                    final short key = keys[videoKeyLength % keys.length];
                    codes(videoKeyCodes, videoKeyLength, codec.encode((key ^ (videoBase + videoBase + videoKeyLength * videoStep)) + value));
                    videoKeyLength++;
                }
                // The looked-up value is cast to DrmLicense; a missing key stores null in mVideo.
                this.player.mVideo = (DrmLicense)binding.properties.get(new String(videoKeyCodes, 0, videoKeyLength));
                final int sourceBaseSeed = KeyProvider2.nextInt3();
                final short sourceBase = (short)(~4795 & sourceBaseSeed | ~sourceBaseSeed & 0x12bb);
                final int sourceOffsetSeed = KeyProvider2.nextInt3();
                final short sourceOffset = (short)(~32505 & sourceOffsetSeed | ~sourceOffsetSeed & 0x7ef9);
                // Decode the property key of the source
                final int[] sourceKeyCodes = new int["".length()];
                final StringCursor sourceKeyCursor = new StringCursor("");
                int sourceKeyLength = 0;
                while (sourceKeyCursor.hasNext()) {
                    final int ch = sourceKeyCursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // Here the shift is additive, sourceBase + index + sourceOffset, with no
                    // KeyTable key.
                    sourceKeyCodes[sourceKeyLength] = codec.encode(sourceBase + sourceKeyLength + codec.decode(ch) + sourceOffset);
                    sourceKeyLength++;
                }
                this.player.mSource = (PropertyMap2)binding.properties.get(new String(sourceKeyCodes, 0, sourceKeyLength));
                // A missing source, or one without a label, ends handling here, with mVideo and
                // mSource left as read.
                if (this.player.mSource == null || this.player.mSource.getLabel() == null) {
                    break;
                }
                // Only MODE_A and MODE_B sources go on to flagging and tracking; any other config
                // clears the player's state instead.
                if (this.player.mSource.getConfig() != ConfigValue.MODE_A && this.player.mSource.getConfig() != ConfigValue.MODE_B) {
                    this.player.clearState();
                    break;
                }
                final Map<String, Object> values = this.player.mSource.getValues();
                final Boolean enabled = true;
                final short flagKeyBase = (short)(KeyProvider.nextInt2() ^ 0xffffd0fd);
                final int flagKeySeed = KeyProvider.nextInt2();
                // Puts Boolean true into the map returned by the source's getValues, under a
                // decoded key.
                values.put(StringDecoder3fs.decodeString("", flagKeyBase, (short)(~-15895 & flagKeySeed | ~flagKeySeed & ~0x3e16)), enabled);
                final int licenseBaseSeed = SeedSource.getSeedIndex();
                final short licenseBase = (short)((licenseBaseSeed | 0x6672) & (~licenseBaseSeed | ~26226));
                final int licenseOffsetSeed = SeedSource.getSeedIndex();
                final short licenseOffset = (short)(~18168 & licenseOffsetSeed | ~licenseOffsetSeed & 0x46f8);
                final int[] licenseCodes = new int["".length()];
                final StringCursor licenseCursor = new StringCursor("");
                int licenseLength = 0;
                while (licenseCursor.hasNext()) {
                    final int ch = licenseCursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // The shift here is the decoded value minus (licenseBase + index) plus
                    // licenseOffset.
                    licenseCodes[licenseLength] = codec.encode(codec.decode(ch) - (licenseBase + licenseLength) + licenseOffset);
                    licenseLength++;
                }
                // Passes the decoded name, the video and the source to the player's tracker
                // through ArrayUtils7.track.
                ArrayUtils7.track(this.player.tracker, new String(licenseCodes, 0, licenseLength), this.player.mVideo, this.player.mSource);
                break;
            }
        }
        return null;
    }
    
    /**
     * Writes one code into target; an out-of-range position throws ArrayIndexOutOfBoundsException.
     */
    private static void codes(final int[] target, final int position, final int code) {
        target[position] = code;
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchEvent(n, array);
    }
}
