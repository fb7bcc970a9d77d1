/*
 * Resolves the version string of a named library and caches one answer per name. getVersion and
 * invokeBehavior pass a numeric key into __behavior, whose matching case validates the name and
 * returns a cached value when one exists. Otherwise it formats a classpath resource path from the
 * name, loads that resource as properties, reads one property, logs the outcome and stores the
 * result. Log tags, messages, the path format and the property key are each rebuilt at runtime
 * from a literal by arithmetic on each character's code. The static initializer must run first,
 * since it creates the shared logger and instance that these paths use.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import app.core.JsonMapAccessor;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.UuidTypeHandler;
import codec.IntSource;
import app.core.RandomSource;
import app.core.MersenneTwisterRandom;
import app.core.StringComparator;
import app.core.StringCharReader;
import app.core.RandomSeeds;
import app.core.SeedStore;

/**
 * Reads the version string of a library from a properties resource on the
 * classpath and caches the results by library name.
 */
@KeepForSdk
@Deprecated
public class LibraryVersion {

    /**
     * Shared by every instance and created once in the static initializer, using a tag rebuilt
     * there.
     */
    public static final GmsLogger logger;

    /**
     * Created in the static initializer and returned through __dispatch; it is not final, so an
     * assignment elsewhere can replace it.
     */
    public static LibraryVersion instance;

    /**
     * Maps a library name to its resolved version or fallback; once a name is stored, later
     * lookups return that value without touching the classpath.
     */
    public ConcurrentHashMap versionCache = new ConcurrentHashMap<>();

    static {
        // decode the logger tag
        int seed = RandomSource.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XORed with the constant and
        // truncated to 16 bits.
        short key = (short) ((seed | 0xffffe74a) & (~seed | ~-6326));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.toCode(ch);
            int offset = key;
            int carry = length;
            // Adds carry to offset without using +: each pass keeps the XOR as a partial sum and
            // shifts the carries left; e.g. offset 5 and carry 3 step through 6/2, 4/4, 0/8 and
            // 8/0, ending at 8.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each character's code is reduced by the key plus its index, so consecutive
            // characters use different offsets.
            chars[length] = codec.fromCode(code - offset);
            // (x & 1) + (x | 1) equals x + 1; e.g. 2 gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        String loggerTag = new String(chars, 0, length);
        logger = new GmsLogger(loggerTag, "");
        // Created last, so the shared instance exists as soon as class initialization finishes.
        instance = new LibraryVersion();
    }

    /**
     * Public for test access; each new object starts with its own empty cache, separate from the
     * shared instance.
     */
    @VisibleForTesting
    public LibraryVersion() {
    }

    @KeepForSdk
    @NonNull
    public static LibraryVersion getInstance() {
        // The key picks a case in __dispatch and the result is cast, so a key that matches no case
        // yields null.
        return (LibraryVersion) __dispatch(389050);
    }

    @Deprecated
    @KeepForSdk
    @NonNull
    public String getVersion(@NonNull String artifactId) {
        // Delegates to __behavior with the name as the only argument, where it arrives as
        // _args[0].
        return (String) __behavior(527521, artifactId);
    }

