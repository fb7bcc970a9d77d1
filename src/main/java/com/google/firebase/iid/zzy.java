/*
 * Stores and loads per-service key records (zzz, built from a KeyPair and a creation time) in two
 * places: a properties file in the directory that zzb(Context) returns, and SharedPreferences
 * entries whose keys come from zzaw.zzd. Most methods only pass a fixed id and their arguments to
 * dispatch or dispatchStatic, whose switch runs the matching body; zza(FileChannel) and
 * zza(Throwable, FileChannel) are written out directly. File reads take a shared whole-file lock
 * and writes an exclusive one. Channels, streams and files are closed through the zza(Throwable,
 * ...) helpers, so a close failure is attached to an earlier error instead of hiding it. The
 * loading body calls zze and mirrors a hit into preferences; otherwise it reads preferences and
 * copies a hit into the file, and the generating body lets a readable record already in the file
 * take precedence over the new pair.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

import app.core.UserCheckboxListener;
import app.core.SeedState;
import app.core.JsonMapAccessor;
import app.core.StringDecoderB;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.CipherUtils;
import app.core.UuidTypeHandler;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.BlockingFuture;
import app.core.StringDecoder3;
import app.core.MersenneTwisterRandom;
import app.core.ScheduledTaskPool;
import app.core.ReduceSingleObserver;
import app.core.ObservableWrapper6;
import app.core.IntRangeIterator;
import app.core.LongArrayFiller;
import app.core.StringCharReader;
import app.core.BooleanSingleWrapper;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;

/**
 * Has no fields, so nothing is cached between calls. Each load reads the properties file or
 * SharedPreferences again, and file access is coordinated only through FileChannel locks taken
 * inside the read and write bodies.
 */
public final class zzy {
    /**
     * Passes its arguments to dispatch under a fixed id and casts the result. The body that reads
     * these four arguments writes keyPair to the service's properties file and returns null if an
     * I/O step fails. When the boolean is true and the file already holds a readable record, it
     * returns that record and leaves the file unchanged.
     */
    @Nullable
    private final zzz zza(Context context, String serviceName, zzz keyPair, boolean allowOverwrite) {
        return (zzz) dispatch(257170, context, serviceName, keyPair, allowOverwrite);
    }

    /**
     * Reads a record from the given preferences. Both key strings must be present, or the result
     * is null, and a present but undecodable pair surfaces as zzaa from zzc. A missing or
     * malformed creation time reads as 0 and does not fail the load.
     */
    @Nullable
    public static zzz zza(SharedPreferences preferences, String serviceName) throws zzaa {
        return (zzz) dispatchStatic(158261, preferences, serviceName);
    }

    /**
     * Passes its argument to dispatch. The body that takes a File opens a FileInputStream, takes a
     * shared lock over the whole file and gives the channel to zza(FileChannel). A file that
     * cannot be opened surfaces as FileNotFoundException, an IOException.
     */
    private final zzz zza(File file) throws zzaa, IOException {
        return (zzz) dispatch(250578, file);
    }

