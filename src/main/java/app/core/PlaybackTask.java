/*
 * A callback that, when the host's adapter is prepared, performs a one-time setup on a
 * closed-caption host. setListener returns at once if host.pendingPlay is already set. Otherwise
 * it removes three subscriptions, possibly counts an event, starts playback if the adapter is
 * playing, registers throttle and resume handlers, and finally sets pendingPlay. minValue is a
 * static helper, and both dispatch methods route selectors to these members.
 */
package app.core;

public class PlaybackTask implements DispatchCallback {

    public final ClosedCaptionButton host;

    public PlaybackTask(final ClosedCaptionButton host) {
        this.host = host;
    }

    /**
     * The marker argument is unused; this form only delegates to the one-argument constructor.
     */
    public PlaybackTask(final ClosedCaptionButton host, final ConstructorMarker marker) {
        this(host);
    }

    @Override
    public void setListener(final PropertyMap propertyMap) {
        // pendingPlay works as a done flag. It is set only at the end of the prepared branch, so
        // while the adapter is unprepared it stays false and each call tries again.
        if (host.pendingPlay) {
            return;
        }
        if (host.adapter.isPrepared()) {
            // this decoded value is built but not used
            final short unusedKey = (short) (OffsetSeed.seed() ^ 0xffffa961);
            final int[] unusedCodes = new int["".length()];
            final CodePointReader unusedReader = new CodePointReader("");
            int unusedLength = 0;
            while (unusedReader.hasNext()) {
                final int codePoint = unusedReader.next();
                final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
                final int index = glyph.toIndex(codePoint);
                // The offset is three times unusedKey plus the position. (a & b) + (a | b) equals
                // a + b, so each index is raised by that offset.
                final int offset = unusedKey + unusedKey + unusedKey + unusedLength;
                unusedCodes[unusedLength] = glyph.fromIndex((offset & index) + (offset | index));
                unusedLength++;
            }
            new String(unusedCodes, 0, unusedLength);
            final int rotateSeed = RandomSeeds.nextInt3();
            host.removeSubscription(TextRotator.rotate("", (short) (~27230 & rotateSeed | ~rotateSeed & 0x6a5e)));
            final short shiftKey = (short) (ShiftSeed.seed() ^ 0xffff8835);
            final int[] shiftCodes = new int["".length()];
            final CodePointReader shiftReader = new CodePointReader("");
            int shiftLength = 0;
            while (shiftReader.hasNext()) {
                final int codePoint = shiftReader.next();
                final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
                // (shiftKey & n) + (shiftKey | n) equals shiftKey + n, so each index is lowered by
                // the key plus its position. (n & 1) + (n | 1) steps the position by one.
                shiftCodes[shiftLength] = glyph.fromIndex(glyph.toIndex(codePoint) - ((shiftKey & shiftLength) + (shiftKey | shiftLength)));
                shiftLength = (shiftLength & 1) + (shiftLength | 1);
            }
            host.removeSubscription(new String(shiftCodes, 0, shiftLength));
            final int padSeed = PadSeed.seed();
            host.removeSubscription(LiteralDecoder.decode("", (short) (~16483 & padSeed | ~padSeed & 0x4063)));

            // The event is counted only when the map's counter equals the built text and the
            // adapter is not already playing.
            final String counter = propertyMap.getCounter();
            final short matchKey = (short) (RandomSeeds.nextInt3() ^ 0x2c0f);
            final int[] matchCodes = new int["".length()];
            final CodePointReader matchReader = new CodePointReader("");
            int matchLength = 0;
            while (matchReader.hasNext()) {
                final int codePoint = matchReader.next();
                final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
                final int index = glyph.toIndex(codePoint);
                final int offset = matchKey + matchLength;
                matchCodes[matchLength] = glyph.fromIndex((offset & index) + (offset | index));
                // The carry loop adds one to matchLength without using +.
                int carry = 1;
                while (carry != 0) {
                    final int sum = matchLength ^ carry;
                    carry = (matchLength & carry) << 1;
                    matchLength = sum;
                }
            }
            // equals is called on the built string, so a null counter never matches.
            if (new String(matchCodes, 0, matchLength).equals(counter) && !host.adapter.isPlaying()) {
                final Tracker3 tracker = host.eventTracker;
                final EventHandler7 handler = new EventHandler7(host, null);
                final int trackFirst = ShiftSeed.seed();
                final int trackSecond = ShiftSeed.seed();
                tracker.count(TextCipher.decode("",
                        (short) ((trackFirst | 0xffff9ed1) & (~trackFirst | ~-24879)),
                        (short) ((trackSecond | 0xffffce8e) & (~trackSecond | ~-12658))), handler);
            }

            if (host.adapter.isPlaying()) {
                // At this point host.pendingPlay is known to be false because of the early return.
                // forceResume is true when the host is on or the adapter has its own pending play.
                boolean forceResume = host.isOn || host.adapter.pendingPlay;
                ClosedCaptionButton.startPlayback(host, forceResume);
            }

            final int unmaskFirst = ShiftSeed.seed();
            final int unmaskSecond = ShiftSeed.seed();
            StringUnmasker.unmask("",
                    (short) (~-4116 & unmaskFirst | ~unmaskFirst & ~0x1013), (short) (~-9630 & unmaskSecond | ~unmaskSecond & ~0x259d));
            final ThrottleController throttle = new ThrottleController(host, null);
            // ((saltKey | n) & (~saltKey | ~n)) is saltKey XOR n, and that value is subtracted
            // from each index.
            final short saltKey = (short) (SaltSeed.seed() ^ 0xffffff07);
            final int[] saltCodes = new int["".length()];
            final CodePointReader saltReader = new CodePointReader("");
            int saltLength = 0;
            while (saltReader.hasNext()) {
                final int codePoint = saltReader.next();
                final GlyphMapper glyph = GlyphMapper.forCodePoint(codePoint);
                saltCodes[saltLength] = glyph.fromIndex(glyph.toIndex(codePoint) - ((saltKey | saltLength) & (~saltKey | ~saltLength)));
                int carry = 1;
                while (carry != 0) {
                    final int sum = saltLength ^ carry;
                    carry = (saltLength & carry) << 1;
                    saltLength = sum;
                }
            }
            // The throttle handler is registered before the resume handler, and each is registered
            // under its own built key.
            host.registerHandler(new String(saltCodes, 0, saltLength), throttle);
            final ResumeHandler resume = new ResumeHandler(host, null);
            final int pairFirst = ShiftSeed.seed();
            final int pairSecond = ShiftSeed.seed();
            host.registerHandler(PairedKeyDecoder.decode("",
                    (short) ((pairFirst | 0xffffc82d) & (~pairFirst | ~-14291)),
                    (short) ((pairSecond | 0xffffaae1) & (~pairSecond | ~-21791))), resume);
            // The flag is set last, so if any earlier call throws it stays false and the whole
            // setup runs again on the next invocation.
            host.pendingPlay = true;
        }
    }

    /**
     * Widens both values to int for Math.min and narrows the result back. The result is always one
     * of the inputs, so the cast loses nothing; for example, minValue(-3, 7) is -3.
     */
    public static final short minValue(short first, short second) {
        return (short) Math.min((int) first, (int) second);
    }

    // routes an encoded selector to the matching static member
    public static Object dispatchStatic(final int selector, final Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return minValue((Short) args[0], (Short) args[1]);
            default:
                return null;
        }
    }

    // routes an encoded selector to the matching member
    @Override
    public Object dispatch(final int selector, final Object... args) {
        // The only case calls setListener; every other index returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) args[0];
                setListener(propertyMap);
                return null;
            }
        }
        return null;
    }
}
