/*
 * Collects cache settings through fluent calls: flags for weak keys, weak values and soft values,
 * and expire-after-write and refresh-after-write durations stored in seconds. Each duration is
 * converted from its TimeUnit and clamped to Integer.MAX_VALUE. A negative duration throws
 * IllegalArgumentException whose message ends with that duration. Two static helpers stand apart.
 * One tests whether a digest of a file's name and length is in a known set. The other null-checks
 * two maps and then copies one into the other.
 */
package app.core;

import java.io.File;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CacheBuilder {
    public boolean weakValues;
    public boolean closed;
    public boolean softValues;
    public boolean weakKeys;
    public boolean recordStats;
    /**
     * A value of -1 means not configured; the duration setters only store zero or more.
     */
    public int expireAfterWriteSeconds = -1;
    public int maxSize = -1;
    public int refreshAfterWriteSeconds = -1;

    public CacheBuilder weakKeysEnabled() {
        // Each fluent wrapper casts the dispatcher's result, which is this builder for a matched
        // case.
        return (CacheBuilder) dispatchInstance(349486);
    }

    public CacheBuilder weakValuesEnabled() {
        return (CacheBuilder) dispatchInstance(613247);
    }

    public CacheBuilder softValuesEnabled() {
        return (CacheBuilder) dispatchInstance(138475);
    }

    public CacheBuilder expireAfterWrite(int duration, TimeUnit unit) {
        return (CacheBuilder) dispatchInstance(422018, duration, unit);
    }

    public CacheBuilder refreshAfterWrite(int duration, TimeUnit unit) {
        return (CacheBuilder) dispatchInstance(125289, duration, unit);
    }

    public static boolean isDigestKnown(File file, MessageDigest digest, Set knownDigests) {
        // The digest is reset first, so earlier updates on a shared MessageDigest do not leak into
        // this hash.
        digest.reset();
        // Hashes the name joined with the decimal length, not the file contents; a file "a.txt" of
        // 42 bytes hashes "a.txt42" in the platform default charset.
        digest.update((file.getName() + file.length()).getBytes());
        return knownDigests.contains(new ByteArrayKey(digest.digest()));
    }

    public static final void copyInto(Map dst, Map src) {
        dispatchStatic(184640, dst, src);
    }

    // Routes a key, reduced modulo the runtime seed, to its case.
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 8:
                {
                    Map dst = (Map) os[0];
                    Map src = (Map) os[1];
                    // Decode the message for the null check of the destination.
                    int seed = ShiftSeed.value();
                    short key = (short) (seed ^ -25563);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[n] = codec.encode(key + key + n + codec.decode(c));
                        n++;
                    }
                    // dst is checked before src, so when both are null the destination message is
                    // reported.
                    ParamChecks.checkNotNull(dst, new String(chars, 0, n));
                    short key2 = (short) (OffsetSeed.value() ^ 0x5683);
                    int seed2 = OffsetSeed.value();
                    ParamChecks.checkNotNull(src, DualKeyDecoder.decodeString("", key2, (short) (seed2 ^ 0x7b33)));
                    // Entries already in dst under the same keys are overwritten by the values
                    // from src.
                    dst.putAll(src);
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes a key, reduced modulo the runtime seed, to its case.
    private Object dispatchInstance(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1:
                softValues = true;
                break;
            case 2:
                {
                    // The duration is unboxed from Integer. toSeconds truncates, so 1500
                    // MILLISECONDS becomes 1 second, and zero is accepted.
                    int duration = (Integer) os[0];
                    TimeUnit unit = (TimeUnit) os[1];
                    if (duration >= 0) {
                        long seconds = unit.toSeconds(duration);
                        // Very large inputs, such as Integer.MAX_VALUE DAYS, exceed the int range
                        // in seconds and are stored as Integer.MAX_VALUE.
                        this.expireAfterWriteSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    // Decode the message for the negative duration error.
                    int seed = SaltSeed.value();
                    short key = (short) (seed ^ -26669);
                    int seed2 = SaltSeed.value();
                    short offset = (short) (seed2 ^ -7357);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each code point has the key plus its position subtracted, then the
                        // offset.
                        chars[n] = codec.encode(codec.decode(c) - (key + n) - offset);
                        n++;
                    }
                    // The rejected value goes at the end, so a duration of -5 yields a message
                    // ending in -5.
                    String message = builder.append(new String(chars, 0, n)).append(duration).toString();
                    throw new IllegalArgumentException(message);
                }
            case 3:
                {
                    int duration = (Integer) os[0];
                    TimeUnit unit = (TimeUnit) os[1];
                    if (duration >= 0) {
                        long seconds = unit.toSeconds(duration);
                        // The same truncation and clamping as the expiry setter, applied to the
                        // refresh field.
                        this.refreshAfterWriteSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    // Decode the message for the negative duration error.
                    int seed = ShiftSeed.value();
                    short key = (short) (seed ^ -14529);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each code point is shifted by the key XORed with its position.
                        chars[n] = codec.encode((key ^ n) + codec.decode(c));
                        n++;
                    }
                    String message = builder.append(new String(chars, 0, n)).append(duration).toString();
                    throw new IllegalArgumentException(message);
                }
            case 4:
                weakKeys = true;
                break;
            case 5:
                weakValues = true;
                break;
            default:
                return null;
        }
        // Every handled case returns this for chaining, and the negative-duration branches throw
        // before reaching it. An unmatched key returns null, which the fluent wrappers would hand
        // back.
        return this;
    }

    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }
}