    /**
     * Forwards the caller's varargs array unchanged, so __behavior sees the same argument
     * positions.
     */
    public Object invokeBehavior(int key, Object... _args) {
        return __behavior(key, _args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException __maskException(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable, checked ones included, be thrown without
        // a throws clause; the RuntimeException return type only lets callers write throw, because
        // the method never returns.
        throw (T) thrown;
    }

    // Selects the static member to run by its key.
    private static Object __dispatch(int key, Object... _args) {
        // The case is chosen by the remainder of the key over a divisor computed at call time; a
        // negative or otherwise unmatched remainder falls to default.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return instance;
            default:
                return null;
        }
    }

    // Selects the instance member to run by its key.
    private Object __behavior(int key, Object... _args) {
        String version;
        try {
            // Uses the same key scheme as __dispatch; the whole body sits in a try, so any
            // failure, checked or not, leaves through __maskException.
            switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1: {
                    String artifactId = (String) _args[0];

                    // decode the message prefix
                    short prefixKey = (short) (IntSource.nextInt() ^ 0xffffff36);
                    int[] prefixChars = new int["".length()];
                    StringCharReader prefixReader = new StringCharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.next();
                        CodecBase codec = CodecBase.forChar(ch);
                        // The amount subtracted is twice the key plus the index, since (k & k) +
                        // (k | k) equals 2k.
                        prefixChars[prefixLength] = codec.fromCode(codec.toCode(ch)
                                - ((prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixLength));
                        prefixLength++;
                    }
                    String messagePrefix = new String(prefixChars, 0, prefixLength);

                    // decode the log tag
                    int tagSeed = MersenneTwisterRandom.randomInt();
                    short tagKey = (short) ((tagSeed | 0xffffc45e) & (~tagSeed | ~-15266));
                    int[] tagChars = new int["".length()];
                    StringCharReader tagReader = new StringCharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodecBase codec = CodecBase.forChar(ch);
                        int code = codec.toCode(ch);
                        int offset = tagKey;
                        int carry = tagLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Unlike the logger tag, this rebuild adds the key plus the index instead
                        // of subtracting it.
                        tagChars[tagLength] = codec.fromCode(offset + code);
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    String tag = new String(tagChars, 0, tagLength);

                    // decode the message for an empty name
                    int checkSeedA = RandomSeeds.nextInt3();
                    // Both keys use (~c & s) | (~s & c), which is s XOR c for the same constant c.
                    short checkKeyA = (short) (~11474 & checkSeedA | ~checkSeedA & 0x2cd2);
                    int checkSeedB = RandomSeeds.nextInt3();
                    short checkKeyB = (short) (~539 & checkSeedB | ~checkSeedB & 0x21b);
                    int[] checkChars = new int["".length()];
                    StringCharReader checkReader = new StringCharReader("");
                    int checkLength = 0;
                    while (checkReader.hasNext()) {
                        int ch = checkReader.next();
                        CodecBase codec = CodecBase.forChar(ch);
                        int code = codec.toCode(ch);
                        int offset = checkKeyA + checkLength;
                        // (o & c) + (o | c) equals o + c, so each character becomes its code plus
                        // key A plus its index, minus key B.
                        checkChars[checkLength] = codec.fromCode((offset & code) + (offset | code) - checkKeyB);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = checkLength ^ carry;
                            carry = (checkLength & carry) << 1;
                            checkLength = sum;
                        }
                    }
                    // Runs before the cache lookup, so a null or empty name is rejected and never
                    // reaches versionCache.
                    Preconditions.checkNotEmpty(artifactId, new String(checkChars, 0, checkLength));

                    // A cached name returns at once, including names that earlier fell back to the
                    // default value.
                    if (versionCache.containsKey(artifactId)) {
                        version = (String) versionCache.get(artifactId);
                    } else {
                        Properties props = new Properties();
                        InputStream pls = null;
                        // Stays null until a property is read, so a missing resource, a missing
                        // key or an IOException all lead to the fallback below.
                        version = null;

                        // decode the resource path format
                        short formatKeyA = (short) (SeedStore.classSeed() ^ 0xfffff9a8);
                        int formatSeed = SeedStore.classSeed();
                        short formatKeyB = (short) ((formatSeed | 0xffffee48) & (~formatSeed | ~-4536));
                        int[] formatChars = new int["".length()];
                        StringCharReader formatReader = new StringCharReader("");
                        int formatLength = 0;
                        while (formatReader.hasNext()) {
                            int ch = formatReader.next();
                            CodecBase codec = CodecBase.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = JsonMapAccessor.KEYS;
                            // Table entries are reused cyclically, indexed by position modulo the
                            // table length.
                            short tableKey = table[formatLength % table.length];
                            int offset = formatLength * formatKeyB;
                            int carry = formatKeyA;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // offset is the index times key B plus key A; (~o & t) | (~t & o) is o
                            // XOR t, and that value is subtracted from the code.
                            formatChars[formatLength] = codec.fromCode(code - (~offset & tableKey | ~tableKey & offset));
                            formatLength++;
                        }
                        String pathFormat = new String(formatChars, 0, formatLength);

                        try {
                            // The name is the only format argument; getResourceAsStream resolves a
                            // path without a leading slash against this class's package and
                            // returns null when nothing is found.
                            pls = LibraryVersion.class.getResourceAsStream(
                                    String.format(pathFormat, new Object[]{artifactId}));
                            if (pls == null) {
                                // A missing resource is logged at warning level with the prefix
                                // and the name, and version stays null.
                                logger.w(tag, messagePrefix + artifactId);
                            } else {
                                props.load(pls);

                                // decode the property key
                                short versionKeyKey = (short) (RandomSource.nextInt() ^ 0xffff9669);
                                int[] versionKeyChars = new int["".length()];
                                StringCharReader versionKeyReader = new StringCharReader("");
                                int versionKeyLength = 0;
                                while (versionKeyReader.hasNext()) {
                                    int ch = versionKeyReader.next();
                                    CodecBase codec = CodecBase.forChar(ch);
                                    versionKeyChars[versionKeyLength] = codec.fromCode(codec.toCode(ch)
                                            - (~versionKeyLength & versionKeyKey | ~versionKeyKey & versionKeyLength));
                                    versionKeyLength++;
                                }
                                String versionKey = new String(versionKeyChars, 0, versionKeyLength);
                                // The null default keeps version null when the key is absent.
                                version = props.getProperty(versionKey, null);

                                // decode the log message separator
                                int separatorSeed = Sequence.nextInt();
                                short separatorKeyA = (short) ((separatorSeed | 0xffffe024) & (~separatorSeed | ~-8156));
                                short separatorKeyB = (short) (Sequence.nextInt() ^ 0xffff9a08);
                                int[] separatorChars = new int["".length()];
                                StringCharReader separatorReader = new StringCharReader("");
                                int separatorLength = 0;
                                while (separatorReader.hasNext()) {
                                    int ch = separatorReader.next();
                                    CodecBase codec = CodecBase.forChar(ch);
                                    int code = codec.toCode(ch);
                                    short[] table = JsonMapAccessor.KEYS;
                                    short tableKey = table[separatorLength % table.length];
                                    int doubled = separatorKeyA + separatorKeyA;
                                    int scaled = separatorLength * separatorKeyB;
                                    // offset is twice key A plus the index times key B; mixed is
                                    // the table entry XOR offset, and it is added to the code.
                                    int offset = (doubled & scaled) + (doubled | scaled);
                                    int mixed = (tableKey | offset) & (~tableKey | ~offset);
                                    separatorChars[separatorLength] = codec.fromCode((mixed & code) + (mixed | code));
                                    separatorLength++;
                                }
                                String separator = new String(separatorChars, 0, separatorLength);

                                // Logged at verbose level as name, separator, version; if the
                                // property was absent, StringBuilder appends the text "null" for
                                // version.
                                logger.v(tag, new StringBuilder().append(artifactId)
                                        .append(separator).append(version).toString());
                            }
                        } catch (IOException ioe) {
                            // A load failure is logged at error level with the exception, and the
                            // stream is still closed below.
                            logger.e(tag, messagePrefix + artifactId, ioe);
                        } finally {
                            // The stream is null when the resource was missing, so only an opened
                            // stream is closed.
                            if (pls != null) {
                                IOUtils.closeQuietly(pls);
                            }
                        }
                        // Reached by every outcome that left version unset: a debug message is
                        // logged and a decoded default replaces null.
                        if (version == null) {
                            int messageSeedA = IntSource.nextInt();
                            int messageSeedB = IntSource.nextInt();
                            logger.d(tag, StringComparator.decode("",
                                    (short) (~-19200 & messageSeedA | ~messageSeedA & ~0x4aff),
                                    (short) (~-17620 & messageSeedB | ~messageSeedB & ~0x44d3)));
                            version = UuidTypeHandler.decode("",
                                    (short) (RandomSource.nextInt() ^ 0xffffd363),
                                    (short) (RandomSource.nextInt() ^ 0xffffddd2));
                        }
                        // The fallback is cached as well, so a missing resource is not retried for
                        // that name on this instance.
                        versionCache.put(artifactId, version);
                    }
                    return version;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, keeping its type even when it is checked.
            throw __maskException(t);
        }
    }
}
