/*
 * Puts two unrelated jobs behind one dispatch scheme: as a listener it hides the held
 * MediaControlsView when given a PropertyMap, and as statics it finds the last long in an array
 * that matches a predicate and tests a char sequence for null or blank. Each public method
 * forwards a fixed code, and the branch comes from that code modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(). Unmatched codes return null.
 */
package app.core;

public final class LastMatchFinder implements DispatchCallback {

    public final MediaControlsView hide;

    public LastMatchFinder(MediaControlsView mediaControlsView) {
        this.hide = mediaControlsView;
    }

    @Override
    public Object dispatch80(int msgCode, Object... args) {
        return runFlush(msgCode, args);
    }

    @Override
    public final void setListener(PropertyMap properties) {
        runFlush(336251, properties);
    }

    private Object runFlush(int msgCode, Object... args) {
        switch (msgCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap properties = (PropertyMap) args[0];
                MediaControlsView controls = this.hide;
                controls.hide();

                return null;
            default:
                return null;
        }
    }

    public static final LongBoxer findLastBoxed(long[] longs, KeyExtractor function1) {
        return (LongBoxer) dispatchStatic(230792, longs, function1);
    }

    public static final boolean isNullOrBlank(CharSequence charSequence) {
        // If dispatch falls to its default branch, the null result makes booleanValue() throw
        // NullPointerException.
        return ((Boolean) dispatchStatic(389049, charSequence)).booleanValue();
    }

    public static Object dispatchStatic(int msgCode, Object... args) {
        switch (msgCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                long[] values = (long[]) args[0];
                KeyExtractor function1 = (KeyExtractor) args[1];
                ReduceSingleObserver.checkNotNull(values, StringDecoderA.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x2c97)));
                ReduceSingleObserver.checkNotNull(function1, PairKeyDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x76ce), (short) (SeedState.getSeedIndex() ^ 0xa70)));

                // Walks the array from the end and returns the first matching value.
                int i = values.length - 1;
                // For an empty array i starts at -1, the loop is skipped and null is returned. For
                // {5, 8, 3} with an even test, index 2 (3) fails, then index 1 (8) matches and
                // boxed 8 is returned.
                if (i >= 0) {
                    while (true) {
                        int i2 = i - 1;
                        long value = LongArrayAccess.valueAt(values, i);
                        // The predicate's result is cast to Boolean, so a non-Boolean return
                        // throws ClassCastException and a null return throws NullPointerException.
                        if (!((Boolean) function1.extractKey(LongBoxer.box_short(value))).booleanValue()) {
                            // A negative i2 means index 0 has just failed, so no element matched.
                            if (i2 < 0) {
                                break;
                            }
                            i = i2;
                        } else {
                            // Because the scan runs backwards, the last matching value wins when
                            // several match.
                            return LongBoxer.box_short(value);
                        }
                    }
                }
                return null;
            case 3:
                CharSequence charSequence = (CharSequence) args[0];
                boolean z = true;
                // The null test short-circuits, so isBlank never receives null. The result is true
                // for null or blank input and false otherwise.
                if (charSequence != null && !RegexUtility.isBlank(charSequence)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }
}