    /**
     * Parses a record from properties text. The text is read from the channel's current position,
     * which is why the write body sets the position to 0 first. The public and private strings
     * must both exist, the pair must decode through zzc, and the creation time must parse as a
     * long; each of these failures becomes zzaa, while read errors stay IOException. The caller
     * owns the channel and its lock, and nothing here closes it.
     */
    public static zzz zza(FileChannel channel) throws zzaa, IOException {
        Properties properties = new Properties();
        // Channels.newInputStream wraps the channel without taking ownership of it;
        // Properties.load reads ISO 8859-1 text with escapes until end of stream.
        properties.load(Channels.newInputStream(channel));
        int publicSeed = MersenneTwisterRandom.randomInt();
        // Looks up the property holding the public key string. A missing property gives null,
        // which is checked below together with the private one.
        String publicKeyString = properties.getProperty(
                BooleanSingleWrapper.decode("", (short) (~-2310 & publicSeed | ~publicSeed & ~0x905)));
        int keySeed = IntSource.nextValue();
        short key = (short) ((keySeed | 0xffffa021) & (~keySeed | ~-24543));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        // Builds the private-key property name one character at a time. Each code point goes
        // through CodecBase.encodeStep, is offset by three times key plus the running index, and
        // is mapped back by decodeStep. (a & b) + (a | b) equals a + b, so step is shift + index:
        // for example, shift 6 and index 5 give (6&5)+(6|5) = 4+7 = 11.
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int shift = key + key + key;
            int step = (shift & index) + (shift | index);
            chars[index] = codec.decodeStep((step & code) + (step | code));
            // Increments index, because (i & 1) + (i | 1) equals i + 1: i = 4 gives 0 + 5 = 5, and
            // i = 5 gives 1 + 5 = 6. index ends as the count of filled slots, which bounds the
            // String built below.
            index = (index & 1) + (index | 1);
        }
        String privateKeyString = properties.getProperty(new String(chars, 0, index));
        // Both key strings are required. If either property is absent, the whole record is
        // rejected with zzaa, even when the other half is present.
        if (publicKeyString == null || privateKeyString == null) {
            int errorSeed;
            throw new zzaa(BlockingFuture.decode("",
                    (short) (~-14412 & (errorSeed = MersenneTwisterRandom.randomInt()) | ~errorSeed & ~0x384b)));
        }
        // zzc Base64-decodes both strings and rebuilds the keys. Bad Base64, an unknown algorithm
        // and a bad key spec all arrive here as zzaa and propagate unchanged.
        KeyPair pair = zzc(publicKeyString, privateKeyString);
        short timeKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9046);
        int[] timeChars = new int["".length()];
        StringCharReader timeReader = new StringCharReader("");
        int timeIndex = 0;
        while (timeReader.hasNext()) {
            int ch = timeReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.KEYS;
            short mask = table[timeIndex % table.length];
            int step = timeKey + timeKey + timeIndex;
            // (a | b) & (~a | ~b) is a ^ b, so sum starts as this index's table entry XORed with
            // twice timeKey plus the index. The table is read modulo its length, so its entries
            // repeat for names longer than the table.
            int sum = (mask | step) & (~mask | ~step);
            // This loop adds by carry propagation. sum ^ code adds without carries, and (sum &
            // code) << 1 holds the carries; it repeats until no carry is left. For sum 3 and code
            // 5: 3^5 = 6 with carry 2, then 6^2 = 4 with carry 4, then 4^4 = 0 with carry 8, then
            // 0^8 = 8 with carry 0, so the result is 8.
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            timeChars[timeIndex] = codec.decodeStep(sum);
            // Adds 1 to timeIndex with the same carry loop. timeIndex also counts the characters
            // written, which sets the String length below.
            int carry = 1;
            while (carry != 0) {
                int next = timeIndex ^ carry;
                carry = (timeIndex & carry) << 1;
                timeIndex = next;
            }
        }
        String timeProperty = new String(timeChars, 0, timeIndex);
        long creationTime;
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text. A
        // missing creation-time property is therefore reported as zzaa, the same as a malformed
        // one.
        try {
            creationTime = Long.parseLong(properties.getProperty(timeProperty));
        } catch (NumberFormatException e) {
            throw new zzaa(e);
        }
        // The parsed creation time is kept as stored; nothing compares it with the current clock.
        return new zzz(pair, creationTime);
    }

    /**
     * Passes its argument to dispatchStatic under a fixed id and discards the result.
     */
    public static void zza(Context context) {
        dispatchStatic(290144, context);
    }

    /**
     * Passes its arguments to dispatch. The body that reads these three arguments copies the
     * record into SharedPreferences unless an equal record is already stored there.
     */
    private final void zza(Context context, String serviceName, zzz keyPair) {
        dispatch(369273, context, serviceName, keyPair);
    }

    /**
     * Closes stream. With a non-null primary, a close failure is given to zzg.zza together with
     * primary and not thrown; with no primary, the IOException propagates.
     */
    public static void zza(Throwable primary, FileInputStream stream) {
        dispatchStatic(224206, primary, stream);
    }

    /**
     * Same contract as the stream variant, applied to a RandomAccessFile: a close failure is
     * thrown only when primary is null.
     */
    public static void zza(Throwable primary, RandomAccessFile file) {
        dispatchStatic(19793, primary, file);
    }

    /**
     * Closes channel at the end of a try block. With a primary throwable, a failing close is
     * handed to zzg.zza with it and swallowed, so the caller can still rethrow the primary. With
     * none, the close error propagates. Closing the channel also releases any FileLock held
     * through it.
     */
    public static void zza(Throwable primary, FileChannel channel) {
        try {
            if (primary != null) {
                try {
                    channel.close();
                    return;
                } catch (Throwable suppressed) {
                    com.google.android.gms.internal.firebase_messaging.zzg.zza(primary, suppressed);
                    return;
                }
            }
            channel.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the creation time stored in preferences for serviceName, or 0 when the entry is
     * missing or not a number. The Long result from dispatchStatic is unboxed here.
     */
    public static long zzb(SharedPreferences preferences, String serviceName) {
        return (Long) dispatchStatic(72547, preferences, serviceName);
    }

    /**
     * Returns the directory that holds key files: the no-backup files directory when it exists as
     * a directory, otherwise getFilesDir().
     */
    public static File zzb(Context context) {
        return (File) dispatchStatic(455000, context);
    }

    /**
     * Turns the two Base64 strings into a KeyPair. Every decoding or key-spec failure is reported
     * as zzaa.
     */
    public static KeyPair zzc(String publicKeyString, String privateKeyString) throws zzaa {
        return (KeyPair) dispatchStatic(184647, publicKeyString, privateKeyString);
    }

    /**
     * Passes its arguments to dispatch under a fixed id. A null result means no record was found,
     * and a read that failed without a fallback succeeding throws zzaa.
     */
    @Nullable
    private final zzz zzd(Context context, String serviceName) throws zzaa {
        return (zzz) dispatch(309934, context, serviceName);
    }

    /**
     * Passes its arguments to dispatch under a fixed id. A null result means no record was found,
     * and zzaa signals stored data that could not be read.
     */
    @Nullable
    private final zzz zze(Context context, String serviceName) throws zzaa {
        return (zzz) dispatch(468191, context, serviceName);
    }

    /**
     * Returns the properties File for serviceName inside zzb(context). The path is only built, and
     * nothing is created on disk.
     */
    public static File zzf(Context context, String serviceName) {
        return (File) dispatchStatic(626448, context, serviceName);
    }

    // Runs the instance member body selected by the given id.
    private Object dispatch(int id, Object... args) {
        // Every instance body runs inside this try. Any Throwable is rethrown unchanged through
        // rethrow, so checked exceptions such as zzaa and IOException reach callers unwrapped.
        try {
            zzz record = null;
            // Chooses the body from id modulo a divisor made by XORing a constant with
            // RandomSeeds.nextSeed(). A remainder that matches no case returns null, so a
            // wrapper's id and that seed must agree for the intended body to run.
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextSeed())) {
                case 1:
                    {
                        Context context = (Context) args[0];
                        String serviceName = (String) args[1];
                        // Load first: a non-null result from zzd is returned as is. A zzaa from
                        // zzd is not caught here, so it also skips the generation step below.
                        record = zzd(context, serviceName);
                        if (record != null) {
                            break;
                        }
                        // zzc is reached only when zzd found nothing; it generates a pair, stores
                        // it and returns the record that ends up stored.
                        record = zzc(context, serviceName);
                        break;
                    }
                // Generates a new pair stamped with the current time. It offers the pair to the
                // key file with the flag true, so a readable record already in the file is
                // returned and not overwritten.
                case 2:
                    {
                        Context context = (Context) args[0];
                        String serviceName = (String) args[1];
                        // zza.zzc() supplies the KeyPair for the new record.
                        KeyPair pair = zza.zzc();
                        // currentTimeMillis becomes the record's creation time, which is later
                        // stored as a decimal string and parsed back with Long.parseLong.
                        long currentTimeMillis = System.currentTimeMillis();
                        record = new zzz(pair, currentTimeMillis);
                        zzz stored = zza(context, serviceName, record, true);
                        int seed = SeedGenerator.getSeed();
                        short key = (short) (~20211 & seed | ~seed & 0x4ef3);
                        int stepSeed = SeedGenerator.getSeed();
                        short step = (short) (~8586 & stepSeed | ~stepSeed & 0x218a);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            short[] table = JsonMapAccessor.KEYS;
                            short mask = table[index % table.length];
                            int offset = index * step + key;
                            chars[index] = codec.decodeStep(code - (~offset & mask | ~mask & offset));
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        new String(chars, 0, index);
                        // If the file held a record that is not equal to the new one under
                        // zzz.equals, the file's record wins and preferences are not touched. A
                        // null stored value (the write failed) or an equal one falls through, so
                        // the new record is still returned and copied to preferences.
                        if (stored != null && !stored.equals(record)) {
                            if (0 != 0) {
                                int logSeed = SeedGenerator.getSeed();
                                short logKey = (short) ((logSeed | 0xbf9) & (~logSeed | ~3065));
                                int[] logChars = new int[""
                                        .length()];
                                StringCharReader logReader = new StringCharReader("");
                                int logIndex = 0;
                                while (logReader.hasNext()) {
                                    int ch = logReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    logChars[logIndex] = codec.decodeStep(
                                            codec.encodeStep(ch) - (~logIndex & logKey | ~logKey & logIndex));
                                    logIndex = (logIndex & 1) + (logIndex | 1);
                                }
                                new String(logChars, 0, logIndex);
                            }
                            record = stored;
                            break;
                        }
                        if (0 != 0) {
                            short logKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff0c2);
                            short logStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffef42);
                            int[] logChars = new int["".length()];
                            StringCharReader logReader = new StringCharReader("");
                            int logIndex = 0;
                            while (logReader.hasNext()) {
                                int ch = logReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.KEYS;
                                short mask = table[logIndex % table.length];
                                int sum = logKey;
                                int carry = logKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int addend = logIndex * logStep;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                logChars[logIndex] = codec.decodeStep((~sum & mask | ~mask & sum) + code);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = logIndex ^ increment;
                                    increment = (logIndex & increment) << 1;
                                    logIndex = next;
                                }
                            }
                            new String(logChars, 0, logIndex);
                        }
                        // Mirrors the record into SharedPreferences. Because this runs after the
                        // file write, both stores end with the same record whenever the file
                        // accepted it.
                        zza(context, serviceName, record);
                        break;
                    }
                // Writes the record as properties into the service file under an exclusive lock.
                // Every IOException path breaks out of the labelled failed block and ends with a
                // null result.
                case 4:
                    {
                        Context context = (Context) args[0];
                        String serviceName = (String) args[1];
                        record = (zzz) args[2];
                        // When this flag is true and the file already has content, the file is
                        // read first, and a successful read is returned without writing. When it
                        // is false, or the file is empty, the given record is written.
                        boolean allowOverwrite = (Boolean) args[3];
                        int tagSeed = MersenneTwisterRandom.randomInt();
                        ReduceSingleObserver.decode("",
                                (short) ((tagSeed | 0xffffb569) & (~tagSeed | ~-19095)));
                        if (0 != 0) {
                            int keySeed = SeedStore.classSeed();
                            short key = (short) (~-12383 & keySeed | ~keySeed & ~0x305e);
                            int stepSeed = SeedStore.classSeed();
                            short step = (short) (~-26072 & stepSeed | ~stepSeed & ~0x65d7);
                            int[] chars = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.KEYS;
                                short mask = table[index % table.length];
                                int offset = (key & key) + (key | key) + index * step;
                                int sum = (mask | offset) & (~mask | ~offset);
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                chars[index] = codec.decodeStep(sum);
                                index++;
                            }
                            new String(chars, 0, index);
                        }
                        // The properties hold three entries: the public key string, the private
                        // key string and the creation time, each under a name built in the loops
                        // below.
                        Properties properties = new Properties();
                        // zzz.zza and zzz.zzb supply the strings that the read side parses back
                        // through zzc, as an X.509 public key and a PKCS#8 private key
                        // respectively.
                        String publicKey = zzz.zza(record);
                        int publicSeed = RandomSource.nextInt2();
                        short publicKeyBase = (short) (~-13987 & publicSeed | ~publicSeed & ~0x36a2);
                        int publicStepSeed = RandomSource.nextInt2();
                        short publicKeyOffset = (short) (~-19060 & publicStepSeed | ~publicStepSeed & ~0x4a73);
                        int[] publicChars = new int["".length()];
                        StringCharReader publicReader = new StringCharReader("");
                        int publicIndex = 0;
                        while (publicReader.hasNext()) {
                            int ch = publicReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = publicKeyBase + publicIndex;
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            publicChars[publicIndex] = codec.decodeStep(sum + publicKeyOffset);
                            publicIndex = (publicIndex & 1) + (publicIndex | 1);
                        }
                        properties.setProperty(new String(publicChars, 0, publicIndex), publicKey);
                        String privateKey = zzz.zzb(record);
                        int privateSeed = Sequence.nextInt();
                        short privateKeyBase = (short) ((privateSeed | 0xfffff09c) & (~privateSeed | ~-3940));
                        int privateStepSeed = Sequence.nextInt();
                        short privateKeyStep = (short) ((privateStepSeed | 0xffff8ff1) & (~privateStepSeed | ~-28687));
                        int[] privateChars = new int["".length()];
                        StringCharReader privateReader = new StringCharReader("");
                        int privateIndex = 0;
                        while (privateReader.hasNext()) {
                            int ch = privateReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            privateChars[privateIndex] = codec.decodeStep(
                                    codec.encodeStep(ch) - (privateIndex * privateKeyStep ^ privateKeyBase));
                            privateIndex++;
                        }
                        properties.setProperty(new String(privateChars, 0, privateIndex), privateKey);
                        // The creation time is stored with String.valueOf, and readers parse it
                        // with Long.parseLong.
                        String creationTime = String.valueOf(zzz.zzc(record));
                        short timeKey = (short) (SeedStore.classSeed() ^ 0xfffffd66);
                        int timeSeed = SeedStore.classSeed();
                        properties.setProperty(ObservableWrapper6.decode("", timeKey,
                                (short) ((timeSeed | 0xffff9b35) & (~timeSeed | ~-25803))),
                                creationTime);
                        // zzf gives the per-service path. createNewFile leaves an existing file as
                        // it is, its boolean result is ignored, and only an IOException aborts the
                        // write.
                        File file = zzf(context, serviceName);
                        IOException failure;
                        failed: {
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                failure = e;
                                break failed;
                            }
                            // The RandomAccessFile mode string comes from StringDecoderB.decode.
                            // If opening fails with an IOException, the write is abandoned and
                            // null is returned.
                            String mode = StringDecoderB.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff95a7));
                            RandomAccessFile raf;
                            Throwable fileError;
                            fileFailed: {
                                FileChannel channel;
                                try {
                                    raf = new RandomAccessFile(file, mode);
                                    try {
                                        // A failure while getting the channel still reaches the
                                        // fileFailed path, which closes raf with that error
                                        // attached.
                                        channel = raf.getChannel();
                                    } catch (Throwable e) {
                                        fileError = e;
                                        break fileFailed;
                                    }
                                } catch (IOException e) {
                                    failure = e;
                                    break failed;
                                }
                                Throwable channelError;
                                channelFailed: {
                                    store: {
                                        String reason;
                                        StringBuilder builder;
                                        logRead: {
                                            try {
                                                // FileChannel.lock() blocks until it gets an
                                                // exclusive lock on the whole file. The lock is
                                                // released when the channel is closed through
                                                // zza(null, channel) or zza(error, channel).
                                                channel.lock();
                                                // An empty file (size 0) has nothing to keep, so it
                                                // goes straight to the write even when the flag is
                                                // true.
                                                if (!allowOverwrite || channel.size() <= 0L) {
                                                    break store;
                                                }
                                                try {
                                                    channel.position(0L);
                                                    // Reads from offset 0, and on success replaces
                                                    // record with the file's record. After both closes,
                                                    // the unlabelled break leaves the switch, so that
                                                    // record is returned and nothing is written.
                                                    record = zza(channel);
                                                } catch (IOException | zzaa e) {
                                                    Exception readError = e;
                                                    if (0 != 0) {
                                                        reason = String.valueOf(readError);
                                                        int capacity = String.valueOf(reason).length() + 64;
                                                        builder = new StringBuilder(capacity);
                                                        break logRead;
                                                    }
                                                    // An unreadable or incomplete file, which produces
                                                    // IOException or zzaa, is treated as absent and
                                                    // overwritten with the given record.
                                                    break store;
                                                }
                                            } catch (Throwable e) {
                                                // Any other failure while the lock is held,
                                                // including one from lock itself, goes to
                                                // channelFailed. That path closes the channel with
                                                // the error attached and rethrows the error.
                                                channelError = e;
                                                break channelFailed;
                                            }
                                            if (channel != null) {
                                                try {
                                                    zza(null, channel);
                                                } catch (Throwable e) {
                                                    fileError = e;
                                                    break fileFailed;
                                                }
                                            }
                                            try {
                                                // Lets the catch clause below declare IOException.
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // Closes raf after the channel. An IOException here
                                                // counts as a write failure, so the method returns
                                                // null even though the read succeeded.
                                                zza(null, raf);
                                                break;
                                            } catch (IOException e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        int logSeed = IntSource.nextValue();
                                        String prefix = ScheduledTaskPool.decode("",
                                                (short) (~-32511 & logSeed | ~logSeed & ~0x7efe),
                                                (short) (IntSource.nextValue() ^ 0xffffb8f1));
                                        try {
                                            builder.append(prefix).append(reason).toString();
                                        } catch (Throwable e) {
                                            channelError = e;
                                            break channelFailed;
                                        }
                                    }
                                    try {
                                        channel.position(0L);
                                        // Writes the properties from offset 0 through a stream
                                        // over the same locked channel. Properties.store emits ISO
                                        // 8859-1 text with escapes; with a null comment, it writes
                                        // only a timestamp comment line before the entries.
                                        properties.store(Channels.newOutputStream(channel), null);
                                    } catch (Throwable e) {
                                        channelError = e;
                                        break channelFailed;
                                    }
                                    if (channel != null) {
                                        try {
                                            zza(null, channel);
                                        } catch (Throwable e) {
                                            fileError = e;
                                            break fileFailed;
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // Closes raf once the properties are written. The
                                        // unlabelled break then returns the given record; an
                                        // IOException on close turns the result into null.
                                        zza(null, raf);
                                        break;
                                    } catch (IOException e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                Throwable rethrownChannelError;
                                try {
                                    throw channelError;
                                } catch (Throwable e) {
                                    rethrownChannelError = e;
                                }
                                // Closes the channel with channelError as primary, so a close
                                // failure is attached to it and not thrown. It then rethrows the
                                // same error, and the catch keeps it as fileError for the raf
                                // close below.
                                try {
                                    if (channel != null) {
                                        zza(channelError, channel);
                                    }
                                    throw rethrownChannelError;
                                } catch (Throwable e) {
                                    fileError = e;
                                }
                            }
                            Throwable closeError;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                try {
                                    throw fileError;
                                } catch (Throwable e) {
                                    closeError = e;
                                }
                            } catch (IOException e) {
                                failure = e;
                                break failed;
                            }
                            try {
                                // Closes raf with fileError as primary and then rethrows
                                // closeError. Only an IOException becomes the failure that leads
                                // to null; any other Throwable leaves dispatch through rethrow.
                                zza(fileError, raf);
                                throw closeError;
                            } catch (IOException e) {
                                failure = e;
                            }
                        }
                        String message = String.valueOf(failure);
                        int capacity = String.valueOf(message).length() + 21;
                        StringBuilder logBuilder = new StringBuilder(capacity);
                        int logSeed = SeedState.getSeedIndex();
                        logBuilder.append(LookupHelper.decode("",
                                (short) ((logSeed | 0x2a2e) & (~logSeed | ~10798)), (short) (SeedState.getSeedIndex() ^ 0x6a3a)))
                                .append(message).toString();
                        // All paths that record an IOException end here, and record is cleared, so
                        // a failed write always returns null to the caller.
                        record = null;
                        break;
                    }
                // Reads a record from the given file under a shared lock covering offset 0 to
                // Long.MAX_VALUE. Concurrent shared readers can proceed, while an exclusive
                // writer's lock holds them off.
                case 6:
                    {
                        File file = (File) args[0];
                        // FileInputStream throws FileNotFoundException when the file is missing or
                        // cannot be opened, and it propagates to the caller as IOException.
                        FileInputStream stream = new FileInputStream(file);
                        Throwable streamError = null;
                        try {
                            try {
                                FileChannel channel = stream.getChannel();
                                Throwable channelError = null;
                                read: {
                                    Throwable rethrown;
                                    try {
                                        channel.lock(0L, Long.MAX_VALUE, true);
                                        record = zza(channel);
                                        break read;
                                    } catch (Throwable e) {
                                        channelError = e;
                                        try {
                                            throw channelError;
                                        } catch (Throwable thrown) {
                                            rethrown = thrown;
                                        }
                                    }
                                    // When the lock or the parse fails, the channel is closed with
                                    // the error as primary and the error is rethrown. The outer
                                    // catch then closes the stream the same way before throwing
                                    // the error onward.
                                    if (channel != null) {
                                        zza(channelError, channel);
                                    }
                                    throw rethrown;
                                }
                                // On the normal path the channel is closed first, which releases
                                // the shared lock, and then the stream. Both closes have no
                                // primary, so a close failure propagates.
                                if (channel != null) {
                                    zza(null, channel);
                                }
                            } catch (Throwable e) {
                                streamError = e;
                                throw streamError;
                            }
                        } catch (Throwable e) {
                            zza(streamError, stream);
                            throw e;
                        }
                        zza(null, stream);
                        break;
                    }
                // Copies keyPair into SharedPreferences for serviceName. If preferences already
                // yield an equal record, nothing is written. A zzaa while reading is ignored and
                // treated as a mismatch, so an entry that cannot be parsed gets overwritten.
                case 9:
                    {
                        Context context = (Context) args[0];
                        String serviceName = (String) args[1];
                        zzz keyPair = (zzz) args[2];
                        int prefsSeed = MersenneTwisterRandom.randomInt();
                        short prefsKey = (short) ((prefsSeed | 0xffffbd00) & (~prefsSeed | ~-17152));
                        int[] prefsChars = new int["".length()];
                        StringCharReader prefsReader = new StringCharReader("");
                        int prefsIndex = 0;
                        // The first carry loop adds the index to prefsKey and the second adds the
                        // encoded code point. Then (i & 1) + (i | 1) increments the index, for
                        // example 2 becomes 0 + 3 = 3.
                        while (prefsReader.hasNext()) {
                            int ch = prefsReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = prefsKey;
                            int addend = prefsIndex;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            prefsChars[prefsIndex] = codec.decodeStep(sum);
                            prefsIndex = (prefsIndex & 1) + (prefsIndex | 1);
                        }
                        // Mode 0 is Context.MODE_PRIVATE. The preferences name is the one built
                        // character by character above.
                        SharedPreferences sharedPreferences = context.getSharedPreferences(new String(prefsChars, 0, prefsIndex), 0);
                        try {
                            if (keyPair.equals(zza(sharedPreferences, serviceName))) {
                                break;
                            }
                        } catch (zzaa ignored) {}
                        short tagKey = (short) (SeedStore.classSeed() ^ 0xffffd7ea);
                        int tagSeed = SeedStore.classSeed();
                        IntRangeIterator.decode("", tagKey,
                                (short) (~-31568 & tagSeed | ~tagSeed & ~0x7b4f));
                        if (0 != 0) {
                            int logSeed = SeedGenerator.getSeed();
                            short logKey = (short) ((logSeed | 0x612b) & (~logSeed | ~24875));
                            short logStep = (short) (SeedGenerator.getSeed() ^ 0x4e5c);
                            int[] logChars = new int[""
                                    .length()];
                            StringCharReader logReader = new StringCharReader("");
                            int logIndex = 0;
                            while (logReader.hasNext()) {
                                int ch = logReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.KEYS;
                                short mask = table[logIndex % table.length];
                                int offset = logIndex * logStep + logKey;
                                logChars[logIndex] = codec.decodeStep(code - ((mask | offset) & (~mask | ~offset)));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = logIndex ^ carry;
                                    carry = (logIndex & carry) << 1;
                                    logIndex = next;
                                }
                            }
                            new String(logChars, 0, logIndex);
                        }
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        int publicSeed = SeedStore.classSeed();
                        short publicNameKey = (short) ((publicSeed | 0xffff8518) & (~publicSeed | ~-31464));
                        int[] publicChars = new int["".length()];
                        StringCharReader publicReader = new StringCharReader("");
                        int publicIndex = 0;
                        while (publicReader.hasNext()) {
                            int ch = publicReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            publicChars[publicIndex] = codec.decodeStep(
                                    codec.encodeStep(ch) - (~publicIndex & publicNameKey | ~publicNameKey & publicIndex));
                            publicIndex++;
                        }
                        // Each entry key comes from zzaw.zzd(serviceName, entry name), giving
                        // separate public, private and creation-time entries per service. The
                        // values are the strings that the preference read body parses back.
                        editor.putString(zzaw.zzd(serviceName, new String(publicChars, 0, publicIndex)), zzz.zza(keyPair));
                        editor.putString(zzaw.zzd(serviceName,
                                LongArrayFiller.decode("", (short) (SeedState.getSeedIndex() ^ 0x4c41),
                                (short) (SeedState.getSeedIndex() ^ 0x34fc))), zzz.zzb(keyPair));
                        int timeSeed = MersenneTwisterRandom.randomInt();
                        short timeKey = (short) (~-493 & timeSeed | ~timeSeed & ~0x1ec);
                        int timeOffsetSeed = MersenneTwisterRandom.randomInt();
                        short timeOffset = (short) ((timeOffsetSeed | 0xffff9f99) & (~timeOffsetSeed | ~-24679));
                        int[] timeChars = new int["".length()];
                        StringCharReader timeReader = new StringCharReader("");
                        int timeIndex = 0;
                        while (timeReader.hasNext()) {
                            int ch = timeReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int base = (timeKey & timeIndex) + (timeKey | timeIndex);
                            timeChars[timeIndex] = codec.decodeStep((base & code) + (base | code) + timeOffset);
                            int carry = 1;
                            while (carry != 0) {
                                int next = timeIndex ^ carry;
                                carry = (timeIndex & carry) << 1;
                                timeIndex = next;
                            }
                        }
                        // The creation time is written as its decimal string. The preference read
                        // body turns a value that is absent or not a number into 0.
                        editor.putString(zzaw.zzd(serviceName, new String(timeChars, 0, timeIndex)), String.valueOf(zzz.zzc(keyPair)));
                        // commit writes the three entries synchronously in one batch; its boolean
                        // result is not checked.
                        editor.commit();
                        break;
                    }
                // Loads a record. It calls zze first and mirrors a hit into preferences; otherwise
                // it reads the preferences named below and writes a hit to the key file with the
                // flag false. A zzaa from either source is remembered, with the preferences error
                // replacing the first one, and it is thrown only when neither source yields a
                // record.
                case 16:
                    {
                        Context context = (Context) args[0];
                        String serviceName = (String) args[1];
                        zzaa failure;
                        try {
                            record = zze(context, serviceName);
                            if (record != null) {
                                zza(context, serviceName, record);
                                break;
                            }
                            failure = null;
                        } catch (zzaa e) {
                            failure = e;
                        }
                        int prefsSeed = IntSource.nextValue();
                        String prefsName = CipherUtils.decode("",
                                (short) ((prefsSeed | 0xffffa5cc) & (~prefsSeed | ~-23092)));
                        try {
                            record = zza(context.getSharedPreferences(prefsName, 0), serviceName);
                            if (record != null) {
                                // The flag false writes the record even when the file already has
                                // content. The write's result is ignored, so the preferences
                                // record is returned even if copying it to the file failed.
                                zza(context, serviceName, record, false);
                                break;
                            }
                        } catch (zzaa e) {
                            failure = e;
                        }
                        if (failure != null) {
                            throw failure;
                        }
                        // No record and no error from either source gives null, which lets callers
                        // such as the load-or-create body go on to generate a new pair.
                        record = null;
                        break;
                    }
                // Reads the service file and returns null for a missing file. A failed read,
                // whether zzaa or IOException, is retried once. An IOException on the retry
                // becomes a zzaa wrapping it, while a zzaa on the retry propagates as is.
                case 17:
                    {
                        File file = zzf((Context) args[0], (String) args[1]);
                        // Checking exists() first means a missing file returns null instead of
                        // raising an error. A file removed after this check surfaces as
                        // IOException through the retry path.
                        if (!file.exists()) {
                            record = null;
                            break;
                        }
                        try {
                            record = zza(file);
                            break;
                        } catch (zzaa | IOException e) {
                            Exception readError = e;
                            int tagSeed = IntSource.nextValue();
                            short tagKey = (short) (~-23324 & tagSeed | ~tagSeed & ~0x5b1b);
                            int[] tagChars = new int["".length()];
                            StringCharReader tagReader = new StringCharReader("");
                            int tagIndex = 0;
                            while (tagReader.hasNext()) {
                                int ch = tagReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.KEYS;
                                short mask = table[tagIndex % table.length];
                                int offset = (tagKey & tagIndex) + (tagKey | tagIndex);
                                tagChars[tagIndex] = codec.decodeStep(code - (~offset & mask | ~mask & offset));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = tagIndex ^ carry;
                                    carry = (tagIndex & carry) << 1;
                                    tagIndex = next;
                                }
                            }
                            new String(tagChars, 0, tagIndex);
                            if (0 != 0) {
                                String reason = String.valueOf(readError);
                                int capacity = String.valueOf(reason).length() + 40;
                                StringBuilder builder = new StringBuilder(capacity);
                                short logKey = (short) (IntSource.nextValue() ^ 0xffffdf87);
                                int[] logChars = new int[""
                                        .length()];
                                StringCharReader logReader = new StringCharReader("");
                                int logIndex = 0;
                                while (logReader.hasNext()) {
                                    int ch = logReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int doubled = logKey + logKey;
                                    int offset = (doubled & logKey) + (doubled | logKey);
                                    logChars[logIndex] = codec.decodeStep((offset & logIndex) + (offset | logIndex) + code);
                                    logIndex = (logIndex & 1) + (logIndex | 1);
                                }
                                builder.append(new String(logChars, 0, logIndex)).append(reason).toString();
                            }
                            try {
                                // A second attempt reads the file again from scratch. A success
                                // here returns its record as if the first read had worked.
                                record = zza(file);
                                break;
                            } catch (IOException retryError) {
                                String reason = String.valueOf(retryError);
                                int capacity = String.valueOf(reason).length() + 45;
                                StringBuilder builder = new StringBuilder(capacity);
                                int logSeed = SeedState.getSeedIndex();
                                short logKey = (short) ((logSeed | 0x66ad) & (~logSeed | ~26285));
                                int[] logChars = new int[""
                                        .length()];
                                StringCharReader logReader = new StringCharReader("");
                                int logIndex = 0;
                                while (logReader.hasNext()) {
                                    int ch = logReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    short[] table = JsonMapAccessor.KEYS;
                                    short mask = table[logIndex % table.length];
                                    int sum = logKey;
                                    int carry = logKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int addend = logIndex;
                                    while (addend != 0) {
                                        int next = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = next;
                                    }
                                    logChars[logIndex] = codec.decodeStep(((mask | sum) & (~mask | ~sum)) + code);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = logIndex ^ increment;
                                        increment = (logIndex & increment) << 1;
                                        logIndex = next;
                                    }
                                }
                                builder.append(new String(logChars, 0, logIndex)).append(reason).toString();
                                throw new zzaa(retryError);
                            }
                        }
                    }
                // An id whose remainder matches no case returns null, which a void wrapper cannot
                // tell apart from success.
                default:
                    return null;
            }
            return record;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Runs the static member body selected by the given id.
    public static Object dispatchStatic(int id, Object... args) {
        try {
            Object result = null;
            // Uses the same id-modulo rule as dispatch; a remainder that matches no case returns
            // null.
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextSeed())) {
                // Reads a record from preferences. A KeyPair is built only when both key strings
                // are non-null; otherwise result stays null. The creation time comes from
                // zzb(preferences, serviceName), so a missing time does not block the load.
                case 5:
                    {
                        SharedPreferences preferences = (SharedPreferences) args[0];
                        String serviceName = (String) args[1];
                        int publicSeed = SeedState.getSeedIndex();
                        short publicNameKey = (short) ((publicSeed | 0x2c1e) & (~publicSeed | ~11294));
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            // (k | i) & (~k | ~i) is k ^ i. For example, k = 12 and i = 5 give 13
                            // & ~4 = 9, which equals 12 ^ 5.
                            int sum = (publicNameKey | index) & (~publicNameKey | ~index);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            chars[index] = codec.decodeStep(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        String publicKeyName = zzaw.zzd(serviceName, new String(chars, 0, index));
                        result = null;
                        String publicKeyString = preferences.getString(publicKeyName, null);
                        String privateKeyString = preferences.getString(zzaw.zzd(serviceName,
                                CipherUtils.decode("", (short) (SeedGenerator.getSeed() ^ 0x30bc))), null);
                        // Either string alone is ignored. A pair that fails to decode throws zzaa
                        // from zzc, and no null is returned in that case.
                        if (publicKeyString != null && privateKeyString != null) {
                            KeyPair pair = zzc(publicKeyString, privateKeyString);
                            long creationTime = zzb(preferences, serviceName);
                            result = new zzz(pair, creationTime);
                        }
                        break;
                    }
                // Deletes each file in the zzb directory whose name starts with a prefix built
                // here. The delete results are ignored, and other files are left in place.
                case 8:
                    {
                        File[] files = zzb((Context) args[0]).listFiles();
                        int length = files.length;
                        int index = 0;
                        // length is read once before the loop, and the carry loop below adds 1 to
                        // index after each file.
                        while (index < length) {
                            File file = files[index];
                            String name = file.getName();
                            int prefixSeed = SeedGenerator.getSeed();
                            if (name.startsWith(UserCheckboxListener.decode("",
                                    (short) (~31708 & prefixSeed | ~prefixSeed & 0x7bdc)))) {
                                file.delete();
                            }
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        break;
                    }
                // Closes the stream. With a non-null primary, a close failure goes to zzg.zza with
                // it and is not thrown; without one, the close error propagates.
                case 10:
                    {
                        Throwable primary = (Throwable) args[0];
                        FileInputStream stream = (FileInputStream) args[1];
                        if (primary != null) {
                            try {
                                stream.close();
                                break;
                            } catch (Throwable suppressed) {
                                com.google.android.gms.internal.firebase_messaging.zzg.zza(primary, suppressed);
                                break;
                            }
                        }
                        stream.close();
                        break;
                    }
                // Same contract for RandomAccessFile: a close failure is thrown only when there is
                // no primary throwable.
                case 11:
                    {
                        Throwable primary = (Throwable) args[0];
                        RandomAccessFile file = (RandomAccessFile) args[1];
                        if (primary != null) {
                            try {
                                file.close();
                                break;
                            } catch (Throwable suppressed) {
                                com.google.android.gms.internal.firebase_messaging.zzg.zza(primary, suppressed);
                                break;
                            }
                        }
                        file.close();
                        break;
                    }
                // Reads the creation-time string stored under a zzaw.zzd key for serviceName. An
                // absent value and a value that is not a number both give 0L, which is boxed into
                // the Long that zzb unboxes.
                case 13:
                    {
                        SharedPreferences preferences = (SharedPreferences) args[0];
                        String serviceName = (String) args[1];
                        int keySeed = Sequence.nextInt();
                        int stepSeed = Sequence.nextInt();
                        String creationTimeString = preferences.getString(zzaw.zzd(serviceName,
                                UuidTypeHandler.decode("", (short) ((keySeed | 0xffffc056) & (~keySeed | ~-16298)),
                                (short) ((stepSeed | 0xffff96eb) & (~stepSeed | ~-26901)))), null);
                        long creationTime;
                        if (creationTimeString != null) {
                            try {
                                creationTime = Long.parseLong(creationTimeString);
                            } catch (NumberFormatException e) {
                                creationTime = 0L;
                            }
                        } else {
                            creationTime = 0L;
                        }
                        result = creationTime;
                        break;
                    }
                // Prefers ContextCompat.getNoBackupFilesDir, whose contents are excluded from
                // automatic backup. It falls back to getFilesDir() when that call returns null or
                // a path that is not a directory.
                case 14:
                    {
                        Context context = (Context) args[0];
                        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
                        result = noBackupFilesDir;
                        if (result != null && noBackupFilesDir.isDirectory()) {
                            break;
                        }
                        int keySeed = Sequence.nextInt();
                        int stepSeed = Sequence.nextInt();
                        ObservableWrapper6.decode("", (short) (~-25732 & keySeed | ~keySeed & ~0x6483),
                                (short) (~-32351 & stepSeed | ~stepSeed & ~0x7e5e));
                        StringDecoderB.decode("",
                                (short) (Sequence.nextInt() ^ 0xffffc316));
                        result = context.getFilesDir();
                        break;
                    }
                case 15:
                    {
                        String publicKeyString = (String) args[0];
                        String privateKeyString = (String) args[1];
                        byte[] publicBytes;
                        byte[] privateBytes;
                        try {
                            // Base64 flag 8 is URL_SAFE, so '-' and '_' stand in for '+' and '/'.
                            // Malformed input throws IllegalArgumentException, which is converted
                            // to zzaa below.
                            publicBytes = Base64.decode(publicKeyString, 8);
                            privateBytes = Base64.decode(privateKeyString, 8);
                        } catch (IllegalArgumentException e) {
                            throw new zzaa(e);
                        }
                        short algorithmKey = (short) (RandomSeeds.nextSeed() ^ 0x12f9);
                        short algorithmStep = (short) (RandomSeeds.nextSeed() ^ 0x31d6);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int offset = index * algorithmStep;
                            int sum = (offset | algorithmKey) & (~offset | ~algorithmKey);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            chars[index] = codec.decodeStep(sum);
                            index++;
                        }
                        String algorithm = new String(chars, 0, index);
                        try {
                            // The algorithm name is built in the loop above.
                            // KeyFactory.getInstance throws NoSuchAlgorithmException when no
                            // installed provider offers it.
                            KeyFactory factory = KeyFactory.getInstance(algorithm);
                            // The public bytes must be an X.509 SubjectPublicKeyInfo encoding and
                            // the private bytes a PKCS#8 PrivateKeyInfo. Bytes that do not match
                            // the algorithm raise InvalidKeySpecException.
                            PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(publicBytes));
                            PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
                            result = new KeyPair(publicKey, privateKey);
                            break;
                        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                            GeneralSecurityException cause = e;
                            String reason = String.valueOf(cause);
                            int length = String.valueOf(reason).length();
                            StringBuilder builder = new StringBuilder((length & 0x13) + (length | 0x13));
                            int logSeed = RandomSource.nextInt2();
                            short logKey = (short) ((logSeed | 0xfffff939) & (~logSeed | ~-1735));
                            int logOffsetSeed = RandomSource.nextInt2();
                            short logOffset = (short) ((logOffsetSeed | 0xffffbf13) & (~logOffsetSeed | ~-16621));
                            int[] logChars = new int[""
                                    .length()];
                            StringCharReader logReader = new StringCharReader("");
                            int logIndex = 0;
                            while (logReader.hasNext()) {
                                int ch = logReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                logChars[logIndex] = codec.decodeStep(codec.encodeStep(ch) - (logKey + logIndex) - logOffset);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = logIndex ^ carry;
                                    carry = (logIndex & carry) << 1;
                                    logIndex = next;
                                }
                            }
                            builder.append(new String(logChars, 0, logIndex)).append(reason).toString();
                            StringDecoder3.decode("",
                                    (short) (SeedStore.classSeed() ^ 0xfffff677));
                            // Both failure types end up wrapped in zzaa with the original
                            // exception as the cause.
                            throw new zzaa(cause);
                        }
                    }
                // Builds the per-service File under zzb(context). A non-empty serviceName is
                // turned into bytes in a named charset, Base64 encoded and placed between a prefix
                // and a suffix. TextUtils.isEmpty is true for null as well as empty, so both cases
                // use a fixed default name.
                case 18:
                    {
                        Context context = (Context) args[0];
                        String serviceName = (String) args[1];
                        String fileName;
                        named: {
                            if (!TextUtils.isEmpty(serviceName)) {
                                int charsetSeed = SeedGenerator.getSeed();
                                short charsetKey = (short) ((charsetSeed | 0x6e06) & (~charsetSeed | ~28166));
                                int[] chars = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int doubled = charsetKey + charsetKey;
                                    chars[index] = codec.decodeStep(code - ((doubled & index) + (doubled | index)));
                                    index = (index & 1) + (index | 1);
                                }
                                String charsetName = new String(chars, 0, index);
                                UnsupportedEncodingException encodingError;
                                encodeFailed: {
                                    String encoded;
                                    StringBuilder builder;
                                    try {
                                        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1).
                                        // This gives a single-line token with no '=', '+' or '/',
                                        // so any service name maps to a valid file name component.
                                        encoded = Base64.encodeToString(serviceName.getBytes(charsetName), 11);
                                        int capacity = String.valueOf(encoded).length() + 33;
                                        builder = new StringBuilder(capacity);
                                    } catch (UnsupportedEncodingException e) {
                                        encodingError = e;
                                        break encodeFailed;
                                    }
                                    int prefixSeed = SeedStore.classSeed();
                                    short prefixKey = (short) ((prefixSeed | 0xffff94bf) & (~prefixSeed | ~-27457));
                                    int[] prefixChars = new int["".length()];
                                    StringCharReader prefixReader = new StringCharReader("");
                                    int prefixIndex = 0;
                                    while (prefixReader.hasNext()) {
                                        int ch = prefixReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        prefixChars[prefixIndex] = codec.decodeStep(
                                                (prefixKey & prefixIndex) + (prefixKey | prefixIndex) + codec.encodeStep(ch));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = prefixIndex ^ carry;
                                            carry = (prefixIndex & carry) << 1;
                                            prefixIndex = next;
                                        }
                                    }
                                    String prefix = new String(prefixChars, 0, prefixIndex);
                                    appendFailed: {
                                        StringBuilder withName;
                                        try {
                                            // Lets the catch clause below declare UnsupportedEncodingException.
                                            if (false) {
                                                throw (UnsupportedEncodingException) null;
                                            }
                                            withName = builder.append(prefix).append(encoded);
                                        } catch (UnsupportedEncodingException e) {
                                            encodingError = e;
                                            break appendFailed;
                                        }
                                        int suffixSeed = SeedState.getSeedIndex();
                                        short suffixKey = (short) (~11121 & suffixSeed | ~suffixSeed & 0x2b71);
                                        short suffixOffset = (short) (SeedState.getSeedIndex() ^ 0x70eb);
                                        int[] suffixChars = new int["".length()];
                                        StringCharReader suffixReader = new StringCharReader("");
                                        int suffixIndex = 0;
                                        while (suffixReader.hasNext()) {
                                            int ch = suffixReader.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int code = codec.encodeStep(ch);
                                            int sum = suffixKey + suffixIndex;
                                            while (code != 0) {
                                                int next = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = next;
                                            }
                                            suffixChars[suffixIndex] = codec.decodeStep(sum - suffixOffset);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = suffixIndex ^ carry;
                                                carry = (suffixIndex & carry) << 1;
                                                suffixIndex = next;
                                            }
                                        }
                                        String suffix = new String(suffixChars, 0, suffixIndex);
                                        try {
                                            if (false) {
                                                throw (UnsupportedEncodingException) null;
                                            }
                                            fileName = withName.append(suffix).toString();
                                            break named;
                                        } catch (UnsupportedEncodingException e) {
                                            encodingError = e;
                                        }
                                    }
                                }
                                // An unsupported charset is treated as impossible and raised as
                                // AssertionError, not as zzaa.
                                throw new AssertionError(encodingError);
                            }
                            int defaultSeed = SeedGenerator.getSeed();
                            short defaultKey = (short) ((defaultSeed | 0x56b4) & (~defaultSeed | ~22196));
                            int[] defaultChars = new int[""
                                    .length()];
                            StringCharReader defaultReader = new StringCharReader("");
                            int defaultIndex = 0;
                            while (defaultReader.hasNext()) {
                                int ch = defaultReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                defaultChars[defaultIndex] = codec.decodeStep(codec.encodeStep(ch) - (defaultKey + defaultIndex));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = defaultIndex ^ carry;
                                    carry = (defaultIndex & carry) << 1;
                                    defaultIndex = next;
                                }
                            }
                            fileName = new String(defaultChars, 0, defaultIndex);
                        }
                        // new File only joins the directory and the name; nothing on disk is
                        // created or checked here.
                        result = new File(zzb(context), fileName);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes its arguments to dispatch under a fixed id and may throw zzaa. The WorkerThread
     * annotation marks it for background threads, because the bodies behind it do file locking and
     * preference I/O.
     */
    @WorkerThread
    public final zzz zzb(Context context, String serviceName) throws zzaa {
        return (zzz) dispatch(204415, context, serviceName);
    }

    /**
     * Passes its arguments to dispatch under a fixed id. It declares no checked exception, yet
     * rethrow can still deliver one from the body it reaches.
     */
    @WorkerThread
    public final zzz zzc(Context context, String serviceName) {
        return (zzz) dispatch(527522, context, serviceName);
    }

    public Object invoke(int id, Object... args) {
        // Public entry to the instance dispatcher; it follows the same id rule, so an unmatched id
        // returns null.
        return dispatch(id, args);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves as its own type, checked or not. The
        // RuntimeException return type only lets callers write throw rethrow(e); nothing is ever
        // returned.
        throw (T) thrown;
    }
}
