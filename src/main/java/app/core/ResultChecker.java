/*
 * Adapts MediaItem's access mode to a generic get/set interface and offers two static helpers that
 * null-check their arguments, all reachable through integer-coded dispatch. get(Object) and
 * set(Object, Object) cast their arguments and delegate to getEntry and setEntry, which forward to
 * MediaItem's static getMode and setMode, so every read or write of a mode goes through MediaItem.
 * dispatch and dispatchStatic pick a target by the remainder of op modulo a value mixed from
 * SwitchSeed's seed, so the case a given op reaches depends on that seed.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class ResultChecker implements KeyValueStore2, Provider3<MetadataContext> {

    // Routes an operation code to the matching static method.
    public static Object dispatchStatic(int op, Object... args) {
        // Because the divisor comes from SwitchSeed.classSeed(), which op values land on cases 4
        // and 5 depends on that seed; a remainder that matches no case, including any negative
        // one, returns null.
        switch (op % (0x7c9f1820 ^ SwitchSeed.classSeed())) {
            case 4:
                return isValid((Source) args[0], (Long) args[1]);
            case 5:
                return sortedList((Object[]) args[0], (Comparator) args[1]);
            default:
                return null;
        }
    }

    public void setEntry(MediaItem mediaItem, AccessMode mode) {
        MediaItem.setMode(mediaItem, mode);
    }

    public AccessMode getEntry(MediaItem mediaItem) {
        return MediaItem.getMode(mediaItem);
    }

    @Override
    public Object get(Object o) {
        // A value that is not a MediaItem fails the cast with ClassCastException before getEntry
        // runs; set does the same for both of its arguments.
        return getEntry((MediaItem) o);
    }

    @Override
    public void set(Object o, Object value) {
        setEntry((MediaItem) o, (AccessMode) value);
    }

    public static final boolean isValid(Source source, long j) {
        int seedA = SeedStore.classSeed();
        short keyA = (short) ~(seedA ^ 0x1eaa);
        int seedB = SeedStore.classSeed();
        short keyB = (short) ~(seedB ^ 0x5beb);
        // Decode the encoded literal used as the check message.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphMap glyphs = GlyphMap.forChar(cp);
            codes[n] = glyphs.fromCode(glyphs.toCode(cp) - (keyA + n) + keyB);
            n++;
        }
        // source is checked here, so a null fails with the decoded message rather than later
        // inside contains.
        MessageTask.checkNotNull(source, new String(codes, 0, n));
        // Both tests must hold: LongValue.fromLong of j's upper 32 bits must give 0, and source
        // must contain the Counter built from j's low 32 bits. For j = 5 the first test sees 0 and
        // contains gets 5; for j = 1L << 32 the upper half is 1, so the && stops and contains is
        // never called.
        return LongValue.fromLong(j >>> 32) == 0L && source.contains(Counter.fromInt((int) j));
    }

    public static final List sortedList(Object[] objArr, Comparator comparator) {
        int seed = CipherSeed.classSeed();
        short key = (short) (seed ^ 0xffff8ace);
        // Decode the encoded literal used as the check message.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphMap glyphs = GlyphMap.forChar(cp);
            codes[n] = glyphs.fromCode(glyphs.toCode(cp) + key + key + n);
            n++;
        }
        MessageTask.checkNotNull(objArr, new String(codes, 0, n));
        int seedA = SeedStore.classSeed();
        int seedB = SeedStore.classSeed();
        MessageTask.checkNotNull(comparator,
                TextCipher.decode("", (short) (seedA ^ 0xffffc886), (short) ~(seedB ^ 0x606e)));
        // Both arguments have passed their null checks by this point, and the result of sortCopy
        // is wrapped as a List.
        return ListFactory.asList(ErrorPublisher.sortCopy((Object[]) objArr, (Comparator) comparator));
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ SwitchSeed.classSeed())) {
            case 1:
                return MediaItem.getMode((MediaItem) args[0]);
            case 2:
                MediaItem.setMode((MediaItem) args[0], (AccessMode) args[1]);
                return null;
            // Cases 937 and 5935 reach the same MediaItem calls as cases 1 and 2, only through
            // getEntry and setEntry.
            case 937:
                return getEntry((MediaItem) args[0]);
            case 5935:
                setEntry((MediaItem) args[0], (AccessMode) args[1]);
                return null;
            default:
                return null;
        }
    }

    /** As the supplier MediaItem's state names: the attribute that state refers to, CacheRecord's key. */
    @Override
    public MetadataContext get() {
        // Returns the static CacheRecord.expiryMillis field, so the supplied value is whatever
        // that field holds at the moment get() runs.
        return CacheRecord.expiryMillis;
    }

    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }
}
