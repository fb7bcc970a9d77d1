/*
 * Keeps the first short for each distinct key, and writes timing reports to the logger of the held
 * Holder. distinctBy, request and dispatch each pass a fixed selector to a switch method. That
 * method reduces the selector modulo a value from RandomSeeds.nextInt3(), and only the matching
 * case does work. Every other remainder returns null. request hands its two longs to reportTiming.
 * reportTiming formats them with the current time, and with the session time when a session is
 * active, and logs one ERROR entry through upstream.logger.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DistinctOperator3 implements Producer3 {

    /**
     * Supplies the EventLogger for reportTiming; its logger field is read on each report, not kept
     * here.
     */
    public final Holder upstream;

    public DistinctOperator3(Holder holder) {
        this.upstream = holder;
    }

    /**
     * Returns the shorts in their original order, keeping only the first short for each key. For
     * example, {3, 5, 4} with key s % 2 gives [3, 4], because 5 has the same key as 3. The result
     * comes from case 2 of distinctByImpl.
     */
    public static final List distinctBy(short[] sArr, KeyExtractor keyExtractor) {
        return (List) distinctByImpl(336296, sArr, keyExtractor);
    }

    public static Object distinctByImpl(int n, Object... args) {
        // The remainder of n by a runtime value picks the case; any remainder without a case falls
        // through to return null.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] sArr = (short[]) args[0];
                KeyExtractor keyExtractor =
                        (KeyExtractor) args[1];
                int seed = IntSource.nextValue();
                // Both arguments are null-checked before the set and list are built or any element
                // is read.
                MessageTask.checkNotNull(sArr, BooleanSingleWrapper.decryptString("",
                        (short) (~(-24515) & seed | ~seed & ~0x5fc2)));
                int seed2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(keyExtractor, Pair4.decodeString("",
                        (short) (~4035 & seed2 | ~seed2 & 0xfc3)));
                // hashSet remembers keys already seen and arrayList collects the kept shorts as
                // boxed values in encounter order. Keys are matched by equals/hashCode, so a null
                // key is kept once like any other key.
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                // (i2 & 1) + (i2 | 1) always equals i2 + 1, so each element is visited once, in
                // order.
                for (int i2 = 0, length = sArr.length; i2 < length;
                        i2 = (i2 & 1) + (i2 | 1)) {
                    short s = sArr[i2];
                    // HashSet.add is true only for a key not yet present, which keeps the first
                    // occurrence and drops later duplicates.
                    if (hashSet.add(keyExtractor.extractKey(s))) {
                        arrayList.add(Short.valueOf(s));
                    }
                }
                return arrayList;
        }
        return null;
    }

    /**
     * Writes j to DebugLog. It then formats j2 with the current time, plus the session time when
     * SessionRunner.active is set, and logs the result at ERROR level. An exception at any step
     * goes to CrashReporter. Every path returns null.
     */
    private Object reportTiming(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6502:
                long j = (Long) args[0];
                long j2 = (Long) args[1];
                int seed = RandomSeeds.nextInt3();
                // Only the debug line carries j; the logger entry below uses j2 alone.
                DebugLog.print(DialogClickListener2.decodeString("",
                        (short) ((seed | 0x4567) & (~seed | ~17767))) + j,
                        false);
                EventLogger logger = upstream.logger;
                long currentTimeMillis;
                boolean active;
                long sessionTime = 0;
                // The clock and the session flag are read in one guarded block. A failure there is
                // reported and the entry is dropped.
                try {
                    currentTimeMillis = System.currentTimeMillis();
                    active = SessionRunner.active;
                    // sessionTime stays 0 when no session is active; only the active branch
                    // formats it.
                    if (active) {
                        sessionTime = LocaleContextWrapper.timeSeed();
                    }
                } catch (Exception th) {
                    CrashReporter.reportThrowable(th, true);
                    return null;
                }
                String logFormat;
                // The active branch formats three arguments (now, session time, j2) and the
                // inactive branch two (now, j2). Each branch builds its own pattern with a
                // differently derived key.
                if (active) {
                    int seed2 = RandomSource.nextInt2();
                    short key = (short) (~-19750 & seed2 | ~seed2 & ~0x4d25);
                    // Decode the format pattern
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code point is shifted down, within its codec, by key plus its
                        // position, so the shift grows by one per character.
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index));
                        index++;
                    }
                    String pattern = new String(codes, 0, index);
                    try {
                        // String.format throws when the pattern and arguments do not fit. That is
                        // caught and reported instead of propagated.
                        logFormat = String.format(pattern,
                                BlockingSingleValue.formatDate(currentTimeMillis),
                                BlockingSingleValue.formatDate(sessionTime), Long.valueOf(j2));
                    } catch (Exception th) {
                        CrashReporter.reportThrowable(th, true);
                        return null;
                    }
                } else {
                    short key = (short) (SeedState.getSeedIndex() ^ 0x7463);
                    // Decode the format pattern
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // This branch subtracts twice the key plus the position, a different shift
                        // from the active branch.
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + index));
                        index++;
                    }
                    String pattern = new String(codes, 0, index);
                    try {
                        logFormat = String.format(pattern,
                                BlockingSingleValue.formatDate(currentTimeMillis), Long.valueOf(j2));
                    } catch (Exception th) {
                        CrashReporter.reportThrowable(th, true);
                        return null;
                    }
                }
                try {
                    // A logging failure is reported, and the method still returns null normally.
                    logger.logValue(ReportLevel.ERROR,
                            ReportCategory.MAIN.name(), logFormat);
                } catch (Exception th) {
                    CrashReporter.reportThrowable(th, true);
                }
                return null;
        }
        return null;
    }

    @Override
    public void request(long j, long j2) {
        // Both values go straight to reportTiming; no demand is counted here.
        reportTiming(204322, j, j2);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return reportTiming(n, args);
    }
}
