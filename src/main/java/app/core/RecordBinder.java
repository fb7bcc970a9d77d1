/*
 * Passes incoming event properties into an AnalyticsPlugin session and offers two static helpers.
 * setListener hands a PropertyMap to bindRecord, which reads one integer property. When that value
 * is non-negative, bindRecord stores it as the session interval, sends progress, event and
 * base-parameter messages, and marks the session live. The static dispatcher builds a sealed map
 * filled by a callback and tests whether one string starts with another, optionally ignoring case.
 * Each public method passes a fixed code that is reduced by a modulus from RandomSeeds.nextInt3()
 * before a case is chosen.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class RecordBinder implements DispatchCallback {
    /**
     * This is the shared session whose intervalSec, reportCount and isLive fields are written by
     * bindRecord.
     */
    public final AnalyticsPlugin session;

    public RecordBinder(AnalyticsPlugin session) {
        this.session = session;
    }
    public static final Map loadMap(int initialCapacity, KeyExtractor initializer) {
        return (Map) dispatchStatic(573680, initialCapacity, initializer);
    }

    private Object bindRecord(int magicCode, Object... args) {
        int seed = RandomSeeds.nextInt3();
        switch (magicCode % (0x7c9f1820 ^ seed)) {
            case 6551:
                PropertyMap properties = (PropertyMap) args[0];
                seed = SeedGenerator.getSeed();
                short mask = (short) (~10912 & seed | ~seed & 0x2aa0);
                seed = SeedGenerator.getSeed();
                short step = (short) (~1215 & seed | ~seed & 0x4bf);
                // decode the property key
                int[] out = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    // Java's ^ binds more loosely than + and *, so the shift is table[idx %
                    // length] XOR (idx * step + mask). The table entry repeats when idx passes the
                    // table length.
                    out[idx] = codec.encodeStep(codec.decodeStep(codePoint) - (table[idx % table.length] ^ idx * step + mask));
                    idx++;
                }

                int eventTypeValue = properties.getInt(new String(out, 0, idx));
                // Negative values leave the session untouched, while 0 is accepted.
                if (eventTypeValue >= 0) {
                    session.intervalSec = eventTypeValue;
                    // Progress is sent with the previous reportCount before that field is
                    // overwritten, so these two lines must stay in this order. For example, with
                    // an old reportCount of 10 and a new interval of 30, the call sends 10 and 30,
                    // and reportCount then becomes 30.
                    AnalyticsPlugin.sendProgressEvent(this.session, properties, session.reportCount, session.intervalSec);
                    session.reportCount = session.intervalSec;

                    AnalyticsPlugin.sendEvent(this.session, properties,
                            TextDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x11e9)), null);
                    AnalyticsPlugin.sendBaseParams(this.session);

                    // isLive is set only after all three sends have returned; if any of them
                    // throws, the flag is not set.
                    this.session.isLive = true;
                }

                break;
        }
        return null;
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        this.bindRecord(382409, event);
    }

    public static final boolean regionMatches(String input, String target,
                                              boolean ignoreCase) {
        return (Boolean) dispatchStatic(118695, input, target, ignoreCase);
    }

    public static Object dispatchStatic(int magicCode, Object... args) {
        Object _ret = null;
        int seed = RandomSeeds.nextInt3();
        switch (magicCode % (0x7c9f1820 ^ seed)) {
            case 2:
                int initialCapacity = (Integer) args[0];
                KeyExtractor initializer = (KeyExtractor) args[1];
                seed = RandomSource.nextInt2();
                short mask = (short) (~-26214 & seed | ~seed & ~0x6665);
                // decode the message for the initializer check
                int[] out = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    // Each character is shifted back by twice the mask plus its index.
                    out[idx] = codec.encodeStep(codec.decodeStep(codePoint) - (mask + mask + idx));
                    idx++;
                }

                MessageTask.checkNotNull(
                        initializer,
                        new String(out, 0, idx)
                );
                // The initializer receives a fresh map sized by initialCapacity and fills it
                // before the map is sealed.
                final Map newMap = UriAccessor.newMap(initialCapacity);
                initializer.extractKey(newMap);
                _ret =  MapHelper.sealMap(newMap);
                break;
            case 3:
                String input = (String) args[0];
                String target = (String) args[1];
                boolean ignoreCase = (Boolean) args[2];
                seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(
                        input,
                        ResourceStrings.decodeText("", (short) (seed ^ 0x489e))
                );
                seed = SeedState.getSeedIndex();
                short mask2 = (short) (seed ^ 0x4cce);
                seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(
                        target,
                        IntRangeIterator.decrypt("", mask2, (short) (0x21f9 ^ seed))
                );
                // When ignoreCase is false, a plain startsWith is used. Otherwise both strings are
                // compared from offset 0 over the whole length of target; for example, "Hello"
                // against "he" compares two characters.
                _ret = !ignoreCase
                        ? input.startsWith(target)
                        : StringRegions.regionMatches(input, 0, target, 0, target.length(), ignoreCase);
                break;
        }
        return _ret;
    }

    @Override
    public Object dispatch(int code, Object... objects) {
        return bindRecord(code,objects);
    }
}
