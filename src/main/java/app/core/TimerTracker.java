/*
 * Updates an AnalyticsPlugin's play-time tracking when setListener is called. It adds the time
 * since the last resume to the accumulated duration, takes back one play when under a second has
 * built up, and marks playback stopped. Static helpers also log two strings through TagLogger and
 * return the element at index 3 of a char array. Each entry point passes a fixed code to a
 * switch-based dispatcher that reduces it modulo a runtime value, and codes matching no case
 * return null.
 */
package app.core;

public final class TimerTracker implements DispatchCallback {
    public static long SEED_HIGH = 8663801314800248617L;
    public static long SEED_LOW = -5955289211445418871L;
    /**
     * The plugin whose resumedAtMs, startedAtMs, playCount and playing fields the timer case reads
     * and updates.
     */
    public final AnalyticsPlugin timer;

    public TimerTracker(AnalyticsPlugin analyticsPlugin) {
        this.timer = analyticsPlugin;
    }

    // Operation codes are reduced modulo a runtime key before a case is chosen.
    public static Object dispatchChar(int i, Object... objArr) {
        Character character = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] cArr = (char[]) objArr[0];
                int seed = ShiftSeed.value();
                short base = (short) (seed ^ 0x40bc);
                short offset = (short) (ShiftSeed.value() ^ 0x281a);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int key = base + count + code;
                    codePoints[count] = codec.decodeStep(key + offset);
                    count++;
                }
                NullChecks.checkParameter(cArr, new String(codePoints, 0, count));
                // Index 3 is read with no length check, so an array shorter than four throws
                // ArrayIndexOutOfBoundsException.
                character = cArr[3];
                break;
            }
            case 3:
                // Both arguments are cast to String and logged in the order report passed them.
                TagLogger.log((String) objArr[0], (String) objArr[1]);
                break;
            default:
                return null;
        }
        // Case 3 leaves character null, which report ignores, while fourthChar unboxes the
        // Character from case 2.
        return character;
    }

    public static void report(String str, String str2) {
        dispatchChar(342891, new Object[]{str, str2});
    }

    public static final char fourthChar(char[] cArr) {
        return ((Character) dispatchChar(514334, new Object[]{cArr})).charValue();
    }

    private Object dispatchTimer(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                AnalyticsPlugin analyticsPlugin = this.timer;
                // A resumedAtMs of zero means no resume time is recorded, so no elapsed time is
                // added.
                if (analyticsPlugin.resumedAtMs == 0L) {
                    String tag = AnalyticsPlugin.TAG;
                    int seed = OffsetSeed.value();
                    short base = (short) (seed ^ 0xffff98a2);
                    short step = (short) (OffsetSeed.value() ^ 0xffff8006);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        codePoints[count] = codec.decodeStep(code - ((count * step) ^ base));
                        count++;
                    }
                    new String(codePoints, 0, count);
                } else {
                    // Adds the milliseconds since the resume; resumed at 10,000 with the clock at
                    // 10,600 adds 600.
                    analyticsPlugin.startedAtMs += System.currentTimeMillis() - analyticsPlugin.resumedAtMs;
                }
                // Below 1000 ms accumulated, playCount drops by one but only while it is positive,
                // so 600 ms with playCount 1 gives 0, and 0 stays 0.
                if (analyticsPlugin.startedAtMs < 1000L) {
                    int playCount = analyticsPlugin.playCount;
                    if (playCount > 0) {
                        analyticsPlugin.playCount = playCount - 1;
                    }
                }
                // playing is cleared on every path through this case, whether or not time was
                // added.
                analyticsPlugin.playing = false;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void setListener(PropertyMap propertyMap) {
        // The PropertyMap is passed along, but the timer case does not use it.
        dispatchTimer(540665, new Object[]{propertyMap});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchTimer(i, objArr);
    }
}
