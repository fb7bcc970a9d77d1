/*
 * Keeps a key pair and its creation timestamp (a zzo) for a given name in two places: a properties
 * file in the app's storage directory, and string entries in SharedPreferences whose keys are
 * built by zzak.zzh from the name. zze(Context, String) loads through zzh, which reads the file
 * first and copies a hit into preferences, or else reads a preferences store and copies a hit into
 * a file; if neither has an entry, zzf stores a fresh one in both. Keys are kept as Base64 text
 * and rebuilt into X.509 public and PKCS#8 private key specs by zzg. Property, preference and file
 * names are computed at runtime by unmask, and invoke and invokeStatic reach the members by
 * numeric id.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;
import java.util.function.IntBinaryOperator;

import app.core.SeedState;
import app.core.ToggleState;
import app.core.JsonMapAccessor;
import app.core.StringDecoderB;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.UuidTypeHandler;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.BlockingFuture;
import app.core.StringDecoder3;
import app.core.MersenneTwisterRandom;
import app.core.ScheduledTaskPool;
import app.core.ReduceSingleObserver;
import app.core.StringComparator;
import app.core.ObservableWrapper6;
import app.core.IntRangeIterator;
import app.core.ResourceStrings;
import app.core.StringCharReader;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.Pair4;

public final class zzn {

    /**
     * Reads the two key strings for the name from the given preferences. It returns null when
     * either one is absent, throws zzp when they cannot be turned into keys, and takes the
     * timestamp from zze, which falls back to 0.
     */
    @Nullable
    public static zzo zzd(SharedPreferences preferences, String name) throws zzp {
        short publicKeyMask = (short) (RandomSeeds.nextSeed() ^ 0x3aa4);
        String publicKey = preferences.getString(
                zzak.zzh(name, unmask("", (value, index) -> value + publicKeyMask + index)), null);
        String privateKey = preferences.getString(zzak.zzh(name,
                IntRangeIterator.decrypt("", (short) (Sequence.nextInt() ^ 0xffffec27),
                        (short) (Sequence.nextInt() ^ 0xffffcc0f))), null);
        // Both strings are required, so an entry with only one key counts as absent rather than as
        // an error.
        if (publicKey == null || privateKey == null) {
            return null;
        }
        KeyPair pair = zzg(publicKey, privateKey);
        long timestamp = zze(preferences, name);
        return new zzo(pair, timestamp);
    }

    /**
     * Loads an entry from a properties file. Missing key properties give null, undecodable keys or
     * a bad timestamp give zzp, and read failures surface as IOException.
     */
    @Nullable
    public static zzo zzd(File file) throws zzp, IOException {
        FileInputStream stream = new FileInputStream(file);
        // Holds the failure from the body so the close in finally can report it together with any
        // close failure, instead of replacing it.
        Throwable error = null;
        try {
            Properties properties = new Properties();
            properties.load(stream);
            short publicKeyBase = (short) (SeedState.getSeedIndex() ^ 24546);
            short publicKeyStep = (short) (SeedState.getSeedIndex() ^ 20049);
            String publicKey = properties.getProperty(unmask("",
                    (value, index) -> value - (tableKey(index) ^ (index * publicKeyStep + publicKeyBase))));
            String privateKey = properties.getProperty(
                    ReduceSingleObserver.decodeText("", (short) (Sequence.nextInt() ^ 0xffff9875)));
            if (publicKey == null || privateKey == null) {
                return null;
            }
            KeyPair pair = zzg(publicKey, privateKey);
            short timestampBase = (short) (RandomSource.nextInt2() ^ 0xffffd615);
            short timestampStep = (short) (RandomSource.nextInt2() ^ 0xffff96c4);
            String timestampName = unmask("", (value, index) ->
                    (tableKey(index) ^ (timestampBase + timestampBase + index * timestampStep)) + value);
            // Long.parseLong(null) throws NumberFormatException, so a file that has both keys but
            // no timestamp fails with zzp; the preferences path gives 0 in that case.
            long timestamp;
            try {
                timestamp = Long.parseLong(properties.getProperty(timestampName));
            } catch (NumberFormatException e) {
                throw new zzp(e);
            }
            return new zzo(pair, timestamp);
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            zzd(error, stream);
        }
    }

    /**
     * Writes the entry to the name's file as three properties taken from zzo.zzd, zzo.zze and
     * zzo.zzf. Any IOException is caught here, so callers get no sign that the file was not
     * written.
     */
    public static void zzd(Context context, String name, zzo entry) {
        StringComparator.decodeString("", (short) (RandomSeeds.nextSeed() ^ 3029),
                (short) (RandomSeeds.nextSeed() ^ 22770));
        if (0 != 0) {
            UuidTypeHandler.decodeString("", (short) (IntSource.nextValue() ^ 0xffffaa9b),
                    (short) (IntSource.nextValue() ^ 0xffffbcc4));
        }
        try {
            File file = zzj(context, name);
            // If the file already exists, createNewFile leaves it in place; the FileOutputStream
            // below truncates it before the write anyway.
            file.createNewFile();
            Properties properties = new Properties();
            short publicKeyBase = (short) (RandomSeeds.nextSeed() ^ 0xc80);
            short publicKeyOffset = (short) (RandomSeeds.nextSeed() ^ 0x52b1);
            properties.setProperty(unmask("", (value, index) -> value - (publicKeyBase + index) + publicKeyOffset),
                    zzo.zzd(entry));
            short privateKeyMask = (short) (RandomSource.nextInt2() ^ 0xffffefbe);
            properties.setProperty(unmask("", (value, index) -> privateKeyMask + privateKeyMask + index + value),
                    zzo.zze(entry));
            short timestampMask = (short) (Sequence.nextInt() ^ 0xffffda3e);
            short timestampStep = (short) (Sequence.nextInt() ^ 0xffffb2fc);
            properties.setProperty(unmask("", (value, index) -> ((index * timestampStep) ^ timestampMask) + value),
                    String.valueOf(zzo.zzf(entry)));
            FileOutputStream stream = new FileOutputStream(file);
            Throwable error = null;
            try {
                // Properties.store writes every property in one pass, so all three values land in
                // the same write.
                properties.store(stream, null);
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                zzd(error, stream);
            }
        } catch (IOException e) {
            String message = String.valueOf(e);
            new StringBuilder(String.valueOf(message).length() + 21)
                    .append(LookupHelper.convertChars("", (short) (SeedState.getSeedIndex() ^ 12450),
                            (short) (SeedState.getSeedIndex() ^ 20037)))
                    .append(message)
                    .toString();
        }
    }

    /**
     * Closes an input stream after use. If the body already failed, a close failure is passed with
     * that error to gcm.zzf.zzd and is not thrown here; if the body succeeded, a close IOException
     * is thrown unchanged through rethrow.
     */
    public static void zzd(Throwable e, FileInputStream stream) {
        if (e != null) {
            try {
                stream.close();
            } catch (Throwable closeError) {
                com.google.android.gms.internal.gcm.zzf.zzd(e, closeError);
            }
        } else {
            try {
                stream.close();
            } catch (IOException closeError) {
                // The signature declares nothing; the failure still reaches the caller.
                throw rethrow(closeError);
            }
        }
    }

    /**
     * Same close handling as the input-stream version, used after properties are stored.
     */
    public static void zzd(Throwable e, FileOutputStream stream) {
        if (e != null) {
            try {
                stream.close();
            } catch (Throwable closeError) {
                com.google.android.gms.internal.gcm.zzf.zzd(e, closeError);
            }
        } else {
            try {
                stream.close();
            } catch (IOException closeError) {
                // The signature declares nothing; the failure still reaches the caller.
                throw rethrow(closeError);
            }
        }
    }

    /**
     * Returns the stored timestamp for the name, or 0 when the value is missing or does not parse;
     * for example, a stored "abc" yields 0.
     */
    public static long zze(SharedPreferences preferences, String name) {
        short timestampMask = (short) (Sequence.nextInt() ^ 0xffff8e14);
        String string = preferences.getString(
                zzak.zzh(name, unmask("", (value, index) -> (index ^ timestampMask) + value)), null);
        if (string != null) {
            try {
                return Long.parseLong(string);
            } catch (NumberFormatException e) {
                // An unparsable value counts as no timestamp.
            }
        }
        return 0L;
    }

    /**
     * Copies the entry into a preferences store whose name is computed at runtime. It skips the
     * write when zzd reads back an entry equal to this one, so repeated loads do not rewrite it.
     */
    private final void zze(Context context, String name, zzo entry) {
        short preferencesMask = (short) (SeedStore.classSeed() ^ 0xffffab18);
        SharedPreferences preferences = context.getSharedPreferences(unmask("",
                (value, index) -> value - (preferencesMask + preferencesMask + preferencesMask + index)), 0);
        try {
            if (entry.equals(zzd(preferences, name))) {
                return;
            }
        } catch (zzp e) {
            // An unreadable stored entry is overwritten below.
        }
        short logMask = (short) (IntSource.nextValue() ^ 0xffffc2c9);
        unmask("", (value, index) -> value - (tableKey(index) ^ (logMask + index)));
        if (0 != 0) {
            short debugMask = (short) (RandomSeeds.nextSeed() ^ 0x1ed8);
            unmask("", (value, index) -> debugMask + debugMask + debugMask + index + value);
        }
        // The three putString calls go through a single editor, so they are applied together by
        // the one commit.
        SharedPreferences.Editor editor = preferences.edit();
        short publicKeyMask = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff242);
        editor.putString(zzak.zzh(name, unmask("",
                (value, index) -> (tableKey(index) ^ (publicKeyMask + publicKeyMask + index)) + value)),
                zzo.zzd(entry));
        short privateKeyMask = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9fc0);
        editor.putString(zzak.zzh(name, unmask("", (value, index) -> value - (privateKeyMask + index))),
                zzo.zze(entry));
        short timestampMask = (short) (SeedState.getSeedIndex() ^ 0x72ef);
        editor.putString(zzak.zzh(name, unmask("",
                (value, index) -> value - (timestampMask + timestampMask + index))),
                String.valueOf(zzo.zzf(entry)));
        // commit writes synchronously and blocks until done, which suits the worker-thread
        // callers.
        editor.commit();
    }

    /**
     * Decodes both Base64 strings and rebuilds the keys with one KeyFactory. Every failure (bad
     * Base64, bad key spec, unknown algorithm) becomes zzp, so callers handle a single checked
     * type.
     */
    public static KeyPair zzg(String publicKey, String privateKey) throws zzp {
        byte[] publicBytes;
        byte[] privateBytes;
        try {
            // Flag 8 is Base64.URL_SAFE, so the stored text uses '-' and '_' in place of '+' and
            // '/'.
            publicBytes = Base64.decode(publicKey, 8);
            privateBytes = Base64.decode(privateKey, 8);
        } catch (IllegalArgumentException e) {
            throw new zzp(e);
        }
        // The algorithm name is computed at runtime and shared by both key specs, so the public
        // and private key must be of the same algorithm.
        String algorithm = ResourceStrings.decodeText("", (short) (RandomSeeds.nextSeed() ^ 0xad6));
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            PublicKey publicKeyValue = keyFactory.generatePublic(new X509EncodedKeySpec(publicBytes));
            PrivateKey privateKeyValue = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
            return new KeyPair(publicKeyValue, privateKeyValue);
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            String message = String.valueOf(e);
            StringBuilder builder = new StringBuilder(String.valueOf(message).length() + 19);
            short prefixBase = (short) (Sequence.nextInt() ^ 0xffffbcf4);
            short prefixOffset = (short) (Sequence.nextInt() ^ 0xffffbe27);
            builder.append(unmask("", (value, index) -> prefixBase + index + value - prefixOffset))
                    .append(message)
                    .toString();
            short tagBase = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff83ac);
            short tagStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbc18);
            unmask("", (value, index) -> value - (tableKey(index) ^ (index * tagStep + tagBase)));
            throw new zzp(e);
        }
    }

    /**
     * Deletes only the name's file when it exists and ignores the result of delete. Preference
     * copies of the entry stay in place.
     */
    public static void zzg(Context context, String name) {
        File file = zzj(context, name);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Looks up the entry, file first. A file hit is mirrored to preferences through zze; otherwise
     * a preferences hit is written back to a file through zzd(Context, String, zzo). Trace: if the
     * file read throws zzp and preferences have no entry, the file's zzp is thrown; if neither
     * source has an entry and nothing failed, the result is null.
     */
    @Nullable
    private final zzo zzh(Context context, String name) throws zzp {
        zzp failure;
        try {
            zzo entry = zzi(context, name);
            if (entry != null) {
                zze(context, name, entry);
                return entry;
            }
            // No file entry and no error, so only a failure in the preferences read below can be
            // thrown.
            failure = null;
        } catch (zzp e) {
            failure = e;
        }
        String preferencesName = ReduceSingleObserver.decodeText("", (short) (Sequence.nextInt() ^ 0xffff968c));
        try {
            zzo entry = zzd(context.getSharedPreferences(preferencesName, 0), name);
            if (entry != null) {
                zzd(context, name, entry);
                return entry;
            }
        } catch (zzp e) {
            // A preferences failure replaces any earlier file failure, so the last error seen is
            // the one reported.
            failure = e;
        }
        if (failure != null) {
            throw failure;
        }
        return null;
    }

    /**
     * Reads the name's file, giving null when it does not exist. An IOException leads to one more
     * read; a second IOException is wrapped in zzp. A zzp from decoding is thrown at once without
     * a retry.
     */
    @Nullable
    private final zzo zzi(Context context, String name) throws zzp {
        File file = zzj(context, name);
        if (!file.exists()) {
            return null;
        }
        try {
            return zzd(file);
        } catch (IOException e) {
            short logBase = (short) (RandomSource.nextInt2() ^ 0xfffff1fa);
            short logStep = (short) (RandomSource.nextInt2() ^ 0xffffb03e);
            unmask("", (value, index) -> (tableKey(index) ^ (logBase + logBase + index * logStep)) + value);
            if (0 != 0) {
                String message = String.valueOf(e);
                StringBuilder builder = new StringBuilder(String.valueOf(message).length() + 40);
                short debugBase = (short) (SeedGenerator.getSeed() ^ 10370);
                short debugOffset = (short) (SeedGenerator.getSeed() ^ 0x2942);
                builder.append(unmask("", (value, index) -> debugBase + index + value + debugOffset))
                        .append(message)
                        .toString();
            }
            // A failed read is tried once more before giving up.
            try {
                return zzd(file);
            } catch (IOException retryError) {
                String message = String.valueOf(retryError);
                new StringBuilder(String.valueOf(message).length() + 45)
                        .append(UuidTypeHandler.decodeString("", (short) (Sequence.nextInt() ^ 0xffff8e02),
                                (short) (Sequence.nextInt() ^ 0xffff8707)))
                        .append(message)
                        .toString();
                throw new zzp(retryError);
            }
        }
    }

    /**
     * Deletes every file in the storage directory whose name starts with a prefix computed at
     * runtime. Preference entries are left alone.
     */
    public static void zzi(Context context) {
        for (File file : zzj(context).listFiles()) {
            if (file.getName().startsWith(ObservableWrapper6.decodeString("",
                    (short) (SeedGenerator.getSeed() ^ 14253), (short) (SeedGenerator.getSeed() ^ 4280)))) {
                file.delete();
            }
        }
    }

    /**
     * Uses the no-backup files directory when it is present and is a directory, and otherwise the
     * regular files directory. Every entry file lives here.
     */
    public static File zzj(Context context) {
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        if (noBackupFilesDir != null && noBackupFilesDir.isDirectory()) {
            return noBackupFilesDir;
        }
        StringDecoderB.decode("", (short) (SeedGenerator.getSeed() ^ 21588));
        ScheduledTaskPool.prepare("", (short) (IntSource.nextValue() ^ 0xffffde3f),
                (short) (IntSource.nextValue() ^ 0xffffe2ae));
        return context.getFilesDir();
    }

    /**
     * Maps a name to its file. A non-empty name becomes a computed prefix, then the Base64 of the
     * name's bytes, then a computed suffix; a null or empty name maps to one fixed file name.
     * Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, so the text is a single line with no '/', '+'
     * or '='. For example, with an ASCII-compatible charset, "ab" encodes to "YWI".
     */
    public static File zzj(Context context, String name) {
        String fileName;
        if (!TextUtils.isEmpty(name)) {
            String charsetName = StringDecoder3.decode("", (short) (RandomSource.nextInt2() ^ 0xfffffa07));
            try {
                String encoded = Base64.encodeToString(name.getBytes(charsetName), 11);
                StringBuilder builder = new StringBuilder(String.valueOf(encoded).length() + 33);
                short prefixMask = (short) (SeedGenerator.getSeed() ^ 0x4bf5);
                builder.append(unmask("", (value, index) -> value - (prefixMask + prefixMask + prefixMask + index)))
                        .append(encoded);
                short suffixMask = (short) (SeedState.getSeedIndex() ^ 19878);
                fileName = builder.append(unmask("",
                        (value, index) -> value - ((suffixMask + index) ^ tableKey(index)))).toString();
            } catch (UnsupportedEncodingException e) {
                // The charset is expected to always be supported, so its absence is raised as an
                // AssertionError and not as a checked failure.
                throw new AssertionError(e);
            }
        } else {
            fileName = LookupHelper.convertChars("", (short) (RandomSource.nextInt2() ^ 0xffffd2ab),
                    (short) (RandomSource.nextInt2() ^ 0xffffa536));
        }
        return new File(zzj(context), fileName);
    }

    /**
     * Returns the stored entry when zzh finds one. Otherwise it creates and stores one through
     * zzf. A zzp from the lookup is passed on, not treated as absent.
     */
    @WorkerThread
    public final zzo zze(Context context, String name) throws zzp {
        zzo entry = zzh(context, name);
        if (entry != null) {
            return entry;
        }
        return zzf(context, name);
    }

    /**
     * Builds a candidate entry from zzd.zzk and the current time, then reads again. An entry found
     * by that read is returned and the candidate is dropped. If none is found, the candidate goes
     * to the file first and then to preferences, and it is returned.
     */
    @WorkerThread
    public final zzo zzf(Context context, String name) {
        Pair4.decode("", (short) (SeedState.getSeedIndex() ^ 0x399e));
        zzo created = new zzo(zzd.zzk(), System.currentTimeMillis());
        zzo existing = null;
        try {
            // Read errors here are ignored, so a damaged stored entry is replaced by the new
            // candidate and not reported.
            existing = zzh(context, name);
        } catch (zzp e) {
            // A failed read is treated like no stored entry.
        }
        if (existing != null) {
            if (0 != 0) {
                ToggleState.decode("", (short) (SeedStore.classSeed() ^ 0xffffcd70));
            }
            return existing;
        }
        if (0 != 0) {
            BlockingFuture.decode("", (short) (Sequence.nextInt() ^ 0xffff8160));
        }
        zzd(context, name, created);
        zze(context, name, created);
        return created;
    }

    /** Runs the static member registered under the given id; unknown ids give null. */
    public static Object invokeStatic(int id, Object... args) {
        try {
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextSeed())) {
                case 4:
                    return zzd((SharedPreferences) args[0], (String) args[1]);
                case 5:
                    return zzd((File) args[0]);
                case 6:
                    zzd((Context) args[0], (String) args[1], (zzo) args[2]);
                    return null;
                case 7:
                    zzd((Throwable) args[0], (FileInputStream) args[1]);
                    return null;
                case 8:
                    zzd((Throwable) args[0], (FileOutputStream) args[1]);
                    return null;
                case 9:
                    return zze((SharedPreferences) args[0], (String) args[1]);
                case 11:
                    return zzg((String) args[0], (String) args[1]);
                case 12:
                    zzg((Context) args[0], (String) args[1]);
                    return null;
                case 15:
                    zzi((Context) args[0]);
                    return null;
                case 16:
                    return zzj((Context) args[0]);
                case 17:
                    return zzj((Context) args[0], (String) args[1]);
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Runs the instance member registered under the given id; unknown ids give null. */
    public Object invoke(int id, Object... args) {
        try {
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextSeed())) {
                case 1:
                    return zze((Context) args[0], (String) args[1]);
                case 2:
                    return zzf((Context) args[0], (String) args[1]);
                case 10:
                    zze((Context) args[0], (String) args[1], (zzo) args[2]);
                    return null;
                case 13:
                    return zzh((Context) args[0], (String) args[1]);
                case 14:
                    return zzi((Context) args[0], (String) args[1]);
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Rebuilds a masked string; step maps each decoded code point value and its index to the output value. */
    private static String unmask(String encoded, IntBinaryOperator step) {
        int[] codePoints = new int[encoded.length()];
        StringCharReader reader = new StringCharReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodecBase codec = CodecBase.of(codePoint);
            codePoints[index] = codec.encode(step.applyAsInt(codec.decode(codePoint), index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    /** Entry of the shared key table used for the given position. */
    private static int tableKey(int index) {
        short[] table = JsonMapAccessor.keyTable;
        return table[index % table.length];
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
