/*
 * Holds one boolean cancellation flag, inherited from AtomicBoolean, behind the
 * SubscriptionHandle2 methods. Each public method forwards a fixed tag to invoke, whose cases read
 * the flag, set it, validate a request amount or build a text form around its current value. No
 * shown case clears the flag.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableFlag extends AtomicBoolean implements SubscriptionHandle2 {

    @Override
    public String toString() {
        return (String) invoke(308040);
    }

    public boolean isCancelled() {
        return (Boolean) invoke(527521);
    }

    @Override
    public void cancel() {
        invoke(600581);
    }

    @Override
    public void request(long inc) {
        invoke(355571, inc);
    }

    public Object dispatch(int a, Object... b) {
        return invoke(a, b);
    }

    /**
     * Tags whose reduced value matches no case yield null, and the cases that change or check
     * state also return null.
     */
    private Object invoke(int tag, Object... args) {
        // Case labels are taken modulo a runtime key.
        switch (tag % (0x7c9f1820 ^ RuntimeKey.value())) {
            case 4716: {
                // The text form puts the current value from get() between two pieces of text that
                // are computed at run time.
                StringBuilder sb = new StringBuilder();
                short s = (short) (OffsetSource.value() ^ 0xffffd52c);
                short s1 = (short) (OffsetSource.value() ^ 0xffff93fa);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[n] = codec.fromValue(codec.toValue(codePoint) - (s + n) + s1);
                    n++;
                }
                sb.append(new String(codes, 0, n)).append(get());

                short s2 = (short) (OffsetSource.value() ^ 0xffff89af);
                int[] codes2 = new int["\f".length()];
                CodePointCursor cursor2 = new CodePointCursor("\f");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    codes2[n2] = codec.fromValue(s2 + s2 + n2 + value);
                    n2++;
                }
                return sb.append(new String(codes2, 0, n2)).toString();
            }

            case 1:
                return get();

            case 527:
                // lazySet publishes true with an ordered store: it is not reordered with earlier
                // writes, though other threads may see it slightly later than they would after
                // set.
                lazySet(true);
                break;

            case 6089:
                // The amount is only validated by RequestChecks, and no count is stored.
                RequestChecks.checkRequest((Long) args[0]);
                break;

            default:
                return null;
        }
        return null;
    }
}
